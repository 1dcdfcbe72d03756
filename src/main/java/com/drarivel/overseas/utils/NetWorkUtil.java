/*
 * Answers connectivity questions from the system ConnectivityManager: whether any network is up,
 * and whether the active one is Wi-Fi or mobile data. The first two methods rely on NetworkInfo
 * only. The last three branch on API level, using NetworkInfo below Android M and the active
 * Network's NetworkCapabilities from M on. Each call reads fresh system state and keeps nothing
 * between calls. In isNetConnected and the last three, a missing manager, network info or
 * capabilities object yields false rather than an exception.
 */
package com.drarivel.overseas.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 网络判断
 */
public class NetWorkUtil {

    /**
     * 判断网络是否连络
     */
    public static boolean isNetConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取手机所有连接管理对象（包括wifi,net等连接的管理）
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // 获取网络连接管理的对象
            if (info != null) {
                // 判断当前网络是否已经连接
                if (info.isConnected()) {
                    // 判断当前网络连接状态
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 判断网络是否可行
     */
    public static boolean isNetworkAvailable(final Context context) {
        boolean result = false;
        ConnectivityManager con = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Looks at every network the system reports rather than only the active one, so any
        // connected Wi-Fi or mobile entry makes the result true, even if it is not the default.
        NetworkInfo[] infos = con.getAllNetworkInfo();
        for (NetworkInfo info : infos) {
            String typeName = info.getTypeName();
            // Type names compare case-insensitively; other types such as Ethernet never set the
            // result.
            if (typeName.equalsIgnoreCase("WIFI") && info.isConnected()) {
                result = true;
            }
            if (typeName.equalsIgnoreCase("MOBILE") && info.isConnected()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * func:获取网络是否连接
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivityManager) {
            // getActiveNetwork exists only from API 23, so older devices fall back to the
            // NetworkInfo check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (null != networkInfo && networkInfo.isConnected()) {
                    return true;
                }
            } else {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // A null capabilities object skips to the final false.
                if (null != networkCapabilities) {
                    // Counts only Wi-Fi, cellular or Ethernet transports; a network carrying none
                    // of these, such as Bluetooth tethering alone, reports false.
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            }
        }

        return false;
    }

    /**
     * func:获取wifi是否连接
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivityManager) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (null != networkInfo && networkInfo.isConnected()) {
                    // Below M the active network must be connected and of TYPE_WIFI.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return true;
                    }
                }
            } else {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (null != networkCapabilities) {
                    // From M this asks only whether the active network has a Wi-Fi transport; it
                    // does not test for internet capability.
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
            }
        }

        return false;
    }

    /**
     * func:判断接入方式是否流量
     */
    public static boolean isMobileData(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivityManager) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (null != networkInfo && networkInfo.isConnected()) {
                    // Below M only an active, connected network of TYPE_MOBILE counts.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return true;
                    }
                }

            } else {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (null != networkCapabilities) {
                    // Returns the cellular-transport test directly, so an active network on Wi-Fi
                    // alone gives false.
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                }
            }
        }

        return false;
    }

}
