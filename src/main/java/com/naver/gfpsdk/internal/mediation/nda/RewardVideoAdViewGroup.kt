/*
 * Full-screen video ad view for rewarded ads that drives a reward-aware close button and an
 * optional leave-confirmation dialog. createControls inflates the reward overlay and binds its
 * views. setUpCreative then reads request extras to set the reward time, the close-button
 * visibility and whether to build the dialog, so closeButton must be bound before setUpCreative,
 * updateProgress or a reward callback runs. Progress updates feed the button's countdown, and
 * reward status changes are stored and forwarded to the button. Both close paths try the dialog
 * first unless the reward failed.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.naver.ads.NasLogger
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import com.naver.gfpsdk.internal.ResultState
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenVideoAdView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.CloseEvent
import unnamed.RewardCloseEvent
import kotlin.math.ceil
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.RewardVideoCloseButton

/**
 * This class is [FullScreenVideoAdView] that supports rewarded video ads.
 */
internal class RewardVideoAdViewGroup(context: Context) :
    FullScreenVideoAdView(context), RewardStatusListener {
    /**
     * Null until the first status change, and null counts as not FAIL, so the dialog can still
     * intercept a close.
     */
    private var rewardStatus: ResultState? = null
    private lateinit var closeButton: RewardVideoCloseButton
    var dialog: FullscreenDialog? = null
    /**
     * Overwritten in setUpCreative from the show_close_button extra, and passed to the button on
     * every reward status change.
     */
    var showCloseButton = true

    override fun updateProgress(currentTimeMillis: Long, durationTimeMillis: Long) {
        closeButton.updateCountdown(currentTimeMillis, durationTimeMillis, skipOffsetMillis)
    }

    override fun onRewardStatusChanged(rewardStatus: ResultState, hasRewardCallback: Boolean) {
        this.rewardStatus = rewardStatus
        closeButton.onRewardStatusChanged(rewardStatus, hasRewardCallback, showCloseButton)
    }

    /**
     * Any status other than FAIL, including no status yet, tries the dialog first. If a dialog
     * exists and its show() yields a non-null result, the method returns without closing.
     */
    private fun onCloseButtonClick(unused: View) {
        if (rewardStatus != ResultState.FAIL) {
            dialog?.show()?.let {
                return
            }
        }
        dispatchEvent(CloseEvent)
    }

    private fun onRewardCloseClick(unused: View) {
        if (rewardStatus != ResultState.FAIL) {
            dialog?.show()?.let {
                return
            }
        }

        // While the companion is showing, the reward close goes through handleEvent as
        // RewardCloseEvent instead of dispatching a close of the whole ad.
        if (isCompanionShowing) {
            handleEvent(RewardCloseEvent)
        } else {
            dispatchEvent(CloseEvent)
        }
    }

    override fun setUpCreative(
        trackingProvider: ResolvedAd,
        adsRequest: VideoAdsRequest
    ) {
        closeButton.setCloseClickListener { view: View -> onCloseButtonClick(view) }
        closeButton.setRewardClickListener { view: View -> onRewardCloseClick(view) }

        // The reward_grant extra becomes the skip offset, and it is 0 when the extras are absent.
        val gfpSkipOffsetMillis: Long = adsRequest.extra?.getLong("reward_grant") ?: 0
        skipOffsetMillis = gfpSkipOffsetMillis

        showCloseButton = adsRequest.extra?.getBoolean("show_close_button") ?: true
        val preventLeave = adsRequest.extra?.getBoolean("prevent_leave") ?: false
        val gfpVideoDurationMillis: Long =
            trackingProvider.getFirstLinearDuration().let { duration ->
                var videoDuration = duration ?: 0L

                // In some cases, skipOffsetMillis is faulty. (ex: skipOffsetMillis = 0)
                // In this case we use videoDurationMillis as skipOffsetMillis.
                if (skipOffsetMillis in 1..<videoDuration) {
                    // Example: with a duration of 30000 and an offset of 15000 the result is
                    // 15000, while an offset of 0 or of 30000 or more keeps 30000.
                    videoDuration = skipOffsetMillis
                }
                return@let videoDuration
            }

        // Rounds up to whole seconds, so 15001 ms gives 16 s.
        val closeButtonActiveTimeSec: Long =
            ceil(gfpVideoDurationMillis / 1000.toDouble()).toLong()

        closeButton.initCloseButton(
            showCloseButton,
            closeButtonActiveTimeSec
        )

        // The dialog needs an Activity context. Without one, closing is not intercepted and only a
        // warning is logged.
        if (preventLeave) {
            val activity = context as? Activity
            if (activity != null) {
                dialog = FullscreenDialog(activity).also {
                    // Confirming the close in the dialog dismisses it and then closes the ad.
                    it.setCloseClickListener { _: View ->
                        it.dismiss()
                        dispatchEvent(CloseEvent)
                    }
                }
            }
            if (activity == null) {
                NasLogger.w("RewardVideoAdViewGroup", "Could not create dialog due to empty activity")
            }
        }
    }

    override fun onCompanionHidden() {
        closeButton.visibility = GONE
        // Clearing the dialog stops it from intercepting any later close.
        dialog = null
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Margins are reapplied from dimension resources, which may differ per configuration. Any
        // failure, such as layout params without margins, skips the relayout.
        runCatching {
            val ctaButtonLayoutParams = ctaButton.layoutParams as ViewGroup.MarginLayoutParams
            ctaButtonLayoutParams.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_cta_button_left_margin),
                ctaButtonLayoutParams.topMargin,
                ctaButtonLayoutParams.rightMargin,
                ctaButtonLayoutParams.bottomMargin,
            )
            val muteButtonLayoutParams = muteControlButton.layoutParams as ViewGroup.MarginLayoutParams
            muteButtonLayoutParams.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_button_horizontal_margin),
                muteButtonLayoutParams.topMargin,
                muteButtonLayoutParams.rightMargin,
                muteButtonLayoutParams.bottomMargin,
            )
            val closeButtonLayoutParams = closeButton.layoutParams as ViewGroup.MarginLayoutParams
            closeButtonLayoutParams.setMargins(
                closeButtonLayoutParams.leftMargin,
                closeButtonLayoutParams.topMargin,
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_button_horizontal_margin),
                closeButtonLayoutParams.bottomMargin,
            )
        }.onSuccess {
            requestLayout()
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        if (info == null) return
        // The spoken description joins the reward-ad label and the close button's current text.
        val contentDescription: CharSequence = StringBuilder()
            .append(resources.getString(R.string.gfp__ad__reward_video_reward_ad_desc))
            .append(" ")
            .append(closeButton.currentText)
            .toString()
        info.contentDescription = contentDescription
    }

    /**
     * Assigns the base class's control fields from the reward overlay layout.
     */
    override fun createControls() {
        LayoutInflater.from(context)
            .inflate(R.layout.gfp__ad__reward_video_overlay, this)
        muteControlButton = findViewById(R.id.gfp__ad__reward_video_mute_control_button)
        closeButton = findViewById(R.id.gfp__ad__reward_video_close_button)
        timeBar = findViewById(R.id.gfp__ad__reward_video_time_bar)
        ctaButton = findViewById(R.id.gfp__ad__reward_video_cta_button)
        adChoice = findViewById(R.id.gfp__ad__reward_video_privacy_icon)
        companionView = findViewById(R.id.gfp__ad__reward_video_dimmed_layer)
    }
}
