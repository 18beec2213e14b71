/*
 * Full-screen companion view for reward video ads that inflates its own close button and keeps it
 * in step with reward progress. Reward status arrives through onRewardStatusChanged and is cached,
 * so refreshRewardState can later rebuild the button state from the request extras and the
 * playback position. The showCloseButton flag is set only in refreshRewardState, so status updates
 * before the first refresh pass false to the button.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.gfpsdk.internal.ResultState
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullscreenCompanionView
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.RewardVideoCloseButton
import com.naver.gfpsdk.mediation.nda.R
import com.naver.ads.video.player.CompanionAdSlot

internal class RewardVideoCompanionView @JvmOverloads constructor(
    context: Context,
    companionAdSlot: CompanionAdSlot,
    preSelectedCompanion: ResolvedCompanion? = null,
    companionCreatives: List<ResolvedCompanion> = emptyList(),
) : FullscreenCompanionView<RewardVideoCloseButton>(
    context,
    companionAdSlot,
    preSelectedCompanion,
    companionCreatives
), RewardStatusListener {
    /**
     * Playback position at which the reward is granted, in the same unit as currentPosition(). It
     * is read from the reward_grant extra, and 0 means no grant point.
     */
    var rewardGrant: Long = 0L
    /**
     * Last status received, which stays IDLE until onRewardStatusChanged is first called.
     */
    var rewardStatus = ResultState.IDLE
    private var showCloseButton: Boolean = false

    override fun inflateCloseButton(): RewardVideoCloseButton {
        // The layout is attached to this view, so the close button is looked up among its new
        // children.
        LayoutInflater.from(context).inflate(
            R.layout.gfp__ad__reward_video_companion,
            this,
        )
        return findViewById(R.id.gfp__ad__reward_video_close_button)
    }

    override fun setCloseClickListener(listener: () -> Unit) {
        closeButton.setCloseClickListener { listener.invoke() }
    }

    override fun onRewardStatusChanged(
        rewardStatus: ResultState,
        hasRewardCallback: Boolean,
    ) {
        this.rewardStatus = rewardStatus
        // The button is updated only once isReady() is true; before that the status is just stored
        // for refreshRewardState to apply.
        this.takeIf { isReady() }?.closeButton?.onRewardStatusChanged(
            rewardStatus,
            hasRewardCallback,
            showCloseButton
        )
    }

    override fun getDescription(): String {
        // Joins the localized companion description with the close button's current text.
        return "${resources?.getString(R.string.gfp__ad__fullscreen_companion_ad_desc)} ${closeButton.currentText}"
    }

    override fun refreshRewardState() {
        val hasRewardCallback = videoAdsRequest?.extra?.getBoolean("exist_reward_callback") ?: false
        rewardGrant = videoAdsRequest?.extra?.getLong("reward_grant") ?: 0L
        // The reward counts as ended when the grant point is less than 50 ahead of the position.
        // For example, a grant of 15000 at position 14960 gives 40, which is below 50. A grant of
        // 0 never counts as ended.
        val isRewardEnded = rewardGrant > 0L && (rewardGrant - currentPosition() < 50L)
        // The close button is shown by default when the extra is absent.
        showCloseButton = videoAdsRequest?.extra?.getBoolean("show_close_button") ?: true

        if (showCloseButton) {
            closeButton.initCloseButton(true, 1L)
        }

        // The cached status picks the transition. IDLE and any other state fall through to the
        // inner when: without a reward callback the button goes straight to success, otherwise it
        // waits.
        when (rewardStatus) {
            ResultState.SUCCESS -> {
                closeButton.transitionToSuccess(!isRewardEnded, hasRewardCallback)
            }

            ResultState.FAIL -> {
                closeButton.transitionToFail(!isRewardEnded)
            }

            else -> {
                when {
                    !hasRewardCallback -> closeButton.transitionToSuccess(!isRewardEnded, false)
                    else -> closeButton.transitionToWait(!isRewardEnded, showCloseButton)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // runCatching skips the update if the button's params are not FrameLayout params. Only the
        // right margin is reloaded from resources for the new configuration, and a relayout is
        // requested only on success.
        runCatching {
            (closeButton.layoutParams as FrameLayout.LayoutParams).apply {
                val horizontalMargin = context.resources.getDimensionPixelSize(
                    R.dimen.gfp__ad__fullscreen_video_button_horizontal_margin
                )
                setMargins(leftMargin, topMargin, horizontalMargin, bottomMargin)
            }
        }.onSuccess {
            requestLayout()
        }
    }
}
