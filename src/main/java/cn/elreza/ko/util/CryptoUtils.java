/*
 * Provides MD5 hex digests and a reversible DES text cipher that share one static key and one
 * static 8-byte IV. encrypt turns UTF-8 text into Base64 of DES/CBC/PKCS5 ciphertext, and decrypt
 * undoes those steps in reverse order. A string round-trips only if the key's first 8 bytes are
 * the same at both calls. Each cipher call builds its key and Cipher afresh, so no cipher state is
 * kept between calls.
 */
package cn.elreza.ko.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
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

    /**
     * Read on every encrypt and decrypt call. DESKeySpec takes only the first 8 bytes and throws
     * InvalidKeyException for a shorter byte array.
     */
    private static String key = "XXXXXXX";
    /**
     * Both directions use this same array, so decrypt can invert encrypt. Nothing writes to it
     * after it is created.
     */
    private static final byte iv[] = new byte[8];
    private static final char hexDigits[] = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
            'f'};

    /**
     * Affects every later encrypt and decrypt call in the process. Text encrypted earlier will not
     * decrypt afterwards unless the new key starts with the same 8 bytes.
     */
    public static void setKey(String key) {
        CryptoUtils.key = key;
    }

    /**
     * Hashes the bytes of param in the default charset and returns 32 lowercase hex characters,
     * two for each of the 16 digest bytes.
     */
    public static String md5(String param) { 
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            byte[] md = param.getBytes();
            mdTemp.update(md, 0, md.length);
            md = mdTemp.digest();
            StringBuilder buff = new StringBuilder(32);
            for (byte element : md) {
                // The 0xf mask undoes sign extension for negative bytes. For byte 0xA3 (-93), the
                // shift gives -6, masked to 0xA, so 'a' is written; -93 & 0xf is 3, so '3' is
                // written.
                buff.append(hexDigits[element >> 4 & 0xf]).append(hexDigits[element >> 0 & 0xf]);
            }
            param = buff.toString();
        } catch (NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
        }
        // If MD5 is unavailable, param is returned unchanged, not a hash.
        return param;
    }

    /**
     * 进行DES加密 待加密的字符串
     *
     * @param encryptString
     * @return 加密过的字符串
     * @throws UnsupportedEncodingException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static String encrypt(String encryptString)
            throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        // Stays null when the input is null or empty, and no cipher work is done.
        String result = null;
        if (!TextUtils.isEmpty(encryptString)) {
            byte[] bts = null;
            byte[] encryptedData = encryptString.getBytes("UTF-8");
            if (encryptedData != null) {
                // Converted with the default charset, so the same key string gives the same key
                // bytes in encrypt and decrypt.
                byte[] desKey = key.getBytes();
                DESKeySpec desKeySpec = new DESKeySpec(desKey);
                SecretKeyFactory keyFactory = SecretKeyFactory
                        .getInstance("DES");
                SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

                final Cipher encryptCipher = Cipher
                        .getInstance("DES/CBC/PKCS5Padding");

                final IvParameterSpec IvParameters = new IvParameterSpec(iv);
                encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey,
                        IvParameters);

                // PKCS5 padding always adds 1 to 8 bytes, up to the next multiple of 8. A 5-byte
                // input gives 8 bytes of ciphertext and an 8-byte input gives 16.
                bts = encryptCipher.doFinal(encryptedData);
            }

            if (bts != null) {
                // Base64.DEFAULT wraps lines and ends the output with a newline. decrypt decodes
                // with the same flag, which skips that whitespace.
                result = new String(Base64.encode(bts, Base64.DEFAULT));
            }
        }

        return result;
    }

    /**
     * 进行DES解密
     *
     * @param decryptString
     * @return 解密过的字符串
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static String decrypt(String decryptString)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        // Null or empty input returns null without touching the key.
        String result = null;
        if (!TextUtils.isEmpty(decryptString)) {
            byte[] encryptedData = null;
            if (decryptString != null) {
                // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is
                // not one of the declared exceptions.
                encryptedData = Base64.decode(decryptString, Base64.DEFAULT);
            }

            byte[] desKey = key.getBytes();
            DESKeySpec desKeySpec = new DESKeySpec(desKey);
            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

            final Cipher decryptCipher = Cipher
                    .getInstance("DES/CBC/PKCS5Padding");

            decryptCipher.init(Cipher.DECRYPT_MODE, secretKey,
                    new IvParameterSpec(iv));
            // A different key or altered ciphertext usually fails the padding check here with
            // BadPaddingException.
            byte[] decryptedData = decryptCipher.doFinal(encryptedData);
            // Decoded with the default charset, while encrypt encodes with UTF-8 explicitly.
            result = new String(decryptedData);
        }
        return result;
    }
}
