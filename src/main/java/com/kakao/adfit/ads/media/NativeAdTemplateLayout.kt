/*
 * Wraps a MediaAdView in a FrameLayout and overlays an inflated panel holding the ad info icon,
 * title, call-to-action button and a data-charge message, then hands these views to a
 * NativeAdLayout. Video state and progress events from the MediaAdView drive how the panel looks:
 * the state decides which container holds the panel and whether the message shows, and playback
 * progress switches the bottom panel between a 60dp shadow style and a 45dp black background whose
 * alpha is animated. The bottomPanelStyled flag and the single panelAnimator are the shared state
 * that resetBottomPanel, the progress handler and the fade-out all read and update.
 */
package com.kakao.adfit.ads.media

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.kakao.adfit.ads.R
import com.kakao.adfit.video.VideoPlayback
import com.kakao.adfit.device.ScreenMetrics
import com.kakao.adfit.common.InternalApi

@InternalApi
class NativeAdTemplateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val mediaAdView: MediaAdView
    private val panelLayout: View
    private val topPanelLayout: LinearLayout
    val adInfoIconView: ImageView
    private val dataChargeMessageTextView: TextView
    private val bottomPanelLayout: ViewGroup
    val titleTextView: TextView
    val callToActionButton: Button
    val nativeAdLayout: NativeAdLayout
    private val progressBar: ProgressBar
    private val panelShadowDrawable: Drawable
    private val panelBackgroundDrawable: ColorDrawable
    /**
     * resetBottomPanel and fadeOutPanelShadow cancel this animator before dropping or replacing
     * it, so their changes are not overwritten by a stale update callback.
     */
    private var panelAnimator: Animator? = null
    /**
     * Set to true by setBottomPanelLayoutColorBackground and back to false only by
     * resetBottomPanel.
     */
    private var bottomPanelStyled: Boolean = false

    init {
        mediaAdView = MediaAdView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            this@NativeAdTemplateLayout.addView(this)
        }

        // Inflating with mediaAdView as root but attach false gives the panel layout params from
        // that parent; the next line adds it explicitly.
        panelLayout = LayoutInflater.from(context).inflate(
            R.layout.adfit_native_ad_template_layout,
            mediaAdView,
            false
        ).apply {
            mediaAdView.addView(this)
        }

        // Each !! throws if the inflated layout lacks the expected id.
        topPanelLayout = panelLayout.findViewById<LinearLayout>(R.id.topPanelLayout)!!
        adInfoIconView = topPanelLayout.findViewById<ImageView>(R.id.adInfoIconView)!!
        dataChargeMessageTextView =
            topPanelLayout.findViewById<TextView>(R.id.dataChargeMessageTextView)!!

        bottomPanelLayout = panelLayout
            .findViewById<ViewGroup>(R.id.bottomPanelLayout)!!
        titleTextView = bottomPanelLayout.findViewById<TextView>(R.id.titleTextView)!!
        callToActionButton = bottomPanelLayout.findViewById<Button>(R.id.ctaButton)!!

        nativeAdLayout = NativeAdLayout(
            this,
            mediaAdView = this.mediaAdView,
            titleView = this.titleTextView,
            callToActionButton = this.callToActionButton,
            adInfoIconView = this.adInfoIconView,
        )

        progressBar = mediaAdView.videoPanelView.progressBar

        panelShadowDrawable = resources
            .getDrawable(R.drawable.adfit_video_panel_shadow_bg, null)

        // The same drawable instance is reused for every later background update, with only its
        // alpha changing.
        panelBackgroundDrawable = ColorDrawable(Color.BLACK).apply {
            //ALPHA_TRANSPARENT  = 0x00; ALPHA_OPAQUE = 0xFF;
            alpha = Color.TRANSPARENT
        }

        mediaAdView.setOnVideoAdStateChangedListener {
            applyVideoState(it)
        }

        mediaAdView.setOnVideoAdProgressChangedListener {
            onVideoProgressChanged(it)
        }

        // Skipped in the layout editor preview; at runtime it applies the player's current state
        // right away, as the listener above only reports later changes.
        if (!isInEditMode) {
            applyVideoState(mediaAdView.videoViewState)
        }
    }

    private fun applyVideoState(state: VideoPlayback.PlaybackState) {

        when (state) {
            VideoPlayback.PlaybackState.IDLE -> {
                // MATCH_PARENT is -1, which attachView treats as "last child", so the panel sits
                // on top of the media view's other children.
                attachView(mediaAdView, panelLayout, LayoutParams.MATCH_PARENT)
                topPanelLayout.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                dataChargeMessageTextView.visibility = View.GONE
                resetBottomPanel()
            }
            VideoPlayback.PlaybackState.INITIALIZED -> {
                // Index 0 places the panel beneath the video panel's other children.
                attachView(mediaAdView.videoPanelView, panelLayout, 0)
                topPanelLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                dataChargeMessageTextView.visibility = View.VISIBLE
            }
            VideoPlayback.PlaybackState.ERROR -> {
                attachView(mediaAdView, panelLayout, LayoutParams.MATCH_PARENT)
                dataChargeMessageTextView.visibility = View.GONE
            }
            else -> {
                dataChargeMessageTextView.visibility = View.GONE
            }
        }

        // The second switch handles the bottom panel separately from where the panel is attached:
        // COMPLETED fades it out, playback states leave it alone, and every other state restores
        // the shadow style.
        when (state) {
            VideoPlayback.PlaybackState.PLAYING,
            VideoPlayback.PlaybackState.PAUSED,
            VideoPlayback.PlaybackState.LOADING -> {
                /** NOP */
            }
            VideoPlayback.PlaybackState.COMPLETED -> {
                fadeOutPanelShadow()
            }
            else -> {
                if (bottomPanelStyled) {
                    resetBottomPanel()
                }
            }
        }
    }

    /**
     * Restores the unstyled look: cancels any fade, puts back the default progress drawable, the
     * 60dp minimum height and the shadow background.
     */
    private fun resetBottomPanel() {
        if (!bottomPanelStyled) {
            return
        }
        panelAnimator?.cancel()
        panelAnimator = null
        progressBar.progressDrawable =
            resources.getDrawable(R.drawable.adfit_video_progress, null)
        bottomPanelLayout.minimumHeight = ScreenMetrics.dpToPx(getContext(), 60)
        bottomPanelLayout.background = panelShadowDrawable
        bottomPanelStyled = false
    }

    private fun onVideoProgressChanged(position: Int) {
        // Example: a position of 3000 restores the shadow style if it was applied, while 6000 with
        // an unstyled panel starts the background fade-in.
        if (position < 5000L) {
            if (bottomPanelStyled) {
                resetBottomPanel()
            }
        } else {
            if (!bottomPanelStyled) {
                // A completed video gets the panel background at once, without animation
                if (mediaAdView.videoViewState == VideoPlayback.PlaybackState.COMPLETED) {
                    // Applies the 45dp style with a transparent background, which also sets
                    // bottomPanelStyled, so later progress events don't restart anything.
                    setBottomPanelLayoutColorBackground(0)
                    return
                }
                // Raises the alpha from 0 to 102 of 255, about 40% black, over 400ms; the first
                // update sets bottomPanelStyled, which stops later progress events from starting
                // another animator.
                panelAnimator = ValueAnimator.ofInt(0, 102).apply {
                    addUpdateListener { setBottomPanelLayoutColorBackground(animatedValue as Int) }
                    interpolator = AccelerateInterpolator()
                    duration = 400
                    start()
                }
            }
        }
    }

    private fun fadeOutPanelShadow() {
        panelAnimator?.cancel()
        panelAnimator = null
        // Starts at least at 102 so the fade out is visible even when the background alpha is
        // lower, then ends at alpha 0 in 200ms.
        panelAnimator = ValueAnimator.ofInt(
            Math.max(panelBackgroundDrawable.alpha, 102),
            0
        ).apply {
            addUpdateListener { setBottomPanelLayoutColorBackground(animatedValue as Int) }
            interpolator = AccelerateInterpolator()
            duration = 200
            start()
        }
    }

    /**
     * Moves view into container at index unless it is already there; a negative index means the
     * last position, matching addView, which appends for -1.
     */
    private fun attachView(container: ViewGroup, view: View, index: Int) {
        val oldParent = view.parent
        val parent = if (oldParent is ViewGroup) oldParent else null

        // Despite its name, this is true when the view already sits at the requested place in
        // container, and then nothing is moved.
        val changed = parent != null && parent == container &&
            if (index < 0) {
                parent.indexOfChild(view) == parent.childCount - 1
            } else {
                parent.indexOfChild(view) == index
            }

        if (!changed) {
            // Exceptions from either call are swallowed, so a failed move leaves the view wherever
            // those calls left it.
            try {
                parent?.removeView(view)
            } catch (e: Exception) {
            }
            try {
                container.addView(view, index)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * On the first call after a reset it also swaps in the progress drawable without background
     * and lowers the minimum height to 45dp; each call then applies alphaValue to the shared black
     * drawable.
     */
    private fun setBottomPanelLayoutColorBackground(alphaValue: Int) {
        if (!bottomPanelStyled) {
            progressBar.progressDrawable = resources
                .getDrawable(R.drawable.adfit_video_progress_background_none, null)
            bottomPanelLayout.minimumHeight = ScreenMetrics.dpToPx(getContext(), 45)
        }
        bottomPanelLayout.background = panelBackgroundDrawable.apply {
            // ALPHA_TRANSPARENT  = 0x00; ALPHA_OPAQUE = 0xFF;
            alpha = alphaValue
        }
        bottomPanelStyled = true
    }
}
