/*
 * Renders an image-type native ad into the media container from the rendering options. It stacks,
 * in order, the main image, an inflated overlay with promotion texts and coupons, an optional dim
 * view and, for LIGHTING motion, a light image that sweeps across. The image view factory loads
 * the main image asynchronously, and its listener swaps placeholders, reports lazy-load events and
 * failures, and on success marks the media ready. The first light sweep needs both mediaReady, set
 * on load success, and conditionMet, set by evaluateCondition, in either order. Coupons from
 * onResponse are stored and bound again whenever a new overlay is inflated, and release drops
 * views, flags and any pending sweep.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.internal.LazyLoadLogger
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.internal.mediation.nda.nativead.ShoppingCouponContainerView
import com.naver.gfpsdk.mediation.nda.R
import java.lang.ref.WeakReference
import unnamed.ImageLoadListener
import unnamed.ImageViewFactory
import unnamed.PlaceholderType
import unnamed.Validate
import com.naver.gfpsdk.internal.AdEventType

/**
 * resolvedAd must have the IMAGE media type and a main_image asset, both checked through Validate
 * at construction; motionType also chooses the observation condition given to the base class.
 */
internal class ImageRenderer(
    resolvedAd: NativeAdAssets,
    private val imageViewFactory: ImageViewFactory,
    private val motionType: MotionType = MotionType.NONE
) : AutoPlayMediaRenderer(resolvedAd, createMotionOptions(motionType)) {

    private val mainImage: AdImageAsset = Validate.checkNotNull(
        resolvedAd.getResourceAsset("main_image"),
        "Main image is required."
    )
    /**
     * Optional; when absent, backgroundDrawable is null.
     */
    private val blurImage: AdImageAsset? = resolvedAd.getResourceAsset("main_blur_image")

    /**
     * Current sweep, replaced on each start and cancelled by stopLightingAnimation.
     */
    private var animator: ValueAnimator? = null
    /**
     * Delayed restart posted on the light view, kept so stopLightingAnimation can remove it before
     * it runs.
     */
    private var restartRunnable: Runnable? = null
    /**
     * Set once the first sweep starts. stopLightingAnimation does not clear it, so only release
     * allows another start.
     */
    @VisibleForTesting
    internal var animationStarted = false
    /**
     * Restarts already queued, compared with REPEAT_LIMIT and reset to 0 when the lighting stops.
     */
    private var repeatCount = 0
    @VisibleForTesting
    internal var mediaReady = false
    @VisibleForTesting
    internal var conditionMet = false
    /**
     * Held weakly. It is used to remove the previous image on a new render and to read the image
     * width on each sweep frame.
     */
    private var imageRef: WeakReference<ImageView>? = null
    private var overlayLayout: FrameLayout? = null
    private var promotionText1View: NasTextView? = null
    private var promotionText2View: NasTextView? = null
    private var couponContainer: ShoppingCouponContainerView? = null
    /**
     * Last shopping response, kept so coupons can be bound to an overlay inflated after the
     * response arrived.
     */
    private var adResponse: PersonalizedShoppingResponse? = null
    /**
     * Placeholder for loading or failure; the previous one is removed from the container before
     * each replacement.
     */
    @VisibleForTesting
    internal var loadingView: View? = null
    private var lightingView: ImageView? = null

    /**
     * The parallax factory forces 1; otherwise width over height of the main image, e.g. 1200 by
     * 600 gives 2.0. A height of 0 gives Infinity or NaN, which computeAspectRatio rejects.
     */
    override val aspectRatio: Float
        get() {
            if (imageViewFactory is ParallaxImageView.ParallaxImageViewFactory) {
                return 1f
            }
            return mainImage.imageResource.run {
                width.toFloat() / height
            }
        }

    override val backgroundDrawable: Drawable?
        get() = blurImage?.imageResource?.drawable

    override val mediaType: GfpMediaType
        get() = GfpMediaType.IMAGE

    init {
        val mediaType = resolvedAd.mediaType
        Validate.checkState(mediaType == NativeMediaType.IMAGE, "Invalid media type. $mediaType")
    }

    /**
     * stopLightingAnimation runs while lightingView is still set, so the pending restart can be
     * removed and the view hidden before the reference is dropped.
     */
    override fun release() {
        super.release()
        loadingView = null
        imageRef?.clear()
        animationStarted = false
        mediaReady = false
        conditionMet = false
        stopLightingAnimation()
        lightingView = null
        overlayLayout = null
        promotionText1View = null
        promotionText2View = null
        couponContainer = null
    }

    /**
     * Can come before or after render. Without an overlay, couponContainer is null and binding
     * does nothing until render binds the stored response. A null response is stored, but coupons
     * already shown are not cleared.
     */
    override fun onResponse(response: PersonalizedShoppingResponse?) {
        adResponse = response
        if (response != null) {
            bindCoupons(response)
        }
    }

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: AdRenderer.RenderCallback
    ) {
        super.render(context, renderingOptions, callback)

        // The image and light views of an earlier render are removed before new ones are added.
        renderingOptions.mediaViewValue.let { container ->
            imageRef?.get()?.let { container.removeView(it) }
            lightingView?.let { container.removeView(it) }

            // Inflated without attaching, so it can be added after the image view and drawn above
            // it. The tag is the same marker string that is set on the dim view.
            overlayLayout = (LayoutInflater.from(context).inflate(
                R.layout.gfp__ad__image_renderer_overlay_view,
                container,
                false
            ) as FrameLayout?)?.apply {
                tag = "follow_media_view_size"
            }
            promotionText1View = overlayLayout?.findViewById(R.id.promotion_text_1)
            promotionText2View = overlayLayout?.findViewById(R.id.promotion_text_2)
            couponContainer =
                overlayLayout?.findViewById(R.id.gfp__ad__image_renderer_overlay_coupon_container)
            // Binds a response that arrived before this overlay existed.
            adResponse?.let { bindCoupons(it) }

            // The listener callbacks can fire after render returns. They use the container,
            // context, options and callback captured from this call.
            val imageFactory =
                imageViewFactory.createImageView(
                    context,
                    mainImage.imageResource,
                    object : ImageLoadListener {
                        // The placeholder type comes from the lazy loading options or DEFAULT,
                        // sized by computeAspectRatio, which may be null. The STARTED event is
                        // sent only when lazy loading options exist, but a lazy loading listener
                        // is notified whenever present.
                        override fun onStart(imageView: ImageView) {
                            loadingView?.let { container.removeView(it) }
                            loadingView = PlaceholderImageLayout(
                                context,
                                renderingOptions.resolvedTheme,
                                renderingOptions.lazyLoadingOptionsValue?.loading
                                    ?: PlaceholderType.DEFAULT,
                                computeAspectRatio()
                            ).also { container.addView(it) }

                            renderingOptions.lazyLoadingListenerValue?.onStart()
                            if (renderingOptions.lazyLoadingOptionsValue != null) {
                                callback.onAdEvent(
                                    createAdEvent(
                                        AdEventType.LAZY_RENDER_MEDIA_STARTED,
                                        renderingOptions.buildTrackingParams()
                                    )
                                )
                            }
                        }

                        // Delegates to the overload below with no cause.
                        override fun onError(imageView: ImageView, errorMessage: String) {
                            onError(imageView, errorMessage, null)
                        }

                        // The error is logged only when an ad call id exists. A failure
                        // placeholder replaces the loading one only if the options define it;
                        // otherwise the loading placeholder stays. Unlike start and success, the
                        // FAILED event is sent even without lazy loading options, and mediaReady
                        // stays false, so no light sweep starts.
                        override fun onError(
                            imageView: ImageView,
                            errorMessage: String,
                            cause: Throwable?
                        ) {
                            renderingOptions.reportRenderError(errorMessage, cause)
                            renderingOptions.lazyLoadingOptionsValue?.failure?.let {
                                loadingView?.let { container.removeView(it) }
                                loadingView = PlaceholderImageLayout(
                                    context,
                                    renderingOptions.resolvedTheme,
                                    it,
                                    computeAspectRatio()
                                ).also { container.addView(it) }
                            }
                            callback.onAdEvent(
                                createAdEvent(
                                    AdEventType.LAZY_RENDER_MEDIA_FAILED,
                                    renderingOptions.buildTrackingParams()
                                )
                            )
                            renderingOptions.lazyLoadingListenerValue?.onFailure(errorMessage)
                        }

                        // The placeholder is taken off the container, but loadingView still refers
                        // to it.
                        override fun onSuccess(imageView: ImageView, drawable: Drawable) {
                            loadingView?.let { container.removeView(it) }
                            imageView.setImageDrawable(drawable)

                            renderingOptions.lazyLoadingListenerValue?.onSuccess()
                            if (renderingOptions.lazyLoadingOptionsValue != null) {
                                callback.onAdEvent(
                                    createAdEvent(
                                        AdEventType.LAZY_RENDER_MEDIA_SUCCESS,
                                        renderingOptions.buildTrackingParams()
                                    )
                                )
                            }

                            // If the condition was met before loading finished, the sweep starts
                            // here.
                            mediaReady = true
                            tryStartLighting()

                            // 이미지 로드 완료 후 프로모션 텍스트 표시
                            val promotionText1Asset =
                                resolvedAd.getTextAsset(PROMOTION_TEXT_1_KEY)
                            val promotionText2Asset =
                                resolvedAd.getTextAsset(PROMOTION_TEXT_2_KEY)

                            // Both texts are hidden first and shown only for assets that exist, so
                            // a missing asset leaves its view hidden.
                            promotionText1View?.visibility = View.GONE
                            promotionText2View?.visibility = View.GONE

                            promotionText1Asset?.let {
                                promotionText1View?.visibility = View.VISIBLE
                                promotionText1View?.text = it.textValue
                            }
                            promotionText2Asset?.let {
                                promotionText2View?.visibility = View.VISIBLE
                                promotionText2View?.text = it.textValue
                            }
                        }
                    }
                )

            // The image fills the container and is added before the overlay, dim and light views,
            // so those draw above it.
            imageFactory.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                contentDescription =
                    resources.getString(R.string.gfp__ad__native_image_ad_desc)
            }.also {
                imageRef = WeakReference(it)
                container.addView(it)
            }

            container.addView(overlayLayout)

            // Added after the overlay, so the dim view also covers the promotion texts and
            // coupons.
            if (renderingOptions.isEnableMediaOverlayDimValue) {
                View(context).apply {
                    tag = "follow_media_view_size"
                    setBackgroundColor(Color.parseColor(SCRIM_COLOR))
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }.also {
                    container.addView(it)
                }
            }

            // Starts INVISIBLE at the drawable's intrinsic size, vertically centered;
            // startLightingAnimation shows it and moves it horizontally.
            if (motionType == MotionType.LIGHTING) {
                lightingView = ImageView(context).apply {
                    setImageResource(R.drawable.gfp__ad__special_da_lighting)
                    visibility = View.INVISIBLE
                    val width = drawable.intrinsicWidth
                    layoutParams = FrameLayout.LayoutParams(width, drawable.intrinsicHeight).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }.also {
                    container.addView(it)
                }
            }
        }
    }

    /**
     * Without an ad call id nothing is logged; otherwise the main image's URI, size, message and
     * cause go to LazyLoadLogger.
     */
    private fun MediaRenderingOptions.reportRenderError(
        errorMessage: String,
        cause: Throwable?
    ) {
        val adCallId = adCallIdValue ?: return
        LazyLoadLogger.logImageLoadError(
            adCallId = adCallId,
            imageUrl = mainImage.imageResource.uri.toString(),
            errorMessage = errorMessage,
            width = mainImage.imageResource.width,
            height = mainImage.imageResource.height,
            cause = cause
        )
    }

    /**
     * 메인 이미지의 가로세로 비율을 계산합니다. 유효하지 않으면 null을 반환합니다.
     *
     */
    private fun computeAspectRatio(): Float? {
        val width = mainImage.imageResource.width
        val height = mainImage.imageResource.height
        // Returns null for a non-positive size or a ratio that is zero, infinite or NaN. With the
        // parallax factory, any positive size gives 1, e.g. 800 by 400 still gives 1.
        if (width <= 0 || height <= 0) return null

        return aspectRatio
            .takeIf { it > 0f && !it.isInfinite() && !it.isNaN() }
    }

    /**
     * Animates a fraction from 0 to 1 and maps it onto translationX, from minus the drawable width
     * to the image width. For example, with a drawable 200 wide and an image 1000 wide, fraction
     * 0.5 gives -200 + 1200 * 0.5 = 400.
     */
    private fun startLightingAnimation(view: ImageView) {
        val drawableWidth = view.drawable.intrinsicWidth
        // Cancelling fires the old sweep's cancel listener, which hides the view, so this must
        // come before the view is made visible below.
        animator?.cancel()
        val startX = -drawableWidth.toFloat()
        view.apply {
            visibility = View.VISIBLE
            translationX = startX
        }

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = MOTION_INTERPOLATOR
            addUpdateListener { anim ->
                imageRef?.get()?.let { img ->
                    val viewWidth = img.width.toFloat()
                    // Frames are skipped while the image is unmeasured or its weak reference is
                    // cleared, leaving the light where it was.
                    if (viewWidth > 0f && drawableWidth > 0) {
                        val endX = viewWidth
                        view.translationX = startX + (endX - startX) * (anim.animatedValue as Float)
                    }
                }
            }
            // Animator calls onAnimationEnd after onAnimationCancel, so the cancelled flag below
            // keeps a cancelled sweep from queuing a restart.
            addListener(HideOnCancelListener(view))
            addListener(object : Animator.AnimatorListener {
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    if (cancelled) return
                    // With REPEAT_LIMIT 1, the sweep is queued to restart once, 1000 ms later;
                    // after that the view is hidden.
                    if (this@ImageRenderer.repeatCount < REPEAT_LIMIT) {
                        // The runnable is posted on the light view and kept in restartRunnable, so
                        // stopLightingAnimation can remove it.
                        this@ImageRenderer.repeatCount++
                        restartRunnable =
                            LightingRestartRunnable(view, this@ImageRenderer, startX).also {
                                view.postDelayed(it, RETRY_DELAY)
                            }
                    } else {
                        view.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }.also {
            it.start()
            animator = it
        }
    }

    /**
     * Cancelling also hides the view through HideOnCancelListener. Resetting repeatCount gives any
     * later sweep its own restart.
     */
    private fun stopLightingAnimation() {
        animator?.cancel()
        animator = null
        restartRunnable?.let { lightingView?.removeCallbacks(it) }
        restartRunnable = null
        repeatCount = 0
        lightingView?.visibility = View.GONE
    }

    /**
     * Called both from load success and from evaluateCondition, so whichever comes second starts
     * the sweep. Without a lightingView, e.g. before render, nothing happens and animationStarted
     * stays false.
     */
    private fun tryStartLighting() {
        if (motionType == MotionType.LIGHTING && mediaReady && conditionMet && !animationStarted) {
            lightingView?.let {
                startLightingAnimation(it)
                animationStarted = true
            }
        }
    }

    /**
     * Only LIGHTING reacts. conditionMet follows the latest report, a met condition may start the
     * sweep, and losing intersection stops it; a condition that is no longer met does not stop a
     * running sweep on its own.
     */
    override fun evaluateCondition(
        isMetCondition: Boolean, isInBackground: Boolean, isIntersecting: Boolean
    ) {
        super.evaluateCondition(
            isMetCondition,
            isInBackground,
            isIntersecting
        )

        if (motionType == MotionType.LIGHTING) {

            conditionMet = isMetCondition
            if (isMetCondition) {
                tryStartLighting()
            }
            if (!isIntersecting) {
                stopLightingAnimation()
            }
        }
    }

    /**
     * Gathers every COUPON-type result across all malls, in order; an empty list is still passed
     * to the container.
     */
    private fun bindCoupons(response: PersonalizedShoppingResponse) {
        val couponList = response.mallList
            .flatMap { it.resultList }
            .filter { it.type == COUPON_TYPE }

        couponContainer?.setCoupons(couponList)
    }

    enum class MotionType {
        NONE,
        LIGHTING
    }

    companion object {
        private const val COUPON_TYPE = "COUPON"
        private const val SCRIM_COLOR = "#08000000"

        /**
         * [MotionType]을 기반으로 [ObservationCondition]을 생성합니다.
         */
        private fun createMotionOptions(motionType: MotionType): ObservationCondition =
            when (motionType) {
                // LIGHTING asks the base renderer for a minimum percentage of 100, while NONE
                // passes Disabled, matching evaluateCondition, which acts only for LIGHTING.
                MotionType.LIGHTING -> {
                    ObservationCondition.PercentageThreshold(minimumPercentage = 100)
                }

                MotionType.NONE -> {
                    ObservationCondition.Disabled
                }
            }

        private val MOTION_INTERPOLATOR = PathInterpolator(0.65f, 0f, 0.35f, 1f)
        /**
         * In milliseconds: ANIMATION_DURATION is the length of one sweep, and RETRY_DELAY is the
         * wait before each restart allowed by REPEAT_LIMIT.
         */
        private const val ANIMATION_DURATION = 1600L
        private const val RETRY_DELAY = 1000L
        private const val REPEAT_LIMIT = 1

        /**
         * Text asset keys, read after the image loads, for the two promotion views.
         */
        private const val PROMOTION_TEXT_1_KEY = "promotiontext1"
        private const val PROMOTION_TEXT_2_KEY = "promotiontext2"
    }
}
