/*
 * Classifies the device's connectivity by scanning every network the system ConnectivityManager
 * reports and checking which ones offer internet over Wi-Fi or cellular. getNetworkStatus redoes
 * the scan on each call with nothing cached, and the other helpers only map or compare its result:
 * getConnectionType turns it into a short string, while is3G4G and isError each test for one
 * status.
 */
package com.kakao.tv.player.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

internal class NetworkUtils {
    enum class NetworkStatus {
        MOBILE, WIFI, ERROR
    }

    companion object {
        const val CONNECTION_TYPE_NONE = "none"
        const val CONNECTION_TYPE_WIFI = "wifi"
        const val CONNECTION_TYPE_MOBILE = "wwan"

        @JvmStatic
        fun getConnectionType(context: Context): String {
            // ERROR maps to "none", so a failed or empty scan reports no connection.
            return when (getNetworkStatus(context)) {
                NetworkStatus.WIFI -> CONNECTION_TYPE_WIFI
                NetworkStatus.MOBILE -> CONNECTION_TYPE_MOBILE
                else -> CONNECTION_TYPE_NONE
            }
        }

        @JvmStatic
        fun getNetworkStatus(context: Context): NetworkStatus {
            val connManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            @Suppress("deprecation")
            val allNetworks = connManager.allNetworks
            var isMobile = false
            var isWifi = false
            // The two flags are set independently, so a device with internet on both cellular and
            // Wi-Fi ends with both true, and the when below picks WIFI.
            allNetworks.forEach { network ->
                val connectionNetwork =
                    connManager.getNetworkCapabilities(network) ?: return NetworkStatus.ERROR
                if (!isMobile && connectionNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    connectionNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ) {
                    isMobile = true
                }

                if (!isWifi && connectionNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    connectionNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ) {
                    isWifi = true
                }
            }
            return when {
                isWifi -> NetworkStatus.WIFI
                isMobile -> NetworkStatus.MOBILE
                else -> NetworkStatus.ERROR
            }
        }

        /**
         * True only when cellular internet exists and no Wi-Fi internet does, because WIFI takes
         * priority.
         */
        @JvmStatic
        fun is3G4G(context: Context): Boolean = getNetworkStatus(context) == NetworkStatus.MOBILE

        @JvmStatic
        fun isError(context: Context): Boolean = getNetworkStatus(context) == NetworkStatus.ERROR
    }
}
