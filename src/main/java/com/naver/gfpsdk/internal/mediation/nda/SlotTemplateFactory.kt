/*
 * Builds the template views and GridLayout params for ad slots. createTemplateView returns a stub
 * that inflates the slot layout and then binds the ad into the SlotNativeTemplateView found at
 * assets_container, and clearAssets resets that view. createMarginLayoutParams places a slot by
 * line and by column span. It then sets margins from the grid spacing and, on lines whose spacing
 * is hidden, from the rich-media padding at the ends of the line.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.GridLayout
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.Orientation2
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ClickHandler
import unnamed.Validate.checkNotNull
import unnamed.dpToPixels

internal class SlotTemplateFactory {

    companion object {
        @JvmStatic
        internal fun createTemplateView(
            gridLayout: GridLayout,
            nativeAdOptions: GfpNativeAdOptions,
            callback: RenderCallback,
            resolvedAdForTemplate: TemplateSlotView,
            clickHandler: ClickHandler,
            adCallId: String? = null,
        ): View {
            val asyncNativeAdViewStub = AsyncNativeAdViewStub(gridLayout.context)
            asyncNativeAdViewStub.inflateStub(gridLayout, resolvedAdForTemplate.slotLayout.layoutResId)
            // Binding waits for the inflate listener because the template view exists only after
            // inflation, and checkNotNull is applied to the inflated view before it is used.
            asyncNativeAdViewStub.addOnInflateListener { view: GfpNativeAdView? ->
                val container2 = checkNotNull(view)
                // The lookup runs on the stub, so assets_container must sit inside the stub's
                // hierarchy.
                asyncNativeAdViewStub.findViewById<SlotNativeTemplateView>(R.id.assets_container)
                    .bindAndRenderingView(
                        container2,
                        nativeAdOptions,
                        callback,
                        resolvedAdForTemplate,
                        clickHandler,
                        adCallId
                    )
            }
            // The stub is returned right away, so its content may not be bound yet when the caller
            // gets it.
            return asyncNativeAdViewStub
        }

        @JvmStatic
        internal fun clearAssets(gridLayout: GridLayout) {
            // Does nothing when the grid holds no view with id assets_container.
            gridLayout.findViewById<SlotNativeTemplateView>(R.id.assets_container)?.reset()
        }

        /**
         * The row spec is the slot's line, one cell deep, and the column spec covers the slot's
         * own span.
         */
        private fun createLayoutParams(indexInSlots: Int, slotGrid: SlotGrid): GridLayout.LayoutParams {
            val lineIndex = slotGrid.getLineIndex(indexInSlots)
            val rowSpec = GridLayout.spec(lineIndex, 1)
            val firstIndexInLine = slotGrid.getFirstIndexInLine(lineIndex)
            // Column start is the summed span of the preceding slots in the same line.
            var nSum = 0
            for (i in firstIndexInLine..indexInSlots) {
                nSum += slotGrid.getSpan(i)
            }
            // Example: spans 1, 2, 1 in one line, third slot: the sum is 4, minus its span 1, so
            // the slot starts at column 3 with span 1.
            val columnSpec = GridLayout.spec(nSum - slotGrid.getSpan(indexInSlots), slotGrid.getSpan(indexInSlots))
            // For HORIZONTAL the two specs swap places, so lines run as grid columns.
            return if (slotGrid.orientation == Orientation2.VERTICAL) {
                GridLayout.LayoutParams(rowSpec, columnSpec)
            } else {
                GridLayout.LayoutParams(columnSpec, rowSpec)
            }
        }

        fun createMarginLayoutParams(
            context: Context,
            indexInSlots: Int,
            richMediaPaddingInDp: Rect,
            slotGrid: SlotGrid
        ): GridLayout.LayoutParams {
            val layoutParams = createLayoutParams(indexInSlots, slotGrid)
            val spacing = slotGrid.layoutInfo.spacing
            val lineIndex = slotGrid.getLineIndex(indexInSlots)
            val firstIndexInLine = slotGrid.getFirstIndexInLine(lineIndex)
            val isFirstInLine = firstIndexInLine == indexInSlots
            val isLastInLine = slotGrid.getLastIndexInLine(lineIndex) == indexInSlots
            var left = 0f
            var top = 0f
            var right = 0f
            var bottom = 0f
            // Padding is used only on lines whose spacing is hidden, and only at the outer ends of
            // the line: left and right for VERTICAL, top and bottom for HORIZONTAL.
            if (spacing.isHidden(lineIndex)) {
                when (slotGrid.orientation) {
                    Orientation2.VERTICAL -> {
                        left = if (isFirstInLine) richMediaPaddingInDp.left.toFloat() else 0f
                        right = if (isLastInLine) richMediaPaddingInDp.right.toFloat() else 0f
                    }

                    Orientation2.HORIZONTAL -> {
                        top = if (isFirstInLine) richMediaPaddingInDp.top.toFloat() else 0f
                        bottom = if (isLastInLine) richMediaPaddingInDp.bottom.toFloat() else 0f
                    }

                    else -> {}
                }
            }
            when (slotGrid.orientation) {
                Orientation2.VERTICAL -> {
                    if (lineIndex != 0) {
                        top = spacing.height
                    }
                    if (!isFirstInLine) {
                        left = spacing.width
                    }
                }

                Orientation2.HORIZONTAL -> {
                    if (lineIndex != 0) {
                        left = spacing.width
                    }
                    if (!isFirstInLine) {
                        top = spacing.height
                    }
                }

                else -> {}
            }
            // All four margins are worked out in dp and converted with dpToPixels for this
            // context.
            layoutParams.setMargins(
                dpToPixels(
                    context,
                    left
                ),
                dpToPixels(context, top),
                dpToPixels(
                    context,
                    right
                ),
                dpToPixels(
                    context,
                    bottom
                )
            )
            return layoutParams
        }
    }
}
