/*
 * Sorts the current connection into a small integer code and derives two yes/no checks from it.
 * getNetworkType tries ethernet first, then Wi-Fi, then mobile data graded by radio technology,
 * and finally a PPPoE link found through dhcp.ppp0 system properties. isNetworkAvailable accepts
 * only the ethernet, Wi-Fi and PPPoE codes, while hasAnyConnection accepts any nonzero code,
 * mobile included. A null Context gives code 0.
 */
package cn.elreza.ko.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import cn.elreza.ko.log.Logger;

/**
 * <br/>类描述:一些关于网络状态的工具方法
 * <br/>功能详细描述:
 */
public class NetworkUtils {

    /** 日志对象 */
    private static final Logger logger = Logger.getLogger(NetworkUtils.class);


    /**
     * 此方法用来判断当前网络是否可用。
     *
     * @param context Activity或者Application的的Context，Application的Context是不会造成内存泄露的。
     */
    public static boolean isNetworkAvailable(Context context) {
        // Codes 1, 2 and 6 come from the ethernet, Wi-Fi and PPPoE branches of getNetworkType; the
        // mobile codes 3 to 5 count as unavailable here.
        int networkType = getNetworkType(context);
        switch (networkType) {
            case 1:
            case 2:
            case 6:
                return true;
            default:
                return false;
        }
    }

    /**
     * 判断是否为合法的ip地址。
     */
    private static final boolean isValidIp(String ip) {
        // Rejects null and the all-zero address before IpValidator checks the text.
        boolean valid = ip != null && !"0.0.0.0".equals(ip) && IpValidator.isValid(ip);
        return valid;
    }

    /**
     * 用来判断当前是否有可用的网络链接（包括无法访问互联网）。
     *
     * @param context Activity或者Application的的Context，Application的Context是不会造成内存泄露的。
     */
    public static boolean hasAnyConnection(Context context) {
        // Unlike isNetworkAvailable, this also returns true for the mobile codes 3 to 5.
        return getNetworkType(context) > 0;
    }

    /**
     * Returns 0 for no connection or a null context, 1 for ethernet, 2 for Wi-Fi, 3 to 5 for
     * mobile and 6 for PPPoE. The first match in that order wins, so a device on both ethernet and
     * Wi-Fi reports 1.
     */
    @SuppressLint("InlinedApi")
    public static int getNetworkType(Context context) {
        int networkTyppe = 0;
        if (context != null) {
            ConnectivityManager connManager = (ConnectivityManager) context
                                                      .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The ethernet type is queried only from HONEYCOMB_MR2 on; older devices go straight
            // to the Wi-Fi check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                NetworkInfo ethInfo = connManager
                                              .getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                if (ethInfo != null && ethInfo.isConnected()) {
                    networkTyppe = 1;
                }
            }
            if (networkTyppe == 0) {
                if (wifiInfo != null && wifiInfo.isConnected()) {
                    networkTyppe = 2;
                } else {

                    if (mobileInfo != null && mobileInfo.isConnected()) {
                        TelephonyManager telephonyManager = (TelephonyManager) context
                                                                                              .getSystemService(Context.TELEPHONY_SERVICE);
                        int netType = telephonyManager.getNetworkType();
                        // The radio types listed first map to 4 and LTE maps to 5. Every other or
                        // unknown type, including unlisted older ones such as GPRS or EDGE, maps
                        // to 3.
                        switch (netType) {
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                networkTyppe = 4;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkTyppe = 5;
                                break;
                            default:
                                networkTyppe = 3;
                                break;
                        }
                    } else {

                        // Reached only when neither Wi-Fi nor mobile is connected; the PPPoE link
                        // is read from system properties instead of ConnectivityManager.
                        String dns1 = DeviceUtils.getSystemProperty("dhcp.ppp0.dns1");
                        String dns2 = DeviceUtils.getSystemProperty("dhcp.ppp0.dns2");
                        String gateway = DeviceUtils.getSystemProperty("dhcp.ppp0.gateway");
                        String ip = DeviceUtils.getSystemProperty("dhcp.ppp0.ipaddress");
                        String mask = DeviceUtils.getSystemProperty("dhcp.ppp0.mask");
                        // Either DNS server is enough, but gateway, address and mask must all pass
                        // isValidIp.
                        boolean isPppoeConnected = (isValidIp(dns1) || isValidIp(dns2))
                                                           && isValidIp(gateway)
                                                           && isValidIp(ip) && isValidIp(mask);
                        if (isPppoeConnected) {
                            networkTyppe = 6;
                        }
                    }
                }
            }
        }
        return networkTyppe;
    }
}
