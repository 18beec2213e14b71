/*
 * Lays out slots for the smart channel template, using a recycler view, a grid and a gradient on
 * the right edge that is themed dark or light. If a background resolver is given, its style record
 * sets the margins, the maximum width and the gradient corner radius. Each onMeasure caps the
 * width, fits the recycler between the margins, shows and sizes the gradient or hides it, and then
 * checks for size changes. A size change posts one refresh of every adapter item, tagged with a
 * payload. relayoutPending prevents duplicate posts until the refresh runs or the view detaches.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.annotation.VisibleForTesting
import com.naver.ads.ui.NasImageView
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.BottomBackgroundResolver
import com.naver.gfpsdk.internal.mediation.nda.NativeSlotLayout
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.smartchannel.SmartChannelLayoutSpec
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ListSlotStyleType
import unnamed.ThemeUtils
import unnamed.ViewMeasurer

internal class SmartChannelSlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    resolvedTheme: ResolvedTheme = ResolvedTheme.SYSTEM,
    nativeSimpleBackgroundOption: BottomBackgroundResolver? = null,
) : BaseSlotsView(context, attrs, defStyleAttr, resolvedTheme) {

    companion object {
        /**
         * Also used as the cap on the gradient's width, in dp.
         */
        private const val DEFAULT_MIN_HEIGHT_DP = 50F
        /**
         * Gradient width as a fraction of the view's height: a view 120px tall gives a gradient
         * 75px wide, before the cap.
         */
        private const val ASPECT_RATIO = 0.625F
        /**
         * Payload sent with the size-change refresh of every item.
         */
        private const val SIZE_CHANGED_PAYLOAD = "size_changed"
    }

    /**
     * At or above this width, scaled by the first slot's scale, the gradient is hidden.
     */
    private val thresholdWidth = dpToPx(550F)
    private val maxGradientWidth = dpToPx(DEFAULT_MIN_HEIGHT_DP)

    override val recyclerView: SlotRecyclerView =
        inflate(context, R.layout.gfp__ad__smart_channel_slots_view, this).let {
            findViewById(R.id.gfp__ad__recycler_view)
        }
    override val gridView: GridLayout = findViewById(R.id.gfp__ad__slot_grid_view)
    private val gradientView: NasImageView = findViewById(R.id.gfp__ad__slot_right_gradient)
    /**
     * A single runnable instance, so removeCallbacks on detach can cancel a refresh that has
     * already been posted.
     */
    private val relayoutRunnable = Runnable(::notifySizeChanged)

    @VisibleForTesting
    var lastWidth = 0
        private set

    @VisibleForTesting
    var lastHeight = 0
        private set
    /**
     * True from the moment a refresh is posted until it runs or the view detaches; it blocks
     * duplicate posts.
     */
    private var relayoutPending = false

    /**
     * These stay 0 when there is no resolver or style record, and a value of 0 turns off both
     * applyMaxWidth and the margin clamp in measureRecyclerView.
     */
    @VisibleForTesting
    var leftMargin = 0
        private set

    @VisibleForTesting
    var rightMargin = 0
        private set

    @VisibleForTesting
    var maxWidth = 0
        private set

    init {
        gradientView.setImageDrawable(
            drawableOf(
                if (ThemeUtils.isDarkMode(resolvedTheme, context)) {
                    R.drawable.gfp__ad__smartchannel_right_gradient_dark
                } else {
                    R.drawable.gfp__ad__smartchannel_right_gradient_light
                },
            ),
        )

        // If either the resolver or its style record is null, none of this runs and the inflated
        // layout params are kept.
        nativeSimpleBackgroundOption?.getStyleRecord(context)?.also {
            leftMargin = dpToPx(it.leftMargin2.toFloat())
            rightMargin = dpToPx(it.rightMargin.toFloat())
            maxWidth = dpToPx(it.maxWidth2.toFloat())
            // The recycler wraps its content inside the record's margins; the left side uses
            // leftMargin2 and the bottom uses bottomMargin2.
            val recyclerParams: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            recyclerParams.setMargins(
                leftMargin,
                dpToPx(it.topMargin.toFloat()),
                rightMargin,
                dpToPx(it.bottomMargin2.toFloat()),
            )
            recyclerView.layoutParams = recyclerParams
            // When there is bottom padding, only one corner argument gets the radius; otherwise
            // the single-value overload is used.
            if (nativeSimpleBackgroundOption.getBottomPaddingPx(context, false) > 0) {
                gradientView.setCornerRadius(
                    0F,
                    dpToPxFloat(it.radius.toFloat()),
                    0F,
                    0F,
                )
            } else {
                gradientView.setCornerRadius(dpToPxFloat(it.radius.toFloat()))
            }
            // Pins the gradient to the right edge, inside the right margin, filling the height
            // between the same top and bottom margins as the recycler.
            val gradientParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            gradientParams.setMargins(
                0,
                dpToPx(it.topMargin.toFloat()),
                rightMargin,
                dpToPx(it.bottomMargin2.toFloat()),
            )
            gradientParams.gravity = Gravity.RIGHT
            gradientView.layoutParams = gradientParams
        }
    }

    /**
     * The flag is cleared first so a later size change can post again; nothing happens while no
     * adapter is set.
     */
    private fun notifySizeChanged() {
        relayoutPending = false
        val adapter = slotAdapter ?: return
        adapter.notifyItemRangeChanged(0, adapter.itemCount, SIZE_CHANGED_PAYLOAD)
    }

    /**
     * Runs on every measure and posts at most one refresh at a time.
     */
    fun requestRelayout() {
        if (relayoutPending) return

        val currentWidth = measuredWidth
        val currentHeight = measuredHeight

        // The first measurement only records the size; later size changes post a slot refresh.
        if (lastWidth <= 0 || lastHeight <= 0) {
            lastWidth = currentWidth
            lastHeight = currentHeight
            // A zero size is recorded without posting, so the next nonzero measure is handled as
            // the first one.
            if (currentWidth > 0 && currentHeight > 0) {
                relayoutPending = true
                post(relayoutRunnable)
            }
            return
        }

        // For example, repeated measure passes at 400x120 trigger no refresh.
        if (lastWidth == currentWidth && lastHeight == currentHeight) return

        relayoutPending = true
        post(relayoutRunnable)

        lastWidth = currentWidth
        lastHeight = currentHeight
    }

    /**
     * With scale 0.8, the gradient hides once the view is 440dp wide; a missing slot, or one that
     * is not a SmartChannelLayoutSpec, uses scale 1.
     */
    fun updateGradient() {
        val slot = slotGrid?.getSlotAt(0)
        val scale = when (slot) {
            is SmartChannelLayoutSpec -> slot.scale
            else -> 1F
        }

        if (measuredWidth.toFloat() >= thresholdWidth * scale) {
            gradientView.visibility = GONE
            return
        } else {
            gradientView.visibility = VISIBLE
        }

        // Measured at full height, with a width of 0.625 times the height, truncated and capped at
        // 50dp: a view 100px tall gives a gradient 62px wide.
        ViewMeasurer.measureExactly(
            gradientView,
            (measuredHeight * ASPECT_RATIO).toInt().coerceAtMost(maxGradientWidth),
            measuredHeight,
        )
    }

    override fun createSlotGrid(slotsType: SlotsType, slots: List<TemplateSlotView>): NativeSlotLayout {
        // List style slots go into the recycler view, other styles into the grid.
        return NativeSlotLayout(
            if (slotsType.styleType() is ListSlotStyleType) recyclerView else gridView,
            slotsType,
            slots,
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any posted refresh and resets the flag, so the view can post again after it is
        // reattached.
        removeCallbacks(relayoutRunnable)
        relayoutPending = false
    }

    /**
     * The width cap runs first, so the recycler, the gradient and the recorded size all see the
     * capped width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        applyMaxWidth()
        measureRecyclerView()
        updateGradient()
        requestRelayout()
    }

    fun applyMaxWidth() {
        // For example, with maxWidth at 600px a measured width of 720px becomes 600px, and the
        // height is unchanged.
        if (maxWidth > 0 && measuredWidth > maxWidth) {
            setMeasuredDimension(maxWidth, measuredHeight)
        }
    }

    fun measureRecyclerView() {
        // If the recycler is wider than the space between the margins, it is measured again to
        // exactly that width: a 600px view with 16px margins gives 568px.
        ViewMeasurer.measureAtMost(recyclerView, measuredWidth, measuredHeight)
        if (leftMargin > 0 || rightMargin > 0) {
            val contentWidth = measuredWidth - leftMargin - rightMargin
            if (contentWidth > 0 && recyclerView.measuredWidth > contentWidth) {
                ViewMeasurer.measureExactly(recyclerView, contentWidth, recyclerView.measuredHeight)
            }
        }
    }

    /**
     * Carries the background resolver into every view it creates, so SlotsRenderer can build smart
     * channel views.
     */
    internal class Factory(
        private val backgroundOption: BottomBackgroundResolver,
    ) : BaseSlotsView.ViewFactory {
        override fun create(context: Context, resolvedTheme: ResolvedTheme): BaseSlotsView =
            SmartChannelSlotsView(
                context = context,
                resolvedTheme = resolvedTheme,
                nativeSimpleBackgroundOption = backgroundOption,
            )
    }
}
