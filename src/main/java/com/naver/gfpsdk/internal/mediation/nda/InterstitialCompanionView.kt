/*
 * A fullscreen companion view for interstitial ads that inflates a layout containing a close
 * button and a top gradient image. addView, bringChildToFront, removeAllViews and removeView are
 * overridden so that the gradient stays above every other child and cannot be removed on its own.
 * By default, a close click dispatches CloseClickEvent, and setCloseListener installs a different
 * handler on the same button.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullscreenCompanionView
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.InterstitialCloseButton
import com.naver.gfpsdk.mediation.nda.R
import com.naver.ads.video.player.CompanionAdSlot

internal class InterstitialCompanionView @JvmOverloads constructor(
    context: Context,
    companionAdSlot: CompanionAdSlot,
    preSelectedCompanion: ResolvedCompanion? = null,
    companionCreatives: List<ResolvedCompanion> = emptyList()
) : FullscreenCompanionView<InterstitialCloseButton>(
    context, companionAdSlot, preSelectedCompanion, companionCreatives
) {

    /**
     * This is assigned in createCloseButton. Until then it is null, and the overrides below behave
     * like the plain FrameLayout methods.
     */
    private var topGradient: ImageView? = null

    override val description: String?
        get() = resources?.getString(R.string.gfp__ad__fullscreen_companion_ad_desc)

    override fun setCloseListener(listener: () -> Unit) {
        closeButton.setIconClickListener { listener() }
    }

    override fun bindCloseButton() {
        // The count text is hidden because this button only closes the view.
        closeButton.hideCountText()
        closeButton.setIconClickListener {
            dispatchEvent(CloseClickEvent)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // This calls super rather than the override, so the re-raise does not go through the
        // override's own check again.
        topGradient?.let { super.bringChildToFront(it) }
    }

    override fun bringChildToFront(child: View?) {
        super.bringChildToFront(child)
        if (topGradient != child) {
            topGradient?.let { super.bringChildToFront(it) }
        }
    }

    override fun createCloseButton(): InterstitialCloseButton {
        // Inflating with this view as root adds the layout's children through the overridden
        // addView.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__interstitial_companion, this)
        return findViewById<InterstitialCloseButton>(R.id.gfp__ad__interstitial_close_button).also {
            topGradient = findViewById(R.id.gfp__ad__interstitial_top_gradient)
        }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        // The gradient is re-added after everything is cleared, so it survives a full clear and
        // ends up on top.
        topGradient?.let { addView(it) }
    }

    override fun removeView(view: View?) {
        // A request to remove the gradient is silently ignored.
        if (topGradient != view) {
            super.removeView(view)
        }
    }

}
