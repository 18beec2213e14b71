/*
 * Shows a swipeable slot carousel for a native ad as a vertical layout, with a title row above a
 * media area, and keeps the title in step with the slot being swiped to. bindAd picks the theme,
 * binds the first slot's title and hands the inflated media view to SlotsRenderer, which is given
 * SlotsViewFactory to create slot views. Each slot view the factory creates gets a scroll
 * listener. The listener turns the first visible item's position and fractional offset into two
 * calls: updateVisibleSlot sets which title, color and link are shown, and updateScrollOffset
 * fades and slides the title. Measuring is overridden so the title row fits the longest title and
 * the media area stays square.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.AdRenderer
import com.naver.gfpsdk.internal.mediation.nda.BlurContainer
import com.naver.gfpsdk.internal.mediation.nda.isValidLink
import com.naver.gfpsdk.internal.mediation.nda.LabelResource
import com.naver.gfpsdk.internal.mediation.nda.MediaRenderingOptions
import com.naver.gfpsdk.internal.mediation.nda.NativeAdAssets
import com.naver.gfpsdk.mediation.nda.R
import androidx.core.content.ContextCompat
import unnamed.ItemView
import unnamed.getTextLineCount
import unnamed.isDarkMode
import unnamed.measureExactly
import unnamed.toTextMeasurementParams

internal class SlotCollectionView(
    context: Context,
    private val resolvedAd: NativeAdAssets,
    private val nativeAdOptions: GfpNativeAdOptions,
    slotsType: SlotsType,
    private val clickHandler: AdRenderer.LinkClickHandler,
) : LinearLayout(context, null, 0), ItemView, BlurContainer {

    private val viewFactory = SlotsViewFactory()
    /**
     * Receives the factory so that every slot view it creates comes with the title-syncing scroll
     * listener; reload releases it.
     */
    private val slotsManager = SlotsRenderer(resolvedAd, nativeAdOptions, slotsType, viewFactory)

    private val titleView by lazy { findViewById<NasTextView>(R.id.title) }
    private val mediaView by lazy { findViewById<GfpMediaView>(R.id.media) }

    /**
     * Set by bindAd before any title is bound; picks the light or dark subtle foreground color in
     * updateVisibleSlot.
     */
    private var darkMode = false

    init {
        orientation = VERTICAL
        inflate(context, R.layout.gfp__ad__interaction_collection_media_view, this)
    }

    private fun dpToPx(dp: Float) =
        toPixels(dp)

    override fun recycle() {}

    override fun applyBlur(blurDrawable: Drawable) {}

    fun bindAd(context: Context, renderingOptions: MediaRenderingOptions, callback: AdRenderer.RenderCallback) {
        // Must run before updateVisibleSlot, which reads darkMode for the title color.
        darkMode = renderingOptions.resolvedTheme.isDarkMode(context)
        // Shows the first slot's title before any scroll happens.
        updateVisibleSlot(0, 0f)
        // The options copy carries this layout's own media view, so the renderer uses the inflated
        // R.id.media child.
        slotsManager.render(context, renderingOptions.copy(mediaView = mediaView), callback)
    }

    fun reload() {
        slotsManager.release()
    }

    /**
     * Maps the 0..1 swipe fraction to a two-phase title transition. With scrollOffset 0.25,
     * progress is 0.5, so alpha is 0.5 and the title is shifted left by half of MARGIN_DP. With
     * 0.75, alpha is again 0.5 but the title sits half of MARGIN_DP to the right, so the next
     * title slides in toward 0. At exactly 0.5 the title is fully transparent.
     */
    private fun updateScrollOffset(scrollOffset: Float) {
        val offsetPx = dpToPx(MARGIN_DP)
        if (scrollOffset <= 0.5f) {
            // 0.0 ~ 0.5: 현재 슬롯 타이틀 사라짐
            val progress = (scrollOffset * 2).coerceIn(0f, 1f)
            titleView.alpha = 1f - progress
            titleView.translationX = -offsetPx * progress
            return
        }

        // 0.5 ~ 1.0: 다음 슬롯 타이틀 등장
        val progress = ((scrollOffset - 0.5f) * 2).coerceIn(0f, 1f)
        titleView.alpha = progress
        titleView.translationX = offsetPx * (1f - progress)
    }

    private fun updateVisibleSlot(firstVisiblePosition: Int, scrollOffset: Float) {
        // Negative positions, such as when no item is visible, leave the title unchanged.
        if (firstVisiblePosition < 0) {
            return
        }

        // 0~0.5까지는 현재 포지션, 0.5~1까지는 다음 포지션의 타이틀 표시
        val targetIndex = if (scrollOffset <= 0.5f) {
            firstVisiblePosition
        } else {
            firstVisiblePosition + 1
        }
        val assets = resolvedAd.assetList
        // Clamped so that swiping past the last slot keeps showing the last title.
        val safeIndex = targetIndex.coerceIn(0, assets.lastIndex)
        val asset = assets[safeIndex]

        // Hidden first, and only bindTitle makes it visible, so a slot without a title asset shows
        // an empty row of the same height.
        titleView.visibility = View.INVISIBLE
        // The theme color is reapplied on every call so a previous slot's custom text color does
        // not carry over; bindTitle may then override it.
        titleView.setTextColor(
            ContextCompat.getColor(
                context,
                if (darkMode)
                    R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark
                else
                    R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light
            )
        )

        asset.getTextAsset("title")?.let { bindTitle(titleView, it) }
        // Cleared before rebinding so a previous slot's link does not stay active for a slot with
        // no valid link.
        titleView.setOnClickListener(null)
        asset.getAssetOption("title")?.link?.let { link ->
            if (link.isValidLink()) {
                titleView.setOnClickListener {
                    // slot_index reports the clamped index of the slot whose title was tapped.
                    clickHandler.handleClickLink(
                        context,
                        link,
                        mapOf("slot_index" to safeIndex)
                    )
                }
            }
        }
    }

    private fun bindTitle(view: NasTextView, textAsset: LabelResource) {
        // Only the bold flag and the colors that are non-null are applied; a null color leaves the
        // view's current value in place.
        val isBold = textAsset.createContent().isBold
        val textColor = textAsset.createContent().getTextColor(view.context)
        val bgColor = textAsset.createContent().getBgColor(view.context)
        val borderColor = textAsset.createContent().getBorderColor(view.context)

        view.visibility = View.VISIBLE
        view.text = textAsset.getTextValue()
        view.contentDescription = textAsset.getTextValue()

        if (isBold) {
            view.setTypeface(null, Typeface.BOLD)
        }
        textColor?.let { view.setTextColor(it) }
        bgColor?.let { view.setBackgroundColor(it) }
        borderColor?.let { view.setBorderColor(it) }
    }

    /**
     * 슬롯 타이틀 높이 계산
     * - 타이틀 중 가장 많은 줄 수(1~2줄) 만큼의 높이로 측정
     */
    private fun measureTitleView(parentWidthMeasureSpec: Int, widthUsed: Int) {
        // 너비 제약이 없을 땐 한 줄 높이로 측정
        if (MeasureSpec.getMode(parentWidthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // A width spec of 0 is UNSPECIFIED with size 0, so only the height is fixed, to one
            // row.
            val defaultHeightSpec = MeasureSpec.makeMeasureSpec(dpToPx(ROW_HEIGHT_DP).toInt(), MeasureSpec.EXACTLY)
            titleView.measure(0, defaultHeightSpec)
            return
        }
        
        // 패딩과 마진 제외
        val parentWidth = MeasureSpec.getSize(parentWidthMeasureSpec)
        val horizontalPadding =  paddingLeft + paddingRight
        val horizontalMargin = ((titleView.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) +
            ((titleView.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
        // Example: a 360px parent with widthUsed 0, padding 16+16 and no margins leaves 328px for
        // the title.
        val widthSpecSize = parentWidth - widthUsed - horizontalPadding - horizontalMargin

        // 텍스트뷰 설정값과 타이틀 리스트로 최대 줄 수 계산
        val textParams = titleView.toTextMeasurementParams().copy(measureWidth = widthSpecSize)
        // Every title is measured at this width so the row height stays the same while swiping
        // between slots. Line counts [1, 3] give a max of 3, which is clamped to 2 rows; no titles
        // at all gives 1.
        val maxLineCount = (resolvedAd.assetList
            .mapNotNull { it.getTextAsset("title")?.getTextValue() }
            .takeIf { it.isNotEmpty() }
            ?.map { textParams.getTextLineCount(it) }
            ?.max() ?: 1)
            .coerceIn(1, 2)

        // 결과 크기로 측정
        val relativeHeight = dpToPx(ROW_HEIGHT_DP * maxLineCount).toInt()
        // With 2 lines the height is 42dp in pixels.
        measureExactly(titleView, widthSpecSize, relativeHeight)
    }

    /**
     * LinearLayout calls this for each child while measuring. The title and the media view get
     * custom sizes, and any other child keeps the default measurement.
     */
    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        if (child == titleView) {
            measureTitleView(parentWidthMeasureSpec, widthUsed)
            return
        }

        if (child == mediaView) {
            if (MeasureSpec.getMode(parentHeightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
                return
            }
            
            // Height left after padding, the media view's vertical margins and the heightUsed
            // passed by the parent.
            val availableHeight =
                MeasureSpec.getSize(parentHeightMeasureSpec) -
                (paddingTop + paddingBottom) -
                ((child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) -
                ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) - heightUsed
            val richMediaPadding = nativeAdOptions.getRichMediaPaddingInDp()
            // The rich media left and right padding is given in dp; it is converted to pixels and
            // added to the media width on top of the square content.
            val totalPadding = toPixelsInt(richMediaPadding.left.toFloat() + richMediaPadding.right.toFloat())

            if (MeasureSpec.getMode(parentWidthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                // With no width limit, the side of the square is the available height.
                measureExactly(mediaView, totalPadding + availableHeight, availableHeight)
                return
            }

            // 가용 영역 / 레이아웃 설정에서 설정된 제약사항을 최대한 적용
            // 비율은 1:1 유지
            val availableWidth =
                MeasureSpec.getSize(parentWidthMeasureSpec) -
                (paddingLeft + paddingRight) -
                ((child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) -
                ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0) -
                totalPadding - widthUsed
            // The smaller side wins. For example, 300px of width and 200px of height give a 200px
            // square, and the width becomes 200px plus the padding.
            val targetSize = minOf(availableWidth, availableHeight)
            measureExactly(mediaView, totalPadding + targetSize, targetSize)
            return
        }

        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    /**
     * Inner so that each created view's listener can reach this layout's title-updating methods.
     */
    private inner class SlotsViewFactory : BaseSlotsView.ViewFactory {
        override fun create(context: Context, resolvedTheme: ResolvedTheme): BaseSlotsView {
            return BasicSlotsView(context).apply {
                recyclerView.addOnScrollListener(
                    SlotScrollListener(this, this@SlotCollectionView)
                )
            }
        }

        private inner class SlotScrollListener(
            private val slotsView: BasicSlotsView,
            private val collectionView: SlotCollectionView,
        ) : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Returns early when the layout manager is not linear or when the first visible
                // item has no attached view.
                val layoutManager = slotsView.recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition) ?: return
                // Fraction of the first visible item scrolled past its left edge. A left of -150
                // with a width of 300 gives 0.5, the point where the title switches to the next
                // slot.
                val scrollOffset = -firstVisibleView.left / firstVisibleView.width.toFloat()
                // The slot is chosen before the fade, so the alpha and offset apply to the newly
                // bound title.
                collectionView.updateVisibleSlot(firstVisiblePosition, scrollOffset)
                collectionView.updateScrollOffset(scrollOffset)
            }
        }
    }

    private companion object {
        // 스와이프로 슬롯 영역 이동시, 현재/다음 슬롯 타이틀 간에 움직이는 값 (dp)
        const val MARGIN_DP = 10F

        // 타이틀 한 줄 높이 (include line padding)
        const val ROW_HEIGHT_DP = 21F
    }
}
