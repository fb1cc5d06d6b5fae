/*
 * Runs the adb command-line tool through ShellUtils to work on a remote Android device over TCP.
 * Each public operation follows the same order: adb connect to the IP, check that the device
 * answers a shell command, run the real command against ip:5555, then disconnect. The outcome of
 * each stage is mapped to an AdbResult code. Arguments go through shellQuote before they are
 * placed in a command line. All operations are static, and the singleton instance has no fields.
 */
package cn.elreza.ko.remote.scan;

import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.ShellResult;
import cn.elreza.ko.util.ShellUtils;

public class AdbHelper {
    private static final Logger log = Logger.getLogger(AdbHelper.class);

    private static AdbHelper sInstance;
    private static final Object lock = new Object();
    /**
     * Never set to true in this class; passed as the verbose flag to every shell call.
     */
    private static boolean verbose = false;

    private AdbHelper() {
    }

    /**
     * Lazy creation with a second check inside the lock, so concurrent first calls build only one
     * instance.
     */
    public static AdbHelper getInstance() {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new AdbHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 安装应用程序
     *
     * @param apkPath 安装包路径
     * @param ip      服务器IP（服务器必须已开启ADB）
     * @return 返回值以AdbResult.RESULT开头
     */
    public static AdbResult installApp(String apkPath, String ip) {
        // A failed connect, a failed online check and a failed install all report
        // RESULT_APP_INSTALL_FAIL; only the install stage fills output and errorOutput.
        AdbResult adbResult = connect(ip);
        if (adbResult.code == AdbResult.RESULT_CONNECT_OK) {
            adbResult = checkOnline(ip);
            if (adbResult.code == AdbResult.RESULT_DEVICE_CHECK_OK) {
                // -r reinstalls over an existing app. The install counts as successful only with
                // exit code 0 and empty error output.
                ShellResult shellResult = ShellUtils.execute("adb -s " + shellQuote(ip + ":5555") + " install -r " + shellQuote(apkPath), verbose);
                if (shellResult != null && shellResult.code == 0 && TextUtils.isEmpty(shellResult.errorOutput)) {
                    adbResult.code = AdbResult.RESULT_APP_INSTALL_OK;
                } else {
                    adbResult.code = AdbResult.RESULT_APP_INSTALL_FAIL;
                }
                adbResult.output = shellResult.output;
                adbResult.errorOutput = shellResult.errorOutput;
            } else {
                adbResult.code = AdbResult.RESULT_APP_INSTALL_FAIL;
            }
            // Disconnect runs whenever connect succeeded, whatever the later stages returned.
            disconnect(ip);
        } else {
            adbResult.code = AdbResult.RESULT_APP_INSTALL_FAIL;
        }
        return adbResult;
    }

    /**
     * 卸载应用程序
     *
     * @param packageName 应用包名称
     * @param ip          服务器IP（服务器必须已开启ADB）
     * @return 返回值以AdbResult.RESULT开头
     */
    public static AdbResult uninstallApp(String packageName, String ip) {
        AdbResult adbResult = connect(ip);
        if (adbResult.code == AdbResult.RESULT_CONNECT_OK) {
            adbResult = checkOnline(ip);
            if (adbResult.code == AdbResult.RESULT_DEVICE_CHECK_OK) {
                ShellResult shellResult = ShellUtils.execute("adb -s " + shellQuote(ip + ":5555") + " uninstall " + shellQuote(packageName), verbose);
                // Success is detected by "Success" in standard output, not by the exit code alone.
                if (shellResult != null && shellResult.code == 0 && shellResult.output.contains("Success")) {
                    adbResult.code = AdbResult.RESULT_APP_UNINSTALL_OK;
                } else {
                    adbResult.code = AdbResult.RESULT_APP_UNINSTALL_FAIL;
                }
                adbResult.output = shellResult.output;
                adbResult.errorOutput = shellResult.errorOutput;
            } else {
                adbResult.code = AdbResult.RESULT_APP_UNINSTALL_FAIL;
            }
            disconnect(ip);
        } else {
            adbResult.code = AdbResult.RESULT_APP_UNINSTALL_FAIL;
        }
        return adbResult;
    }


    /**
     * 启动某个Activity
     *
     * @param component 全名称的Activity,包括包名
     * @param ip        服务器IP（服务器必须已开启ADB）
     * @return 返回值以AdbResult.RESULT开头
     */
    public static AdbResult startAppActivity(String component, String ip) {
        AdbResult adbResult = connect(ip);
        if (adbResult.code == AdbResult.RESULT_CONNECT_OK) {
            adbResult = checkOnline(ip);
            if (adbResult.code == AdbResult.RESULT_DEVICE_CHECK_OK) {
                // The component is quoted once for the remote shell, and the whole am command is
                // quoted again for the local shell. For example, com.a/.Main reaches adb as the
                // single argument am start --user 0 -n 'com.a/.Main'.
                ShellResult shellResult = ShellUtils.execute(String.format("adb -s %s shell %s", shellQuote(ip + ":5555"), shellQuote("am start --user 0 -n " + shellQuote(component))), verbose);
                // The output is also scanned for "does not exist" and "Exception", so an exit code
                // of 0 alone does not count as a successful start.
                if (shellResult != null && shellResult.code == 0 &&
                        !shellResult.output.contains("does not exist") && !shellResult.output.contains("Exception")) {
                    adbResult.code = AdbResult.RESULT_APP_ACTIVITY_START_OK;
                } else {
                    // Fallback: the same start command without the --user 0 option.
                    shellResult = ShellUtils.execute(String.format("adb -s %s shell %s", shellQuote(ip + ":5555"), shellQuote("am start -n " + shellQuote(component))), verbose);
                    if (shellResult != null && shellResult.code == 0 &&
                            !shellResult.output.contains("does not exist") && !shellResult.output.contains("Exception")) {
                        adbResult.code = AdbResult.RESULT_APP_ACTIVITY_START_OK;
                    } else {
                        adbResult.code = AdbResult.RESULT_APP_ACTIVITY_START_FAIL;
                    }
                }
                adbResult.output = shellResult.output;
                adbResult.errorOutput = shellResult.errorOutput;
            } else {
                adbResult.code = AdbResult.RESULT_APP_ACTIVITY_START_FAIL;
            }
            disconnect(ip);
        } else {
            adbResult.code = AdbResult.RESULT_APP_ACTIVITY_START_FAIL;
        }
        return adbResult;
    }

    /**
     * 得到部署应用程序的设备信息
     *
     * @param iP 服务器IP（服务器必须已开启ADB）
     * @return 设备信息
     */
    public static String getDeviceModel(String iP) {
        // Returns null when connect, the online check or the model lookup fails.
        String deviceInformation = null;
        AdbResult adbResult = connect(iP);
        if (adbResult.code == AdbResult.RESULT_CONNECT_OK) {
            adbResult = checkOnline(iP);
            if (adbResult.code == AdbResult.RESULT_DEVICE_CHECK_OK) {
                ShellResult shellResult = ShellUtils.execute(String.format("adb -s %s shell \"cat /system/build.prop\"", shellQuote(iP + ":5555")), verbose);
                // Reads build.prop and takes the text after the last "=" on the first line
                // starting with ro.product.model; for example, "ro.product.model=Box X" gives "Box
                // X".
                if (shellResult != null && shellResult.code == 0 && !TextUtils.isEmpty(shellResult.output) && shellResult.output.contains("ro.product.model")) {
                    String[] lines = shellResult.output.split("\n");
                    for (int i = 0; i < lines.length; i++) {
                        String line = lines[i];
                        if (line.startsWith("ro.product.model")) {
                            deviceInformation = line.substring(line.lastIndexOf("=") + 1);
                            break;
                        }
                    }
                }
            }
            disconnect(iP);
        }
        return deviceInformation;
    }

    private static AdbResult connect(String ip) {
        AdbResult adbResult = new AdbResult();
        // Connects with the bare IP, so adb uses its default TCP port 5555, which the later
        // ip:5555 serial relies on. Success also requires "connected to" in the output, not just
        // exit code 0.
        ShellResult shellResult = ShellUtils.execute("adb connect " + shellQuote(ip) + "\n", verbose);
        if (shellResult != null && shellResult.code == 0 && shellResult.output.contains("connected to")) {
            adbResult.code = AdbResult.RESULT_CONNECT_OK;
        } else {
            adbResult.code = AdbResult.RESULT_CONNECT_FAIL;
        }
        return adbResult;
    }

    private static void disconnect(String ip) {
        // The output is ignored, so a failed disconnect never changes the caller's result.
        ShellUtils.execute("adb disconnect " + shellQuote(ip + ":5555") + "\n", verbose);
    }

    /**
     * Single-quotes a value for the shell, turning each ' into '\'' (close, escaped quote,
     * reopen); for example, it's becomes 'it'\''s'. A null value becomes the text "null" through
     * String.valueOf.
     */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    private static AdbResult checkOnline(String ip) {
        AdbResult adbResult = new AdbResult();
        // Runs an empty remote shell. The device counts as online when that exits 0 and adb's
        // error output does not mention "offline".
        ShellResult shellResult = ShellUtils.execute("adb -s " + shellQuote(ip + ":5555") + " shell \"exit\"\n", verbose);
        if (shellResult != null && shellResult.code == 0 && !shellResult.errorOutput.contains("offline")) {
            adbResult.code = AdbResult.RESULT_DEVICE_CHECK_OK;
        } else {
            adbResult.code = AdbResult.RESULT_DEVICE_CHECK_FAIL;
        }
        return adbResult;
    }
}
