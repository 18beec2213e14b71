/*
 * Base full-screen video ad view that builds its controls at construction, binds them to a
 * resolved ad, follows playback and fades the controls out as the ad ends. Subclasses supply
 * createControls, setUpCreative, updateProgress and onCompanionHidden, and createControls must
 * assign the four lateinit controls because init calls setUpCtaListener right after it. The host
 * calls initialize, which casts the ad to ResolvedAd and runs setUpAd. internalUpdate then syncs
 * the mute state and progress, and starts the disappear animation near the end. The animatorSet
 * field is shared state: once it is set, internalUpdate never starts another fade.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedAdChoices
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdElementView
import unnamed.AdProgress
import unnamed.ClickHandler
import unnamed.MuteRequested
import unnamed.SharedInstanceHolder
import unnamed.TrackingProvider
import unnamed.TrackingSender
import unnamed.UnmuteRequested
import unnamed.VideoAdEvent
import unnamed.VideoAdsRenderingOptions
import unnamed.ViewMeasurer
import unnamed.getScreenWidthInPixels

internal abstract class FullScreenVideoAdView(context: Context) : AdElementView(context){
    lateinit var muteControlButton: ImageButton
    lateinit var timeBar: FullScreenVideoTimeBar
    lateinit var adChoice: GfpAdChoicesView
    lateinit var ctaButton: FrameLayout

    /**
     * Optional companion image; the disappear animation fades it in only when it is non-null.
     */
    var companionView: ImageView? = null

    /**
     * Assigned when the disappear animation starts; runDisappearComponentsAnimation returns early
     * while it is started.
     */
    var animatorSet: AnimatorSet? = null

    val interpolator = AccelerateInterpolator(1.3f)
    val fadeDurationMillis: Long = 500L

    /**
     * Applied in onMeasure only when the screen is at least ctaSmallestScreenWidth pixels wide.
     */
    val ctaMaxWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_cta_button_max_width)
    val ctaSmallestScreenWidth =
        context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_cta_button_smallest_screen_width)

    var hasCompanion = false
    /**
     * Read in setUpAd after setUpCreative has run, so a value assigned there decides whether the
     * time bar gets a thumb.
     */
    var skipOffsetMillis = 0L

    var companionAdWillDisplay: Boolean = true

    /**
     * Selected means muted, as configureMuteButton and updateMuteDescription treat it. The old
     * state picks the event: unselected before the click dispatches MuteRequested, selected
     * dispatches UnmuteRequested.
     */
    private val onMuteButtonClick = { view: View ->
        val currentMuteState = view.isSelected
        view.isSelected = !view.isSelected
        dispatchEvent(
            if (!currentMuteState) {
                MuteRequested
            } else {
                UnmuteRequested
            },
        )
        updateMuteDescription()
    }

    private val onCtaButtonClick = { _: View ->
        dispatchEvent(SharedInstanceHolder)
    }

    /**
     * Click trackings are sent only when the handler reports that it handled the click-through.
     */
    private val onAdChoicesClick = { clickHandler: ClickHandler, adChoices: ResolvedAdChoices, _: View ->
        if (clickHandler.handleClick(context, adChoices.clickThrough)) {
            adChoices.clickTrackings.forEach {
                TrackingSender.send(it)
            }
        }
    }

    /**
     * createControls must run first, since setUpCtaListener reads ctaButton.
     */
    init {
        createControls()
        setUpCtaListener()
        isFocusable = true
    }

    private fun updateMuteDescription() {
        muteControlButton.contentDescription = if (muteControlButton.isSelected) {
            context.resources.getString(R.string.naver__ads__player_unmute_description)
        } else {
            context.resources.getString(R.string.naver__ads__player_mute_description)
        }
    }

    abstract fun createControls()

    open fun setUpCtaListener() {
        ctaButton.setOnClickListener(onCtaButtonClick)
    }

    override fun initialize(
        ad: TrackingProvider,
        adsRequest: VideoAdsRequest,
        adsRenderingOptions: VideoAdsRenderingOptions,
    ) {
        setUpAd(ad as ResolvedAd, adsRequest, adsRenderingOptions)
    }

    open fun setUpAd(
        trackingProvider: ResolvedAd,
        adsRequest: VideoAdsRequest,
        adsRenderingOptions: VideoAdsRenderingOptions
    ) {
        configureMuteButton(adsRequest)
        hasCompanion = trackingProvider.hasCompanionAd()
        setUpCreative(trackingProvider, adsRequest)
        // Example: with skip 5000 and duration 15000 the thumb goes at 5000. With duration 0 (no
        // linear creative) it is still placed. With skip 20000 and duration 15000 no thumb is
        // shown.
        val duration = trackingProvider.getFirstLinearDuration() ?: 0L
        if (skipOffsetMillis > 0 && (duration == 0L || skipOffsetMillis < duration)) {
            timeBar.setThumbTimeMillis(skipOffsetMillis)
        }
        configureAdChoices(trackingProvider.adChoices, adsRenderingOptions.clickHandler)
        companionAdWillDisplay = adsRequest.companionAdWillDisplayWithOutSkip
    }

    private fun configureMuteButton(adsRequest: VideoAdsRequest) {
        muteControlButton.apply {
            isSelected = adsRequest.adWillPlayMuted
            setOnClickListener(onMuteButtonClick)
        }
        updateMuteDescription()
    }

    fun configureAdChoices(
        adChoices: ResolvedAdChoices?,
        handler: ClickHandler
    ) {
        // A null adChoices or a blank clickThrough leaves null here, so the AdChoices view is
        // hidden.
        val adChoicesInternal = adChoices.takeIf { !it?.clickThrough.isNullOrBlank() }
        if (adChoicesInternal != null) {
            adChoice.setOnClickListener { view ->
                onAdChoicesClick(handler, adChoicesInternal, view)
            }
            adChoice.visibility = View.VISIBLE
        } else {
            adChoice.visibility = View.GONE
        }
    }

    abstract fun setUpCreative(trackingProvider: ResolvedAd, adsRequest: VideoAdsRequest)

    /**
     * True when at least one creative is a companion.
     */
    fun ResolvedAd.hasCompanionAd(): Boolean {
        return creatives.filterIsInstance<ResolvedCompanion>().any()
    }

    /**
     * Duration of the first linear creative, or null when there is none.
     */
    fun ResolvedAd.getFirstLinearDuration(): Long? {
        return creatives.filterIsInstance<ResolvedLinear>().map { it.duration }.firstOrNull()
    }

    override fun internalUpdate(state: VideoAdState, progress: AdProgress, muted: Boolean) {
        // Updates with zero duration are ignored entirely, including the mute sync. Example:
        // duration 30000 and current 29500 give 29500 + 500 >= 30000, so the fade starts once.
        if (progress.durationTimeMillis > 0) {
            muteControlButton.isSelected = muted
            updateMuteDescription()
            updateProgress(progress.currentTimeMillis, progress.durationTimeMillis)
            if (animatorSet == null && progress.currentTimeMillis + fadeDurationMillis >= progress.durationTimeMillis) {
                runDisappearComponentsAnimation()
            }
        }
    }

    abstract fun updateProgress(currentTimeMillis: Long, durationTimeMillis: Long)

    open fun runDisappearComponentsAnimation(eventToDispatch: VideoAdEvent? = null) {
        // A set that has already started is left to run, so repeated calls don't restart the fade.
        animatorSet?.takeIf { it.isStarted }?.apply {
            return
        }

        // Controls go from opacity 1 to 0 over fadeDurationMillis. Its listener dispatches
        // eventToDispatch and hides the controls when the fade ends.
        val controlsAlphaAnimation = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener(::updateControlsAlpha)
            duration = fadeDurationMillis
            interpolator = this@FullScreenVideoAdView.interpolator
            addListener(DisappearAnimatorListener(eventToDispatch, this@FullScreenVideoAdView))
        }

        val animatorList = mutableListOf<ValueAnimator>(controlsAlphaAnimation)

        // The companion fades in only when it is not already flagged as showing and an image
        // exists. It goes from 0 to COMPANION_DIM_OPACITY over 300 ms and is pinned to that value
        // at the end.
        if (!isCompanionShowing() && companionView != null) {
            val companionAlphaAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener(::updateCompanionAlpha)
                duration = 300L
                interpolator = this@FullScreenVideoAdView.interpolator
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        (companionView ?: return).apply {
                            alpha = COMPANION_DIM_OPACITY
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }
            animatorList.add(companionAlphaAnimation)
        }

        // Both animators run in parallel. The set is stored before start so later calls see it.
        AnimatorSet().also {
            it.playTogether(animatorList.toList())
            animatorSet = it
        }.start()
    }

    private fun updateCompanionAlpha(updatedAnimator: ValueAnimator) {
        val alpha: Float = updatedAnimator.animatedValue as Float
        // Scales the 0..1 animated value down to the dim opacity; for example 0.6 becomes 0.3.
        companionView?.alpha = alpha * COMPANION_DIM_OPACITY
    }


    abstract fun onCompanionHidden()
    /**
     * The CTA fades only while the companion is showing, which matches DisappearAnimatorListener
     * hiding it only in that case.
     */
    private fun updateControlsAlpha(updatedAnimator: ValueAnimator) {
        val alpha: Float = updatedAnimator.animatedValue as Float
        muteControlButton.alpha = alpha
        timeBar.alpha = alpha
        if (isCompanionShowing()) {
            ctaButton.alpha = alpha
        }
        adChoice.alpha = alpha
    }


    private fun isCompanionShowing(): Boolean {
        // Needs both a companion creative in this ad and the FullScreenAd.COMPANION flag to be
        // set.
        return hasCompanion && FullScreenAd.COMPANION.flag.get()
    }


    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Once playback has any state other than STATE_NONE, touches pass through to the child
        // controls instead of being intercepted.
        if (lastState != VideoAdState.STATE_NONE) {
            return false
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // If the screen width is unknown, the default measurement stands.
        val screenWidth = context.getScreenWidthInPixels() ?: return
        if (screenWidth >= ctaSmallestScreenWidth) {
            // Re-measures the CTA at exactly ctaMaxWidth and keeps the height it was just measured
            // at.
            ViewMeasurer.measureExactly(ctaButton, ctaMaxWidth, ctaButton.measuredHeight)
        }
    }

    private class DisappearAnimatorListener(
        private val eventToDispatch: VideoAdEvent?,
        private val adView: FullScreenVideoAdView,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit

        /**
         * The optional event is dispatched before the controls are hidden. The CTA is hidden and
         * onCompanionHidden is called only while the companion is showing.
         */
        override fun onAnimationEnd(animation: Animator) {
            eventToDispatch?.let(adView::dispatchEvent)
            adView.apply {
                muteControlButton.visibility = View.GONE
                timeBar.visibility = View.GONE
                adChoice.visibility = View.GONE
                if (isCompanionShowing()) {
                    onCompanionHidden()
                    ctaButton.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        private const val COMPANION_DIM_OPACITY = 0.5f
    }
}
