package com.naver.gfpsdk.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.naver.ads.NasLogger
import unnamed.ScanEnvironment

/**
 * Runs a WiFi scan: registers a SCAN_RESULTS receiver, starts the [NetworkMonitor] and posts a
 * watchdog that resets the scanner if no results arrive in time.
 *
 * When scan results arrive, the collected access points are passed to [callback] and the scanner
 * tears itself down.
 */
internal class WifiScanner(
    private val context: Context,
    private val handler: Handler,
    val callback: (List<AccessPoint>) -> Unit
) {

    private val wifiManager: WifiManager? = ContextCompat.getSystemService(context, WifiManager::class.java)
    private val rangingController = NetworkMonitor.create(context, handler)
    private val scanReceiver = ScanReceiver()

    private var scanActive: Boolean = false
    private var scanInProgress: Boolean = false

    private val watchdog = Runnable { onWatchdogFired() }

    /**
     * Arms the scan: starts NetworkMonitor, registers the SCAN_RESULTS receiver, starts the WiFi
     * scan, and posts the watchdog. Returns `true` only when every gate passes AND
     * WifiManager.startScan() was accepted; on a `false` return from startScan() or an exception
     * the instance tears itself down before returning.
     */
    fun startScan(): Boolean {
        if (scanActive || !ScanEnvironment.isScanAllowed(context)) return false
        val wm = wifiManager ?: return false
        if (!isWifiAvailable(wm)) return false

        // This is set before the receiver is registered so that stopScan() on the failure paths
        // below passes its early return and stops ranging and unregisters.
        scanActive = true
        rangingController.start()
        return try {
            val intentFilter = IntentFilter().apply {
                addAction(ACTION_WIFI_SCAN_RESULTS)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ a runtime receiver must declare its export state. Not exported keeps
                // other apps from reaching it, while system broadcasts still arrive.
                context.registerReceiver(scanReceiver, intentFilter, null, handler, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(scanReceiver, intentFilter, null, handler)
            }
            if (!wm.startScan()) {
                NasLogger.w(LOG_TAG, "WifiManager.startScan returned false; aborting scan")
                stopScan()
                return false
            }
            // The watchdog is armed only after startScan() is accepted; the rejected and exception
            // paths have already torn down.
            handler.postDelayed(watchdog, SCAN_WATCHDOG_MS)
            true
        } catch (e: Exception) {
            NasLogger.w(LOG_TAG, "Failed to scan wifi. ${e.message}")
            stopScan()
            false
        }
    }

    /**
     * Idempotent: tears this instance down (watchdog, ranging, receiver). Safe to call multiple times
     * and safe to call on an instance whose startScan() was never called.
     */
    fun stopScan() {
        // The watchdog removal and flag reset come before the early return, so they run even on an
        // inactive instance.
        handler.removeCallbacks(watchdog)
        scanInProgress = false
        if (!scanActive) return
        scanActive = false
        rangingController.stop()
        try {
            context.unregisterReceiver(scanReceiver)
        } catch (_: Exception) {
            // Receiver may not be registered when startScan() throws before registerReceiver()
        }
    }

    /**
     * Takes the cached scan results that have a BSSID and are younger than [SCAN_AGE_LIMIT_MS]
     * and hands them, together with [ssid] and [securityType], to [WifiRttScanner], which reports
     * to [callback].
     */
    fun collectAndDeliver(
        ssid: String?,
        securityType: Int,
        callback: (List<AccessPoint>) -> Unit
    ) {
        val elapsedRealtimeMs = SystemClock.elapsedRealtime()
        val scanResults = ContextCompat.getSystemService(context, WifiManager::class.java)
            ?.scanResults
            ?.filter { !it.BSSID.isNullOrEmpty() && elapsedRealtimeMs - it.timestamp / 1000L < SCAN_AGE_LIMIT_MS }
        WifiRttScanner.getInstance(context, handler)
            .measure(scanResults, ssid, securityType, callback)
    }

    private fun onWatchdogFired() {
        NasLogger.w(LOG_TAG, "WiFi scan watchdog fired; forcing reset")
        stopScan()
    }

    private inner class ScanReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Repeated SCAN_RESULTS broadcasts are ignored once ranging has been queued, so one
            // scan produces at most one delivery until stopScan() clears scanInProgress.
            if (ACTION_WIFI_SCAN_RESULTS == intent.action && scanActive && !scanInProgress) {
                scanInProgress = true
                // Ranging is posted rather than run inline so onReceive returns at once.
                handler.post {
                    requestRanging()
                }
            }
        }

        private fun requestRanging() {
            try {
                collectAndDeliver(
                    ssid = rangingController.bssid,
                    securityType = rangingController.securityType
                ) { accessPoints ->
                    NasLogger.d(LOG_TAG, "Collected ${accessPoints.size} access points")
                    callback(accessPoints)
                    // Teardown follows delivery, so each armed scan reports once and the watchdog
                    // is cancelled.
                    stopScan()
                }
            } catch (e: Exception) {
                NasLogger.w(LOG_TAG, "Failed to request ranging. ${e.message}")
                stopScan()
            }
        }
    }

    companion object {
        private val LOG_TAG = WifiScanner::class.java.simpleName

        private const val ACTION_WIFI_SCAN_RESULTS = "android.net.wifi.SCAN_RESULTS"

        /**
         * The watchdog bounds how long one armed scan may wait for results before a forced reset.
         */
        const val SCAN_WATCHDOG_MS = 30_000L
        const val SCAN_AGE_LIMIT_MS = 20_000L

        private fun isWifiAvailable(wifiManager: WifiManager): Boolean {
            // With scan-always mode on, scans run even while WiFi itself is disabled.
            return wifiManager.isWifiEnabled || wifiManager.isScanAlwaysAvailable
        }
    }
}
