/*
 * Base for slot native ad templates that binds a resolved slot ad into a GfpNativeAdView, sizes
 * itself from the ad's slot state, and keeps one accessibility description on the root ad view.
 * bind stores the ad view, ad and optional height override, resolves dark mode from the ad
 * options, and hands drawing to the subclass render. It then applies the description and, once the
 * ad's pending task finishes, passes its result to onResponseLoaded. A generation counter shared
 * by bind, reset and the task callback lets only the latest binding receive a late result, while
 * AspectRatioCase supplies the dp sizes and ratios that the size properties read.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import com.naver.gfpsdk.R
import android.content.Context
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.naver.ads.NasLogger
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.internal.mediation.nda.AdImageAsset
import com.naver.gfpsdk.internal.mediation.nda.AdRenderer
import com.naver.gfpsdk.internal.mediation.nda.AdThemeHelper
import com.naver.gfpsdk.internal.mediation.nda.NativeNormalAd
import com.naver.gfpsdk.internal.mediation.nda.NativeNormalAdRenderingOptions
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.mediation.NativeTemplateView
import unnamed.AdTask
import unnamed.ClickHandler
import unnamed.DarkModeUtils
import unnamed.Validate
import unnamed.dpToPixels

/**
 * Slot native 광고 템플릿의 공통 베이스.
 * 광고 데이터 바인딩과 접근성 설명 적용을 공통 처리하며,
 * 각 템플릿 서브클래스는 [render]를 구현한다.
 *
 * [forceBaseHeight]가 지정된 경우 [baseHeightInDp]가 그 값을 반환한다.
 */
abstract class SlotNativeTemplateView<TAspectRatioCase : SlotNativeTemplateView.AspectRatioCase> : NativeTemplateView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    /**
     * Kept until the next bind; reset does not clear it, so the size and ratio properties keep
     * reporting the last bound ad.
     */
    private var resolvedAd: TemplateSlotView? = null
    /**
     * Cleared by reset, which makes applyContentDescription return early until the next bind.
     */
    private var nativeAdView: GfpNativeAdView? = null
    private var requestGeneration: Long = 0L

    /**
     * 지정된 경우 [baseHeightInDp]가 이 값을 반환해 템플릿 높이를 고정한다.
     */
    private var forceBaseHeight: Float? = null

    /**
     * Null while no ad is bound or while the bound ad has no current slot state.
     */
    @Suppress("UNCHECKED_CAST")
    private val aspectRatioCase: TAspectRatioCase?
        get() = resolvedAd?.currentSlotState as TAspectRatioCase?

    override val baseHeightInDp: Float
        get() = forceBaseHeight
            ?: aspectRatioCase?.heightDp
            ?: 0f

    /**
     * Unlike the height, the width has no override and falls back to 0 when no slot state is
     * available.
     */
    override val baseWidthInDp: Float
        get() = aspectRatioCase?.widthDp
            ?: 0f

    /**
     * -1 means no slot state is bound; a bound state whose ratio is NaN or infinite yields 1
     * instead, through getAspectRatio.
     */
    final override val aspectRatio: Float
        get() = aspectRatioCase?.getAspectRatio() ?: -1f

    /**
     * Null by default, which makes applyContentDescription do nothing; it is read after render and
     * again after each onResponseLoaded.
     */
    open val descriptionText: CharSequence?
        get() = null

    abstract fun render(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: TemplateSlotView,
        isDarkMode: Boolean,
        isMediaOverlayDimEnabled: Boolean,
    )

    /**
     * Subclasses that override this should call super so the description is refreshed with content
     * from the deferred response; response is null when that result was missing or of the wrong
     * type.
     */
    open fun onResponseLoaded(response: PersonalizedShoppingResponse?) {
        applyContentDescription()
    }

    /**
     * Bumping the generation drops completion callbacks registered by earlier binds.
     */
    open fun reset() {
        requestGeneration++
        nativeAdView = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the ad's slot size, truncated to Int, as the exact measured size and ignores the
        // parent's measure specs; with no ad, no size or a non-positive side it falls back to the
        // standard measurement, so a 320.7 by 0 size falls back because h becomes 0.
        val s = resolvedAd?.getSlotSize()
        if (s != null) {
            val w = s.width.toInt()
            val h = s.height.toInt()
            if (w > 0 && h > 0) {
                measureAllChildrenWithRatio(w, h)
                setMeasuredDimension(w, h)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun bind(
        nativeAdView: GfpNativeAdView,
        resolvedAdForTemplate: TemplateSlotView,
        nativeAdOptions: GfpNativeAdOptions,
        forceBaseHeight: Float? = null,
    ) {
        // Advances and stores the generation before binding. reset() and later binds increment
        // it, so a callback that completes after a reset or rebind sees a different value and is dropped.
        val generation = ++requestGeneration
        this.nativeAdView = nativeAdView
        this.resolvedAd = resolvedAdForTemplate
        this.forceBaseHeight = forceBaseHeight

        // Dark mode is resolved from the options' theme and the ad view's context before
        // rendering, so subclasses get a plain flag; hasMediaView is passed on as the media
        // overlay dim flag.
        val theme = AdThemeHelper.resolveNativeTheme(nativeAdOptions).resolvedTheme
        val isDarkMode = DarkModeUtils.isDarkMode(theme, nativeAdView.context)
        render(nativeAdView, resolvedAdForTemplate, isDarkMode, nativeAdOptions.hasMediaView)
        // Runs after render so that descriptionText sees the views the subclass has just filled.
        applyContentDescription()

        resolvedAdForTemplate.pendingTask?.let { deferredResult ->
            if (deferredResult.isComplete) {
                // An already finished task is applied synchronously inside bind.
                applyDeferredResult(deferredResult)
            } else {
                // reset 또는 재바인드 이후에 도착한 결과는 무시한다.
                deferredResult.addCompleteCallback { completed ->
                    if (requestGeneration == generation) {
                        applyDeferredResult(completed)
                    }
                }
            }
        }
    }

    private fun applyDeferredResult(deferredResult: AdTask) {
        try {
            // Any failure, including a result that fails the null check or is not a
            // PersonalizedShoppingResponse, still ends in onResponseLoaded(null) so subclasses can
            // fall back, and is then logged as a warning.
            onResponseLoaded(Validate.checkNotNull(deferredResult.result) as PersonalizedShoppingResponse)
        } catch (e: Throwable) {
            onResponseLoaded(null)
            NasLogger.w(TAG, "Failed to load personalized shopping response: %s", e)
        }
    }

    /**
     * 자식 뷰를 접근성 트리에서 감추고 루트 [GfpNativeAdView]에
     * [descriptionText]를 단일 접근성 설명으로 적용한다.
     * [descriptionText]가 비어 있으면 아무것도 하지 않는다.
     */
    private fun applyContentDescription() {
        val view = nativeAdView ?: return
        val description = descriptionText?.takeIf { it.isNotBlank() } ?: return
        // Only direct children are marked; NO_HIDE_DESCENDANTS also hides everything below them,
        // so screen readers announce only the root.
        for (i in 0 until view.childCount) {
            view.getChildAt(i).importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
        view.contentDescription = description
        // Focusable so the root itself can take accessibility focus and read out the description.
        view.isFocusable = true
    }

    /**
     * Falls back to the generic image ad string when the alt text is null, empty or only
     * whitespace.
     */
    protected fun AdImageAsset.getImageAdDescription(): String {
        return altTextValue
            .takeIf { !it.isNullOrBlank() }
            ?: this@SlotNativeTemplateView.resources.getString(R.string.gfp__ad__native_image_ad_desc)
    }

    /**
     * Both helpers return null for INVISIBLE or GONE views, so hidden content can be left out when
     * building a description.
     */
    protected val TextView.visibleText: CharSequence?
        get() = if (visibility == View.VISIBLE) text else null

    protected val ImageView.contentDescriptionCompat: CharSequence?
        get() = if (visibility == View.VISIBLE) contentDescription else null

    fun bindAndRenderingView(
        inflateView: GfpNativeAdView,
        nativeAdOptions: GfpNativeAdOptions,
        callback: AdRenderer.RenderCallback,
        resolvedAdForTemplate: TemplateSlotView,
        clickHandler: ClickHandler,
        adCallId: String? = null
    ): GfpNativeAdView {
        // Any exception from creating the ad, binding or rendering is caught and logged, and
        // inflateView is still returned, possibly only partly bound.
        runCatching {
            NativeNormalAd.create(resolvedAdForTemplate, nativeAdOptions).apply {
                setEventListener(callback)
                setAdLifecycle(callback)
                // Binds without a height override, which clears any forceBaseHeight set by an
                // earlier bind.
                this@SlotNativeTemplateView.bind(
                    inflateView,
                    resolvedAdForTemplate,
                    nativeAdOptions
                )
                with(
                    NativeNormalAdRenderingOptions(
                        clickHandler = clickHandler,
                        clickTriggers = inflateView.clickableViews,
                        nativeAdView = inflateView,
                        adOptions = nativeAdOptions,
                        adCallId = adCallId
                    )
                ) {
                    // Inside with, this is the rendering options, and this two-argument render
                    // resolves to the NativeNormalAd's method, not the template's abstract render.
                    render(inflateView.context, this)
                }
            }
        }.onFailure {
            NasLogger.w(TAG, "Error on bindAndRenderingView(${it.message})")
        }
        return inflateView
    }

    companion object {
        private const val TAG = "SlotNativeTemplateView"
    }

    /**
     * 템플릿의 크기와 비율 정보를 정의하는 interface.
     */
    interface AspectRatioCase {
        val widthDp: Float
        val heightDp: Float

        /**
         * 아이템 영역의 클리핑 경로를 [outPath]에 채운다. 기본 구현은 경로를 변경하지 않는다.
         */
        fun buildItemClipPath(outPath: Path, itemBounds: Rect) {
        }

        /**
         * 인디케이터 위치를 반환한다. null이면 호출자 기본 위치를 사용한다.
         */
        fun getIndicatorPosition(
            itemBounds: Rect,
            indicatorTotalSize: Size,
            indicatorMargins: Rect,
            recyclerView: RecyclerView
        ): PointF? = null

        fun getWidthPx(context: Context): Int = context.dpToPixels(widthDp)
        fun getHeightPx(context: Context): Int = context.dpToPixels(heightDp)

        /** NaN 또는 무한대이면 [defaultVal]을 반환한다. */
        fun Float.getValidOrElse(defaultVal: Float = 0f): Float =
            if (!isNaN() && !isInfinite()) this else defaultVal

        fun getMediaScale(): Float = 1f

        /**
         * With the default overlay height of 0 this equals heightDp.
         */
        fun getContentHeightDp(): Float = heightDp - getBgHaloOverlayHeight()

        /**
         * 콘텐츠 높이에 [getMediaScale]을 적용한 뒤의 가로/세로 비율.
         * [hasMediaOverlap]이 true이면 [getBgHaloOverlayHeight]에도 같은 배율을 적용한다.
         */
        fun getScaledAspectRatio(): Float {
            // Example: width 300, height 200, overlay 20, scale 1.5 gives content 180 scaled to
            // 270; without overlap the ratio is 300 / 290, about 1.03, and with overlap the
            // overlay becomes 30, giving 300 / 300 = 1.
            val scaledContentHeight = getMediaScale() * getContentHeightDp()
            val overlayHeight = if (hasMediaOverlap) {
                getMediaScale() * getBgHaloOverlayHeight()
            } else {
                getBgHaloOverlayHeight()
            }
            return (widthDp / (scaledContentHeight + overlayHeight)).getValidOrElse(1f)
        }

        val hasMediaOverlap: Boolean get() = false

        fun getBgHaloOverlayHeight(): Float = 0f

        /**
         * A zero height makes the quotient infinite or NaN, which falls back to 1; so 300 by 0
         * returns 1 while 300 by 200 returns 1.5.
         */
        fun getAspectRatio(): Float = (widthDp / heightDp).getValidOrElse(1f)
    }
}
