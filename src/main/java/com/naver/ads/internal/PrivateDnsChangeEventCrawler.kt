/*
 * Watches network link properties and records a breadcrumb when the private DNS active flag or
 * server name changes. register stores the sink and attaches a callback through
 * ConnectivityManager for a default NetworkRequest. The callback compares each update with the
 * last seen values and, on a change, sends an event with the old and new pair, then stores the new
 * one. close unregisters the callback and drops the sink, and the registered flag lets register
 * run again afterwards.
 */
package com.naver.ads.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkRequest
import com.naver.ads.NasLogger
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.BreadcrumbSink
import unnamed.ErrorEvent
import unnamed.EventCrawler
import unnamed.Validate
import unnamed.getConnectivityManager

internal class PrivateDnsChangeEventCrawler(context: Context) : EventCrawler, Closeable {

    /**
     * Keeps the application context rather than the one passed in, so a shorter-lived context is
     * not held.
     */
    private val context = context.applicationContext

    /**
     * Set by register and cleared by close; while null, changes still update the stored values but
     * send no breadcrumb.
     */
    private var breadcrumbSink: BreadcrumbSink? = null

    internal val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLinkPropertiesChanged(network: Network, properties: LinkProperties) {
            super.onLinkPropertiesChanged(network, properties)
            // Skips the event when both values equal the last ones seen; starting from false and
            // null, an update reporting inactive DNS with no server name records nothing.
            if ((privateDnsActive == properties.isPrivateDnsActive) && (privateDnsServerName == properties.privateDnsServerName)) {
                return
            }
            updatePrivateDns(properties.isPrivateDnsActive, properties.privateDnsServerName)
        }
    }
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Start as inactive with no server name until a callback arrives.
     */
    private var privateDnsActive: Boolean = false
    private var privateDnsServerName: String? = null

    /**
     * True from the start of a register call until close or a failed registration.
     */
    private val registered = AtomicBoolean(false)

    internal data class PrivateDnsProperties(
        val privateDnsActive: Boolean,
        val privateDnsServerName: String?,
    )

    /**
     * Returns a new object holding the current values.
     */
    internal fun getPrivateDnsProperties(): PrivateDnsProperties {
        return PrivateDnsProperties(privateDnsActive, privateDnsServerName)
    }

    override fun close() {
        // Unregisters only if registration went through and close has not already run.
        if (registered.compareAndSet(true, false)) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }

        breadcrumbSink = null
        // reset the registered
        registered.set(false)
    }

    override fun register(breadcrumbSink: BreadcrumbSink) {
        // A register call while already registered is ignored, so the first sink is kept.
        if (registered.compareAndSet(false, true)) {
            this.breadcrumbSink = breadcrumbSink
            // Any exception from getting the service or registering the callback is caught, so
            // register never throws.
            try {
                connectivityManager = Validate.checkNotNull(context.getConnectivityManager())
                connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
            } catch (e: Exception) {
                NasLogger.w(TAG, "Failed to register PrivateDnsChangeEventCrawler.")
                // reset the registered
                registered.set(false)
            }
        }
    }

    private fun updatePrivateDns(newPrivateDnsActive: Boolean, newPrivateDnsServerName: String?) {
        // Copies the old values so the event can report the before and after pair; the fields are
        // overwritten only after the breadcrumb is sent.
        val privateDnsActive = this.privateDnsActive
        val privateDnsServerName = this.privateDnsServerName
        // A null name is sent as UNKNOWN; a change from inactive with no server to active sends
        // old false, new true and old name "Unknown".
        breadcrumbSink?.addBreadcrumb(
            ErrorEvent(
                "system",
                "device.event",
                mapOf(
                    "oldPrivateDnsActive" to privateDnsActive,
                    "newPrivateDnsActive" to newPrivateDnsActive,
                    "oldPrivateDnsServerName" to (privateDnsServerName ?: UNKNOWN),
                    "newPrivateDnsServerName" to (newPrivateDnsServerName ?: UNKNOWN),
                ),
            ),
        )

        this.privateDnsActive = newPrivateDnsActive
        this.privateDnsServerName = newPrivateDnsServerName ?: UNKNOWN
    }

    companion object {
        private val TAG: String = PrivateDnsChangeEventCrawler::class.java.simpleName
        /**
         * Stands in for a null server name in events and in the stored name.
         */
        internal const val UNKNOWN = "Unknown"
    }
}
