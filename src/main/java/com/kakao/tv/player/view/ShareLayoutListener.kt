/*
 * Handles the share panel's actions for the player: each handler logs a PCT action through the
 * player presenter, removes the share panel via onCloseLayout, and then shares the presenter's web
 * link to KakaoTalk, KakaoStory, Facebook or the clipboard. KakaoStory falls back to its Play
 * Store page when the app is not installed. Facebook falls back to a web share dialog, opened by
 * the player view, when launching the app intent throws.
 */
package com.kakao.tv.player.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.kakao.tv.player.R
import com.kakao.tv.player.network.url.UrlBuilder
import com.kakao.tv.player.utils.IntentUtil
import com.kakao.tv.player.widget.BasePlayerFinishLayout
import com.kakao.tv.player.widget.PlayerShareLayout

internal class ShareLayoutListener(private val shareLayout: PlayerShareLayout, private val playerView: KakaoTVPlayerView) : PlayerShareLayout.OnPlayerShareLayoutListener {
    override fun onHideShareLayout() {
        // Closing without sharing is logged as "quit_layer" with no detail value.
        playerView.playerPresenter.sendPCTLoggingAction("quit_layer", null)
        onCloseLayout()
    }

    override fun onShareToTalk() {
        playerView.playerPresenter.sendPCTLoggingAction("share", "talk")
        onCloseLayout()
        playerView.playerPresenter.shareToKakaoTalk()
    }

    override fun onShareToKakaoStory() {
        playerView.playerPresenter.sendPCTLoggingAction("share", "story")
        onCloseLayout()
        if (IntentUtil.isInstalledApp(shareLayout.context, "com.kakao.story")) {
            // When the presenter has no web link, nothing is launched, but the panel has already
            // been closed.
            playerView.playerPresenter.getWebLinkUrl()?.let {
                shareLayout.context.startActivity(IntentUtil.createSendPlanTextIntent("com.kakao.story", it))
            }
        } else {
            IntentUtil.startGooglePlay(shareLayout.context, "com.kakao.story")
        }
    }

    override fun onCopyUrlAndShowToast() {
        playerView.playerPresenter.sendPCTLoggingAction("share", "url_copy")
        onCloseLayout()

        val clipboard = shareLayout.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copy link", playerView.playerPresenter.getWebLinkUrl())
        clipboard.primaryClip = clip
        playerView.showToast(shareLayout.context.getString(R.string.kakaotv_share_url_complete))
    }

    override fun onShareToFacebook() {
        playerView.playerPresenter.sendPCTLoggingAction("share", "facebook")
        onCloseLayout()

        // Only an exception thrown inside this block triggers the web fallback; a null web link
        // skips both the app intent and the fallback.
        try {
            playerView.playerPresenter.getWebLinkUrl()?.let {
                shareLayout.context.startActivity(IntentUtil.createSendPlanTextIntent("com.facebook.katana", it))
            }
        } catch (e: Exception) {
            playerView.openLink(createFacebookShareUrl())
        }
    }

    /**
     * Builds a Facebook share dialog URL whose href query carries the presenter's web link.
     */
    private fun createFacebookShareUrl() : String {
        return UrlBuilder.builder()
                .host("https://www.facebook.com/dialog/share")
                .query("app_id", "YOUR_FACEBOOK_APP_ID")
                .query("display", "popup")
                .query("href", playerView.playerPresenter.getWebLinkUrl())
                .build()
                .toUriString()
    }

    private fun onCloseLayout() {
        playerView.additionalContainer.removeView(shareLayout)

        playerView.showControllerView()
        // After the share panel is removed, checks the topmost remaining child of the additional
        // container; when it is a finish layout, the screen size control is shown again. With no
        // children left, getChildAt(0) returns null, so the check fails.
        if (playerView.additionalContainer.getChildAt(if (playerView.additionalContainer.childCount > 0) playerView.additionalContainer.childCount - 1 else 0) is BasePlayerFinishLayout) {
            playerView.screenSizeLayout?.visibility = View.VISIBLE
        }
    }

}
