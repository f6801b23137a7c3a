/*
 * Answers questions about the device's current network by reading the active connection from
 * ConnectivityManager, and for one check the TelephonyManager network type. Each check fetches its
 * system service afresh, so the calls are independent and need no order. getLocalIpAddress instead
 * walks the device's network interfaces. A private helper tests outside reachability by opening an
 * HTTP connection with a three-second connect timeout.
 */
package com.welveno.ydx.mvp.ui.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URL

class NetworkUtils{
    companion object{
        var typeA = 1
        var typeB = 2
        var typeC = 3
        var typeD = 4
        /**
         * Connect timeout in milliseconds for pingBaidu, so an unreachable host fails after three
         * seconds instead of waiting on the platform default.
         */
        private const val timeoutMillis = 3000

        /**
         * 判断当前是否是WIFI连接
         *
         * @param context Context
         * @return true, if the active network is wifi, otherwise false.
         */
        @JvmStatic
        fun isWifi(context: Context): Boolean {
            val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetInfo = connectivityManager.activeNetworkInfo
            // A null active network, meaning there is no current connection, yields false.
            return activeNetInfo != null && activeNetInfo.type == ConnectivityManager.TYPE_WIFI
        }

        /**
         * 判断网络是否可用
         *
         * @param context Context
         * @return true, if network is available, otherwise false.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            // Uses the application context to fetch the service; a missing active network and one
            // not marked available both give false.
            return !(info == null || !info.isAvailable)
        }

        /**
         * 判断当前是否是手机网络
         *
         * @param context Context
         * @return true, if the active network is mobile, otherwise false.
         */
        @JvmStatic
        fun isMobileNetwork(context: Context): Boolean {
            val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetInfo = connectivityManager.activeNetworkInfo
            return activeNetInfo != null && activeNetInfo.type == ConnectivityManager.TYPE_MOBILE
        }

        /**
         * 判断网络是否已连接
         *
         * @param context Context
         * @return true, if network is connected, otherwise false.
         */
        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            // Like isNetworkAvailable but tests isConnected, which is stricter: a network can be
            // available yet not connected.
            return !(info == null || !info.isConnected)
        }

        /**
         * 判断MOBILE网络是否可用
         *
         * @param context Context
         * @return true, if mobile network is available, otherwise false.
         */
        fun isMobileAvailable(context: Context?): Boolean {
            // Unlike the other checks this one accepts a null context and reports false for it; it
            // also requires the mobile network to be marked available, not just active.
            if (context == null) {
                return false
            }
            val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetInfo = connectivityManager.activeNetworkInfo
            return activeNetInfo != null && activeNetInfo.type == ConnectivityManager.TYPE_MOBILE && activeNetInfo.isAvailable
        }

        /**
         * 判断网络是否为2G（GPRS, EDGE, CDMA）.
         *
         * @param context Context
         * @return true, if network is 2g, otherwise false.
         */
        @JvmStatic
        fun is2GNetwork(context: Context): Boolean {
            val connectivity = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivity.activeNetworkInfo
            // Matches on the subtype alone: EDGE, GPRS or CDMA gives true, while any other subtype
            // or no active network gives false.
            return (netInfo != null
                    && (netInfo.subtype == TelephonyManager.NETWORK_TYPE_EDGE
                    || netInfo.subtype == TelephonyManager.NETWORK_TYPE_GPRS
                    || netInfo.subtype == TelephonyManager.NETWORK_TYPE_CDMA))
        }

        /**
         * 判断当前网络是否已连接，否则判断是否为3G(UMTS)网络
         *
         * @param context Context
         * @return true: 网络已连接或为UMTS网络
         */
        @JvmStatic
        fun isConnectedOr3G(context: Context): Boolean {
            val connectivity = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val telephonyManager = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Any connected active network wins first; only when there is none does the result
            // fall back to whether the telephony network type is UMTS.
            if (connectivity.activeNetworkInfo != null
                && connectivity.activeNetworkInfo!!.state === NetworkInfo.State.CONNECTED) {
                return true
            }
            return telephonyManager.networkType == TelephonyManager.NETWORK_TYPE_UMTS
        }

        /**
         * 返回最后找到的非回环IP地址，没有或出错时为空字符串
         */
        @JvmStatic
        fun  getLocalIpAddress():String{
            // Stays empty when no interface has a non-loopback address or when enumeration throws
            // before one is found.
            var ip = ""
            try {
                var en=NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()){
                    var enI=en.nextElement();
                    var enumIpAddr=enI.inetAddresses;
                    while (enumIpAddr.hasMoreElements()){
                        var inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress) {
                            // Each match overwrites the previous one, so the result is the last
                            // non-loopback address in enumeration order, which may be IPv6 since
                            // hostAddress formats either family.
                            ip = inetAddress.hostAddress.toString();
                        }
                    }
                }
            } catch (ex:SocketException) {
                // Only SocketException is caught; the trace is printed and whatever address was
                // found before the failure is returned.
                ex.printStackTrace();
            }

            return ip;
        }

        /**
         * 通过连接 "http://www.baidu.com" 判断外网是否可用
         *
         * @return true, if the connection succeeded, otherwise false.
         */
        @JvmStatic
        private fun pingBaidu(): Boolean {
            var connection: HttpURLConnection? = null
            try {
                val url = URL("http://www.baidu.com")
                connection =
                    url.openConnection() as HttpURLConnection
                connection.connectTimeout = timeoutMillis
                // Success means only that the connection opened within the timeout; no response is
                // read and no status code is checked.
                connection.connect()
                return true
            } catch (e: IOException) {
            } finally {
                connection?.disconnect()
            }
            // Any IOException, including a timeout, reaches here and gives false; the finally
            // block disconnects on both paths.
            return false
        }


    }

}
