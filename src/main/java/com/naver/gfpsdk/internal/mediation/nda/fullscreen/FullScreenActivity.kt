/*
 * Hosts a full-screen ad in an immersive, orientation-controlled window. onCreate reads the
 * channel id, orientation and call id from the intent, then applies full-screen mode and registers
 * the close receiver. It then renders the FullScreenAd entry stored under that channel id and
 * broadcasts ready_to_show. Lifecycle and focus changes go out as package-scoped broadcasts tagged
 * with the channel id. onDestroy cancels the debug capture, unregisters the receiver, removes the
 * entry and broadcasts destroy. isWindowFocused ties the shown and hidden events from resume,
 * pause and focus changes together.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import com.naver.ads.NasLogger
import com.naver.gfpsdk.GfpAdDebugger
import com.naver.gfpsdk.mediation.nda.R
import unnamed.OrientationUtils
import unnamed.UserAgentProvider
import unnamed.ViewHost
import unnamed.WindowUtils

internal class FullScreenActivity : ViewHost() {

    /**
     * Pairs this activity with its ad entry, and tags every broadcast it sends or accepts.
     */
    internal var receiveChannelId: String = ""
    /**
     * NO_ORIENTATION (Int.MIN_VALUE) means no orientation was requested, so applyOrientation locks
     * the current one.
     */
    internal var screenOrientation: Int = NO_ORIENTATION
    private var adCallId: String? = null
    private var adContainerView: View? = null
    private var debugCaptureTask: Runnable? = null
    /**
     * This starts as true, so the first onResume broadcasts shown before any focus callback
     * arrives.
     */
    private var isWindowFocused = true

    internal val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The channel check means a close broadcast only finishes the activity whose id
            // matches.
            if (intent?.getStringExtra("GFP_FULL_SCREEN_AD_KEY") == receiveChannelId) {
                NasLogger.v(TAG, "closeReceiver onReceive - finishing activity")
                finish()
            }
        }
    }

    private fun captureAdViewForDebug() {
        val callId = adCallId ?: return
        if (!GfpAdDebugger.isEnabled()) return
        // The returned task is kept with its view, so onDestroy can remove it from the container's
        // callbacks.
        adContainerView = findViewById<View>(R.id.gfp__ad__fullscreen_ad_container)?.also { view ->
            debugCaptureTask = GfpAdDebugger.captureAdView(view, callId, cacheDir, DEBUG_CAPTURE_NAME)
        }
    }

    private fun sendFullScreenBroadcast(
        action: String,
        extraMap: Map<String, Parcelable>? = null
    ) {
        val intent = Intent(
            action
        )
            .putExtra("GFP_FULL_SCREEN_AD_KEY", receiveChannelId)
            .apply {
                extraMap?.forEach {
                    putExtra(it.key, it.value)
                }
            }
            .apply {
                UserAgentProvider.applicationProperties.run {
                    // Setting the package limits delivery to the application's own package.
                    setPackage(packageName)
                }
            }
        NasLogger.v(TAG, "broadcastAction $action id: $receiveChannelId")
        sendBroadcast(intent)
    }

    private fun registerCloseReceiver() {
        val closeIntentFilter = IntentFilter("com.naver.gfpsdk.nda.fullscreen.close")
        // On API 33 and later, the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, closeIntentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(closeReceiver, closeIntentFilter)
        }
    }

    private fun applyFullScreenMode() {
        // An orientation failure is only logged, and the system bars are still hidden.
        try {
            applyOrientation()
        } catch (e: Exception) {
            NasLogger.w(TAG, "Failed to set orientation: ${e.message}")
        }

        supportActionBar?.hide()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowUtils.disableDecorFit(window)
            window.insetsController?.run {
                hide(WindowInsets.Type.systemBars())
                WindowUtils.setBehavior(this)
            }
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    private fun applyOrientation() {
        // In multi-window mode, the requested orientation is left unchanged.
        if (isInMultiWindowMode) {
            NasLogger.w(TAG, "Skip orientation setting in multi window mode")
        } else if (screenOrientation != NO_ORIENTATION) {
            OrientationUtils.setRequestedOrientation(this, screenOrientation)
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        NasLogger.v(TAG, "activity onBackPressed")
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.config_change", mapOf("gfp_new_config" to newConfig))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiveChannelId = intent.getStringExtra(GFP_RECEIVE_CHANNEL_ID) ?: ""
        screenOrientation = intent.getIntExtra(GFP_ORIENTATION, NO_ORIENTATION)
        adCallId = intent.getStringExtra(GFP_AD_CALL_ID)
        applyFullScreenMode()
        registerCloseReceiver()

        // If no entry exists for the channel, nothing is rendered, but ready_to_show is still
        // broadcast.
        FullScreenAd.getEntry(receiveChannelId)?.also { (ad, clickHandler) ->
            ad.renderInActivity(this, clickHandler)
        }

        // Runs after rendering, so the container view can be found.
        captureAdViewForDebug()
        sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.ready_to_show")
        NasLogger.v(TAG, "activity onCreate receiveChannelId: $receiveChannelId")
    }

    public override fun onDestroy() {
        // Cancels any pending capture before the view reference is dropped.
        adContainerView?.removeCallbacks(debugCaptureTask)
        adContainerView = null
        debugCaptureTask = null
        // unregisterReceiver throws if the receiver is not registered, so its failure is swallowed
        // here.
        runCatching {
            unregisterReceiver(closeReceiver)
        }
        FullScreenAd.removeEntry(receiveChannelId)
        sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.destroy")
        // Releases the orientation lock that applyOrientation set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        // Sends hidden on pause only when focus was already lost. While still focused, the later
        // focus loss sends it instead.
        if (!isWindowFocused) {
            sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.hidden")
        }
    }

    public override fun onResume() {
        super.onResume()
        if (isWindowFocused) {
            sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.shown")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // A repeated report of the same focus state sends nothing.
        if (isWindowFocused == hasFocus) {
            return
        }
        isWindowFocused = hasFocus
        if (hasFocus) {
            sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.shown")
        } else {
            sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.hidden")
        }
    }

    companion object {
        internal const val DEBUG_CAPTURE_NAME = "FullScreen"
        internal const val GFP_RECEIVE_CHANNEL_ID = "gfp_receive_channel_id"
        internal const val GFP_ORIENTATION = "gfp_orientation"
        internal const val GFP_AD_CALL_ID = "gfp_ad_call_id"

        private const val NO_ORIENTATION = Int.MIN_VALUE
        private const val TAG = "FullScreenActivity"

        @JvmStatic
        internal fun createIntent(activity: Activity): Intent {
            return Intent(activity, FullScreenActivity::class.java)
        }

        internal fun startActivityWithIntent(activity: Activity, intent: Intent) {
            activity.startActivity(intent)
        }
    }
}
