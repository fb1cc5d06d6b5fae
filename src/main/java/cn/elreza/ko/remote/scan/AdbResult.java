/*
 * Status codes that AdbHelper writes into the inherited code field, next to the output and
 * errorOutput copied from the adb run. Each failure code equals its success code plus 512, so
 * success codes are below 1024 and failure codes are at or above it.
 */
package cn.elreza.ko.remote.scan;

import cn.elreza.ko.util.ShellResult;

public final class AdbResult extends ShellResult {
    ////////////////////////ADB REMOTE CODES////////////////////////////////////
    //连接成功
    public static final int RESULT_CONNECT_OK = 512;
    //连接失败
    public static final int RESULT_CONNECT_FAIL = 1024;

    //安装应用成功
    public static final int RESULT_APP_INSTALL_OK = 514;
    //安装应用失败
    public static final int RESULT_APP_INSTALL_FAIL = 1026;

    //在线检测成功
    public static final int RESULT_DEVICE_CHECK_OK = 518;
    //在线检测失败
    public static final int RESULT_DEVICE_CHECK_FAIL = 1030;

    //启动Activity成功
    public static final int RESULT_APP_ACTIVITY_START_OK = 516;
    //启动Activity失败
    public static final int RESULT_APP_ACTIVITY_START_FAIL = 1028;

    //卸载应用成功
    public static final int RESULT_APP_UNINSTALL_OK = 519;
    //卸载应用失败
    public static final int RESULT_APP_UNINSTALL_FAIL = 1031;
}
