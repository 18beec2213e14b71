/*
 * Forwards full-screen ad lifecycle broadcasts to an AdLifecycleListener, one listener call for
 * each of the five actions in intentFilter. Only intents whose ad key extra equals channelId are
 * handled, so several receivers can share the actions and each gets only its own ad's events. A
 * configuration change calls the listener only when a Configuration extra can be read.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Parcelable
import com.naver.ads.NasLogger

internal class FullScreenBroadcastReceiver(
    private val listener: AdLifecycleListener,
    private val channelId: String = ""
) : BroadcastReceiver() {

    /**
     * The filter to register this receiver with; it lists exactly the actions handled in
     * onReceive.
     */
    var intentFilter: IntentFilter = IntentFilter().apply {
        addAction("com.naver.gfpsdk.nda.fullscreen.ready_to_show")
        addAction("com.naver.gfpsdk.nda.fullscreen.config_change")
        addAction("com.naver.gfpsdk.nda.fullscreen.shown")
        addAction("com.naver.gfpsdk.nda.fullscreen.hidden")
        addAction("com.naver.gfpsdk.nda.fullscreen.destroy")
    }

    private fun matchesAdKey(intent: Intent): Boolean {
        // A missing extra reads as null, which never equals the non-null channelId, so such
        // intents are ignored.
        return channelId == intent.getStringExtra(AD_KEY_EXTRA)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || !matchesAdKey(intent)) {
            return
        }
        when (intent.action) {
            "com.naver.gfpsdk.nda.fullscreen.ready_to_show" -> listener.onAdReadyToStart()
            "com.naver.gfpsdk.nda.fullscreen.config_change" ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Uses the typed getter available from API 33; older levels read an untyped
                    // Parcelable and cast it, and a missing or non-Configuration extra skips the
                    // listener call.
                    intent.getParcelableExtra(NEW_CONFIG_EXTRA, Configuration::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(NEW_CONFIG_EXTRA) as? Configuration
                }?.let { listener.onConfigurationChanged(it) }

            "com.naver.gfpsdk.nda.fullscreen.shown" -> listener.onAdShown()
            "com.naver.gfpsdk.nda.fullscreen.hidden" -> listener.onAdHidden()
            "com.naver.gfpsdk.nda.fullscreen.destroy" -> listener.onAdDestroyed()
            else -> NasLogger.d(TAG, "No target action - ${intent.action}")
        }
    }

    companion object {

        private const val TAG = "FullScreenBroadcastReceiver"

        /**
         * Senders must put the ad key under this name for matchesAdKey to accept the intent.
         */
        const val AD_KEY_EXTRA = "GFP_FULL_SCREEN_AD_KEY"
        const val NEW_CONFIG_EXTRA = "gfp_new_config"
    }
}
