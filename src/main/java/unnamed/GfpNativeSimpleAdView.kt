/*
 * Hosts a native simple ad as a media view, an overlay layer and an additional layer, with an
 * optional background container behind them. The add and bring-to-front overrides keep the
 * additional layer topmost with the overlay just beneath it, and removeView and removeAllViews
 * keep the three fixed children attached. setNativeSimpleAd binds a NativeSimpleApi that tracks
 * this view, taking tracking away from any other view. initializeBackgroundContainer and the
 * update methods style the background. Measuring starts from the media view's size, layout centers
 * every visible child, and every touch goes to a TouchEventTracker before normal dispatch.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.forEach
import com.naver.ads.NasLogger
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.internal.o2
import com.naver.gfpsdk.mediation.NativeSimpleApi

class GfpNativeSimpleAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ItemView, DebuggableAdView {

    /**
     * NativeSimpleApi now tracking this view; setNativeSimpleAd replaces it, and clears it when
     * another view takes over the same api.
     */
    internal var api: NativeSimpleApi? = null
    /**
     * Created by initializeBackgroundContainer; while it is null, onMeasure sizes the overlay to
     * the media view and getBackgroundContainerWidth returns the width unchanged.
     */
    internal var backgroundContainer: BackgroundContainer? = null
    /**
     * Margins for the background's first child; rebuilt on each initializeBackgroundContainer call
     * and edited in place by updateBackgroundMargins.
     */
    internal var backgroundLayoutParams: LayoutParams? = null
    val mediaView: GfpMediaView = GfpMediaView(context)
    val additionalContainer: FrameLayout = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    val overlayContainer: FrameLayout = FrameLayout(context)
    private val touchListener = TouchEventTracker(this)
    val extraAdViews = mutableMapOf<String, FrameLayout>()
    /**
     * Set by setNativeSimpleAd even when it returns early, and handed to the debugger.
     */
    private var adCallId: String? = null

    class BackgroundContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {
        /**
         * A value of zero or less means no limit; a positive value caps the width in
         * getBackgroundContainerWidth.
         */
        internal var maxWidth: Int = 0

        internal fun hasMaxWidthConstraint(): Boolean {
            return maxWidth > 0
        }
    }

    /**
     * The properties above are initialized before this block, so the containers already exist;
     * each addView goes through the override, which leaves the media view at the bottom.
     */
    init {
        mediaView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

        addView(mediaView)
        addView(overlayContainer)
        addView(additionalContainer)
    }

    /**
     * Every addView overload of ViewGroup ends here, so after any insert the overlay and then the
     * additional layer are raised again; super is called to skip the extra work in the
     * bringChildToFront override.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        super.bringChildToFront(overlayContainer)
        super.bringChildToFront(additionalContainer)
    }

    /**
     * Raising any other child would put it above the fixed layers, so they are raised again
     * afterwards.
     */
    override fun bringChildToFront(child: View) {
        super.bringChildToFront(child).also {
            if (overlayContainer != child && additionalContainer != child) {
                super.bringChildToFront(overlayContainer)
                super.bringChildToFront(additionalContainer)
            }
        }
    }

    /**
     * The tracker sees every event, including ones a child consumes, before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchListener.onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun getAdCallIdForDebugger(): String? = adCallId

    /**
     * Starts from width, capped by the container's maxWidth when positive, subtracts the left and
     * right background margins only for an external background with known params, and clamps at 0.
     * Example: maxWidth 300, width 400, margins 10 and 20 give 270 when external, otherwise 300.
     */
    internal fun getBackgroundContainerWidth(isExternalBackground: Boolean, width: Int): Int {
        return backgroundContainer?.let { container ->
            var maxWidth = 0
            if (isExternalBackground && backgroundLayoutParams != null) {
                maxWidth = backgroundLayoutParams!!.leftMargin + backgroundLayoutParams!!.rightMargin
            }
            val containerWidth = if (container.hasMaxWidthConstraint()) {
                minOf(container.maxWidth, width)
            } else {
                width
            }
            (containerWidth - maxWidth).coerceAtLeast(0)
        } ?: width
    }

    /**
     * A null style converts 0f.
     */
    internal fun getMaxWidthFromStyle(style: o2?): Int {
        return toPixels(style?.z() ?: 0f)
    }

    /**
     * Returns early only when there is neither a container nor a style; with an existing container
     * and a null style, the margins are rebuilt from 0f values.
     */
    fun initializeBackgroundContainer(style: o2?, alpha: Int = 0, theme: ResolvedTheme) {
        if (backgroundContainer == null && style == null) return

        // The four style values are converted with toPixels and used as the left, top, right and
        // bottom margins.
        backgroundLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(
                this@GfpNativeSimpleAdView.toPixels(style?.y() ?: 0f),
                this@GfpNativeSimpleAdView.toPixels(style?.K() ?: 0f),
                this@GfpNativeSimpleAdView.toPixels(style?.B() ?: 0f),
                this@GfpNativeSimpleAdView.toPixels(style?.v() ?: 0f)
            )
        }

        // Reuse the existing container when it already holds a background view, otherwise create a new one
        backgroundContainer?.run {
            maxWidth = getMaxWidthFromStyle(style)

            // Only the first child is updated, and style and theme are applied only if it is a
            // BackgroundImageView.
            getChildAt(0)?.apply {
                layoutParams = backgroundLayoutParams
                (this as? BackgroundImageView)?.apply {
                    applyStyle(style)
                    applyTheme(alpha, theme)
                }
            }
        } ?: BackgroundContainer(context).apply {
            maxWidth = getMaxWidthFromStyle(style)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)

            // Assigned before the image view is built, so the backgroundContainer?.addView below
            // finds it.
            backgroundContainer = this

            BackgroundImageView(context).apply {
                applyStyle(style)
                layoutParams = backgroundLayoutParams
                applyTheme(alpha, theme)
            }.also {
                backgroundContainer?.addView(it, 0)
            }
        }

        // Re-inserting at index 0 puts the container beneath the media view, and the addView
        // override raises the overlay and additional layers again; the removeView override guards
        // only the three fixed children.
        backgroundContainer?.let {
            removeView(it)
            addView(it, 0)
            it.clipChildren = false
        }

        // Clipping is turned off on the container, this view and its parent, so children drawn
        // outside their parent's bounds are not cut.
        clipChildren = false
        (parent as? ViewGroup)?.apply {
            clipChildren = false
        }
    }

    /**
     * Margins and gravity are ignored, and each visible child is centered by its measured size.
     * Example: bounds 400 wide and a child 300 wide give x from 50 to 350; a child wider than the
     * bounds gets a negative offset.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i)?.takeIf { view -> view.visibility != View.GONE }?.apply {
                val marginX = (r - l - measuredWidth) / 2
                val marginY = (b - t - measuredHeight) / 2

                layout(marginX, marginY, marginX + measuredWidth, marginY + measuredHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChild(mediaView, widthMeasureSpec, heightMeasureSpec)
        val measuredDimension = mediaView.let { it.measuredWidth to it.measuredHeight }

        // Resolves the media size against the parent's specs, first widening it to the suggested
        // minimum width.
        val calculateFrameSize = { mediaWidth: Int, mediaHeight: Int ->
            View.resolveSize(maxOf(mediaWidth, suggestedMinimumWidth), widthMeasureSpec) to View.resolveSize(
                mediaHeight, heightMeasureSpec
            )
        }

        val (adjustedMediaWidth, adjustedMediaHeight) = calculateFrameSize(
            measuredDimension.first, measuredDimension.second
        )

        // AdChoices containers get their params before additionalContainer is measured. They take
        // the frame size when placed in the ad view corner, the background width minus external
        // margins when a background exists, and the raw media size otherwise. The cast needs
        // FrameLayout params on each container.
        additionalContainer.forEach { child ->
            if (child is AdChoicesHost) {
                val adChoicesHost = child as AdChoicesHost

                val (adjustedWidth, adjustedHeight) = if (adChoicesHost.isPlaceInAdViewCorner) {
                    calculateFrameSize(measuredDimension.first, measuredDimension.second)
                } else if (backgroundContainer != null) {
                    getBackgroundContainerWidth(true, adjustedMediaWidth) to measuredDimension.second
                } else {
                    measuredDimension.first to measuredDimension.second
                }.let { it.first to it.second }

                (adChoicesHost.adChoicesContainer.layoutParams as LayoutParams).apply {
                    width = adjustedWidth
                    height = adjustedHeight
                    gravity = Gravity.CENTER
                }.let { adChoicesHost.adChoicesContainer.layoutParams = it }
            }
        }

        ViewMeasurer.measureExactly(additionalContainer, adjustedMediaWidth, adjustedMediaHeight)

        // The background and the overlay share the background width, here without subtracting
        // margins; with no background, the overlay takes the raw media size.
        backgroundContainer?.apply {
            val adjustedWidth = getBackgroundContainerWidth(false, adjustedMediaWidth)
            ViewMeasurer.measureExactly(this, adjustedWidth, adjustedMediaHeight)
            ViewMeasurer.measureExactly(overlayContainer, adjustedWidth, adjustedMediaHeight)
        } ?: ViewMeasurer.measureExactly(
            overlayContainer, measuredDimension.first, measuredDimension.second
        )

        // The frame reports the resolved media size, not the background or overlay sizes.
        setMeasuredDimension(adjustedMediaWidth, adjustedMediaHeight)
    }

    /**
     * The background, if any, is re-added first and then the fixed layers, so clearing never drops
     * them.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        backgroundContainer?.let { addView(it) }
        addView(mediaView)
        addView(overlayContainer)
        addView(additionalContainer)
    }

    /**
     * The three fixed children can't be removed here; any other child, the background container
     * included, is removed normally.
     */
    override fun removeView(view: View) {
        if (additionalContainer != view && mediaView != view && overlayContainer != view) {
            super.removeView(view)
        }
    }

    /**
     * Binding order: untrack any other view that holds this api, untrack this view from its old
     * api, adopt the new api, set extras and alt text, and call trackView last.
     */
    fun setNativeSimpleAd(ad: BaseNativeAd) {
        val simpleApi = Validator.checkNotNull(ad.nativeSimpleApi, "NativeSimpleApi is null.")
        adCallId = ad.adCallId
        val previousTrackedView = simpleApi.getTrackedAdView()

        // Binding the same pair again leaves extraAdViews and api untouched.
        if (previousTrackedView == this) {
            NasLogger.i(
                TAG,
                "Same 'GfpNativeSimpleAdView' and 'NativeSimpleApi', so no need to track it back."
            )
            return
        }

        previousTrackedView?.let {
            NasLogger.i(
                TAG,
                "There is a 'GfpNativeSimpleAdView' that was previously tracked by the given 'GfpNativeSimpleAd'."
            )
            // The other view is untracked by its own api and loses it, so the api tracks only this
            // view.
            it.api?.untrackView(it)
            it.api = null
        }

        extraAdViews.clear()
        api?.untrackView(this)
        api = simpleApi
        simpleApi.setLocalExtras(ad.localExtras)

        simpleApi.mediaAltText?.apply { mediaView.contentDescription = this }

        simpleApi.trackView(this)
    }

    /**
     * Nothing happens unless the container has a child; only the first child gets viewAlpha, and
     * it gets backgroundAlpha only if it is a BackgroundImageView.
     */
    fun updateBackgroundAlpha(viewAlpha: Float, backgroundAlpha: Float) {
        backgroundContainer?.takeIf { container -> container.childCount != 0 }?.apply {
            getChildAt(0)?.apply {
                alpha = viewAlpha
                (this as? BackgroundImageView)?.apply { applyBackgroundAlpha(backgroundAlpha) }
                invalidate()
            }
        }
    }

    /**
     * Example: (-1, 8, -1, 8) keeps the left and right margins and sets top and bottom to 8; a
     * null alpha is applied as 0.
     */
    fun updateBackgroundMargins(left: Int, top: Int, right: Int, bottom: Int, alpha: Int?, theme: Int) {
        with(backgroundLayoutParams) {
            val current = this

            // Negative values keep the current margin
            current?.apply {
                leftMargin = (if (left < 0) null else left) ?: leftMargin
                topMargin = (if (top < 0) null else top) ?: topMargin
                rightMargin = (if (right < 0) null else right) ?: rightMargin
                bottomMargin = (if (bottom < 0) null else bottom) ?: bottomMargin
            }

            backgroundContainer?.let { container ->
                container.children.firstOrNull()?.apply {
                    // Reassigning the edited params makes the child request a new layout, which
                    // changing their fields alone does not.
                    layoutParams = backgroundLayoutParams

                    (this as? BackgroundImageView)?.apply {
                        applyBackgroundAlphaValue(alpha ?: 0)
                        applyTheme(theme)
                    }
                }
            }
        }
    }

    /**
     * Only the first BackgroundImageView child changes; nothing happens without a container or
     * such a child.
     */
    fun updateBackgroundShadowRadius(radius: Float) {
        backgroundContainer?.run {
            children.filter { it is BackgroundImageView }.map { it as BackgroundImageView }.firstOrNull()?.apply {
                applyShadowRadius(radius)
            }
        }
    }

    companion object {
        private val TAG = GfpNativeSimpleAdView::class.java.simpleName
    }
}
