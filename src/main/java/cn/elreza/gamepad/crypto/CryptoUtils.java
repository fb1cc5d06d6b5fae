/*
 * Decrypts Base64-encoded DES-CBC ciphertext with a caller-supplied key, and turns a message
 * digest of a byte array into an uppercase hex string. The two methods share no state; decryption
 * uses the one fixed 8-byte IV field on every call.
 */
package cn.elreza.gamepad.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class CryptoUtils {

    private static String key = "XXXXXXX";
    /**
     * Eight bytes, one DES block, as CBC needs; nothing writes it, so every decryption uses the
     * same IV.
     */
    private static final byte[] iv = new byte[8];

    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String decryptDes(String data, String desKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String decryptedData = null;

        // Null or empty input skips all work and returns null, not an empty string.
        if (!TextUtils.isEmpty(data)) {
            byte[] encryptedData = null;

            if (data != null) {
                encryptedData = Base64.decode(data, Base64.DEFAULT);
            }

            // DESKeySpec reads only the first 8 key bytes and throws InvalidKeyException when
            // fewer are given; getBytes here and new String below both use the platform default
            // charset.
            byte[] keyBytes = desKey.getBytes();

            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            // Padding is checked and stripped here: a wrong key usually shows up as
            // BadPaddingException, and input whose length is not a multiple of 8 as
            // IllegalBlockSizeException.
            byte[] decrypted = cipher.doFinal(encryptedData);
            decryptedData = new String(decrypted);
        }

        return decryptedData;
    }

    public static String digestHex(byte[] data) {
        String hexValue = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            if (digest != null) {
                digest.update(data);
                byte[] digestBytes = digest.digest();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < digestBytes.length; i++) {
                    // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps a zero-padded
                    // pair: byte 0x0A gives 0x10A, "10a", then "0a", and byte -1 masks to 0xFF,
                    // giving "1ff", then "ff".
                    String part = Integer.toHexString(digestBytes[i] & 0xFF | 0x100).substring(1, 3);
                    builder.append(part);
                }

                hexValue = builder.toString().toUpperCase();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hexValue;
    }
}
