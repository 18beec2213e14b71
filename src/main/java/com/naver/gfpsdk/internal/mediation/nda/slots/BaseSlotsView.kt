/*
 * Hosts a list of ad slots in one of two containers and keeps impression and exposure tracking in
 * step with what is on screen. Scrollable layouts and COLLECTION_2 use a RecyclerView with a
 * SlotsAdapter, a grid layout manager and item decorations. All other layouts add slot views
 * straight into a GridLayout. initialize picks the container, applies corners, margins and
 * padding, builds the SlotGrid, and starts the trackers; onMeasure then uses that SlotGrid to size
 * the view and each slot. Touch state gathered by an item touch listener decides horizontal
 * scrolling, and reset undoes what initialize set up so the view can be initialized again.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.naver.ads.NasLogger
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.visibility.ViewObserver
import com.naver.gfpsdk.NativeAdOptions
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.internal.EventTracker
import com.naver.gfpsdk.internal.PagingSlotsLayout
import com.naver.gfpsdk.internal.SlotsOrientation
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.SpacedSlotsLayout
import com.naver.gfpsdk.internal.mediation.nda.CompositeSlotTracker
import com.naver.gfpsdk.internal.mediation.nda.DefaultItemDecoration
import com.naver.gfpsdk.internal.mediation.nda.ResolvedAd
import com.naver.gfpsdk.internal.mediation.nda.Slot
import com.naver.gfpsdk.internal.mediation.nda.SlotGrid
import com.naver.gfpsdk.internal.mediation.nda.SlotGridItemDecoration
import com.naver.gfpsdk.internal.mediation.nda.SlotItemDecoration
import com.naver.gfpsdk.internal.mediation.nda.SlotTracker
import com.naver.gfpsdk.internal.mediation.nda.SlotTrackingObserver
import com.naver.gfpsdk.internal.mediation.nda.SlotViewFactory
import com.naver.gfpsdk.internal.mediation.nda.SlotsAd
import com.naver.gfpsdk.internal.mediation.nda.SlotsAdapter
import com.naver.gfpsdk.internal.mediation.nda.SpacingItemDecoration
import com.naver.gfpsdk.internal.mediation.nda.ThemedItemDecoration
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ClickHandler
import unnamed.DecoratedSlotsLayout
import unnamed.ScrollableSlotsLayout
import unnamed.ViewTouchHandler
import unnamed.ItemView
import unnamed.measureAtMost
import unnamed.measureExactly
import unnamed.trackEvents

/**
 * Subclasses supply the containers through f() and d(); after initialize only one of the two is
 * VISIBLE and the other is GONE.
 */
internal abstract class BaseSlotsView : NasFrameLayout, ItemView {

    /**
     * The theme passed to create is kept for the view's lifetime and is only used to build
     * ThemedItemDecoration instances.
     */
    interface ViewFactory {

        fun create(context: Context, theme: ResolvedTheme): BaseSlotsView
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        theme: ResolvedTheme = ResolvedTheme.SYSTEM,
    ) : super(context, attrs, defStyleAttr) {
        this.theme = theme
    }

    private val theme: ResolvedTheme

    /**
     * Set only on the RecyclerView path; onMeasure reads its itemCount to rebind items after a
     * width change.
     */
    private var slotAdapter: SlotsAdapter? = null

    /**
     * Null until initialize runs. While null, onMeasure skips all slot sizing and
     * SlotGridLayoutManager falls back to default child measuring.
     */
    private var slotGrid: SlotGrid? = null

    /**
     * Starts as the raw option padding, then on the RecyclerView path is replaced by the
     * calculated padding from applyGridPadding; onMeasure uses SlotsType.defaultPadding() when it
     * is null.
     */
    private var richMediaPadding: Rect? = null

    private var impressionObserver: ViewObserver? = null

    private var exposureObserver: ViewObserver? = null

    /**
     * Recomputed on every ACTION_DOWN seen by SlotTouchListener and only consulted while
     * touchActive is true.
     */
    private var horizontalScrollable: Boolean = true

    /**
     * True from an ACTION_DOWN until an ACTION_UP or ACTION_CANCEL reaches the item touch
     * listener; it gates both canScrollHorizontally overrides.
     */
    private var touchActive = false

    private val touchHandler = ViewTouchHandler(this)

    /**
     * Holds the dp margins when layoutParams were not MarginLayoutParams at initialize time, so
     * onAttachedToWindow can apply them later.
     */
    private var pendingMargins: Rect? = null

    /**
     * Zero means no earlier measure, so the first onMeasure never triggers a rebind.
     */
    private var lastMeasuredWidth: Int = 0

    /**
     * Records every decoration this class adds, so reset removes exactly these and leaves any
     * others on the RecyclerView.
     */
    private val addedDecorations = mutableListOf<RecyclerView.ItemDecoration>()

    private val slotTouchListener = SlotTouchListener()

    /**
     * One helper is reused across initializations; attaching it to null in reset detaches it so it
     * can be attached again.
     */
    private val snapHelper = PagerSnapHelper()

    /**
     * Called repeatedly from initialize, onMeasure and reset, and decorations and listeners added
     * through one call are removed through another, so each call is expected to return the same
     * view.
     */
    abstract fun f(): RecyclerView
    abstract fun d(): GridLayout

    /**
     * This stops both observers and clears grid and padding state so the view can be initialized
     * again. Item decorations, the touch listener and the snap helper added by initialize are
     * removed from the RecyclerView.
     */
    internal fun reset() {
        // Submitting null empties the adapter's list but keeps the adapter and its reference.
        slotAdapter?.submitList(null)

        SlotViewFactory.removeSlotViews(d())
        impressionObserver?.disconnect()
        impressionObserver = null
        exposureObserver?.disconnect()
        exposureObserver = null

        slotGrid = null
        richMediaPadding = null
        pendingMargins = null
        // Only decorations recorded in addedDecorations are removed, so decorations added by other
        // code stay attached.
        addedDecorations.forEach { f().removeItemDecoration(it) }
        addedDecorations.clear()
        f().removeOnItemTouchListener(slotTouchListener)
        snapHelper.attachToRecyclerView(null)
    }

    /**
     * When a view is reused, reset is expected to run first: this method adds decorations and the
     * touch listener again without removing earlier ones. The padding branch must run before
     * createSlotGrid and the trackers, and the trackers start only if some slot still has
     * unprocessed events.
     */
    internal fun initialize(
        slotsType: SlotsType,
        resolvedAd: ResolvedAd,
        clickHandler: ClickHandler,
        nativeAdOptions: NativeAdOptions,
        callback: SlotsAd.Callback,
        adCallId: String? = null,
    ) {
        val slots = resolvedAd.slots
        // This raw value is overwritten by applyGridPadding on the RecyclerView path, so only the
        // GridLayout path measures with it unchanged.
        richMediaPadding = nativeAdOptions.richMediaPaddingInDp

        // clip slots at corner
        setCornerRadius(0f)
        // The same test picks the container at isOldType below and in onMeasure; all three must
        // agree so sizing applies to the container that is shown.
        if (slotsType.layout is ScrollableSlotsLayout || slotsType == SlotsType.COLLECTION_2) {
            val cornerRadius =
                dimenToPixels(R.dimen.gfp__ad__main_media_corner_radius)
            val paddingInDp = nativeAdOptions.richMediaPaddingInDp
            when (slotsType) {
                // Full-slide slots get only horizontal margins from the option padding and keep
                // square corners.
                SlotsType.FULL_SLIDE_HORIZONTAL_1_INDICATOR_ON_MEDIA -> {
                    applyHorizontalMargins(paddingInDp)
                }
                SlotsType.AUTO_TRANSITION -> {
                    // With a call_to_action asset only the top two corners are rounded; without it
                    // all four are.
                    if (resolvedAd.getAsset("call_to_action") != null) {
                        setCornerRadius(
                            cornerRadius,
                            cornerRadius,
                            0f,
                            0f,
                        )
                    } else {
                        setCornerRadius(
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                        )
                    }
                    applyHorizontalMargins(paddingInDp)
                }
                else -> { /* 여백을 추가 하지 않는 구좌 */
                }
            }
            // Decorations must be attached before applyGridPadding, because that step sums
            // getTemplateMarginBottom over the SlotItemDecorations already on the RecyclerView; in
            // the other order their margin would be missing from the bottom padding.
            addItemDecorations(slotsType)
            applyGridPadding(slotsType, nativeAdOptions, slots)
        } else {
            // Non-scrollable layouts put the option padding on the GridLayout instead of using a
            // padding calculator.
            applyPadding(slotsType, nativeAdOptions)
        }

        val slotGrid = createSlotGrid(slotsType, slots)
        this.slotGrid = slotGrid

        // IMPORTANT_FOR_ACCESSIBILITY_NO applies only to this frame, so the slot views inside can
        // still be reached by accessibility services.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        // Both containers are hidden first so that exactly one is shown, whichever branch runs.
        f().visibility = View.GONE
        d().visibility = View.GONE
        val isOldType = slotsType.layout is ScrollableSlotsLayout || slotsType == SlotsType.COLLECTION_2
        val impressionTracker = if (isOldType) {
            f().visibility = View.VISIBLE
            initializeRecyclerView(slotGrid, slots, clickHandler, nativeAdOptions, callback, adCallId)
        } else {
            d().visibility = View.VISIBLE
            initializeGridView(slotGrid, slots, clickHandler, nativeAdOptions, callback, adCallId)
        }

        // True when any slot still has an unprocessed slot_viewable_imp or slot_impression_1px
        // tracker. For example, with two slots where the first has every tracker processed and the
        // second has one unprocessed 1px tracker, this is true and the observer starts. If it is
        // false, the observer is neither started nor stored, so reset has nothing to disconnect.
        val hasImpressions = slots.any { slot ->
            val areAllProcessed = { item: EventTracker -> item.isProcessed == true }
            val viewableItems = slot.getViewableImpressionItems { !areAllProcessed(it) }
            // isNullOrEmpty covers both a slot with no tracking for the key and a filtered list
            // with nothing left.
            if (viewableItems.isNullOrEmpty().not()) return@any true
            val impressionItems = slot.getImpression1pxItems { !areAllProcessed(it) }
            if (impressionItems.isNullOrEmpty().not()) return@any true
            false
        }

        if (hasImpressions) {
            impressionTracker.observe()
            this.impressionObserver = impressionTracker
        }

        // Exposure decorations are always read from the RecyclerView, whichever container was made
        // visible.
        val allSlotDecorations = f().getSlotDecorations()
        val exposedSlotDecorations = allSlotDecorations.filter {
            it.isExposureTrackingEnabled()
        }
        if (exposedSlotDecorations.isNotEmpty() && exposedSlotDecorations.any { it.isExposureTrackingEnabled() }) {
            // On every exposure change each enabled decoration gets onExposed while the
            // RecyclerView intersects the viewport and onHidden when it stops intersecting.
            val exposureObserver = ViewObserver.addExposureChangeObserver(f()) { _, newEntry ->
                if (newEntry.isIntersecting) {
                    exposedSlotDecorations.forEach { it.onExposed() }
                } else {
                    exposedSlotDecorations.forEach { it.onHidden() }
                }
            }
            exposureObserver.observe()
            this.exposureObserver = exposureObserver
        }
    }

    /**
     * DecoratedSlotsLayout gets a themed decoration plus the default one, SpacedSlotsLayout gets
     * spacing, and other layouts get none; each added decoration is recorded for reset.
     */
    private fun addItemDecorations(slotsType: SlotsType) {
        val layout = slotsType.layout
        val decorations: List<RecyclerView.ItemDecoration> = when (layout) {
            is DecoratedSlotsLayout -> listOf(ThemedItemDecoration(theme, layout.decorationStyle), DefaultItemDecoration())
            is SpacedSlotsLayout -> listOf(SpacingItemDecoration(f().context))
            else -> emptyList()
        }
        decorations.forEach { f().addItemDecoration(it); addedDecorations.add(it) }
    }

    /**
     * Grid layouts get all four sides of the option padding. Other layouts get only the two sides
     * along their orientation. For example, (16, 8, 16, 8) dp on a horizontal layout becomes left
     * and right padding of 16dp in pixels, with top and bottom at 0.
     */
    private fun applyPadding(
        slotsType: SlotsType,
        nativeAdOptions: NativeAdOptions,
    ) {
        val viewType = slotsType.layout
        val padding = nativeAdOptions.richMediaPaddingInDp
        when {
            viewType.isGrid -> {
                d().setPadding(
                    dpToPixels(
                        padding.left.toFloat(),
                    ),
                    dpToPixels(
                        padding.top.toFloat(),
                    ),
                    dpToPixels(
                        padding.right.toFloat(),
                    ),
                    dpToPixels(
                        padding.bottom.toFloat(),
                    ),
                )
            }
            else -> {
                when (viewType.orientation) {
                    SlotsOrientation.VERTICAL -> {
                        d().setPadding(
                            0,
                            dpToPixels(
                                padding.top.toFloat(),
                            ),
                            0,
                            dpToPixels(
                                padding.bottom.toFloat(),
                            ),
                        )
                    }
                    else -> {
                        d().setPadding(
                            dpToPixels(
                                padding.left.toFloat(),
                            ),
                            0,
                            dpToPixels(
                                padding.right.toFloat(),
                            ),
                            0,
                        )
                    }
                }
            }
        }
    }

    /**
     * Pads the RecyclerView with the layout's calculated padding, converted from dp to pixels. The
     * decorations' template bottom margin is added to the bottom after that conversion.
     */
    private fun applyGridPadding(
        slotsType: SlotsType,
        nativeAdOptions: NativeAdOptions,
        slots: List<Slot>,
    ) {
        val viewType = slotsType.layout
        // With clipToPadding off, items still draw inside the padding area while scrolling, so the
        // padding acts as an inset rather than a clip.
        f().clipToPadding = false
        val padding =
            viewType.paddingCalculator
                .calculate(
                    padding = nativeAdOptions.richMediaPaddingInDp,
                )
        val templateMarginBottom = f().getSlotDecorations().sumOf {
            it.getTemplateMarginBottom(f(), slots)
        }

        // Stored so that onMeasure sizes slots with the calculated padding instead of the raw
        // option padding.
        this.richMediaPadding = padding
        f().setPadding(
            dpToPixels(
                padding.left.toFloat(),
            ),
            dpToPixels(
                padding.top.toFloat(),
            ),
            dpToPixels(
                padding.right.toFloat(),
            ),
            dpToPixels(
                padding.bottom.toFloat(),
            ) + templateMarginBottom,
        )
    }

    /**
     * Only left and right margins change. Reassigning layoutParams requests a new layout. Without
     * margin params, for example before the view has a parent, the rect is deferred to
     * onAttachedToWindow.
     */
    private fun applyHorizontalMargins(paddingRect: Rect) {
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        if (marginLayoutParams != null) {
            marginLayoutParams.leftMargin = dpToPixels(
                paddingRect.left.toFloat(),
            )
            marginLayoutParams.rightMargin = dpToPixels(
                paddingRect.right.toFloat(),
            )
            layoutParams = marginLayoutParams
        } else {
            pendingMargins = paddingRect
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // pendingMargins is cleared only once applied, so if the params are still not
        // MarginLayoutParams it waits for a later attach.
        pendingMargins?.let { rect ->
            val lp = layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.leftMargin = dpToPixels(rect.left.toFloat())
                lp.rightMargin = dpToPixels(rect.right.toFloat())
                layoutParams = lp
                pendingMargins = null
            }
        }
    }

    /**
     * An open hook, so subclasses can return a different SlotGrid for the same type and slots.
     */
    internal open fun createSlotGrid(slotsType: SlotsType, slots: List<Slot>): SlotGrid {
        return SlotGrid(
            container = this,
            slotsType = slotsType,
            slots = slots,
        )
    }

    /**
     * Width is the spec size for EXACTLY or AT_MOST and the display width when UNSPECIFIED. Height
     * is the spec size only when EXACTLY, and -1 otherwise, which is passed on as
     * maxContainerHeight. For example, with AT_MOST 1080 wide and a wrap-content height,
     * totalHeight is -1, the provisional size is 1080x0, and the final height is the slot grid's
     * computed height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val totalWidth = when (widthMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> MeasureSpec.getSize(widthMeasureSpec)
            else -> getDisplayWidth()
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val totalHeight = if (heightMode == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            -1
        }

        setMeasuredDimension(totalWidth.coerceAtLeast(0), totalHeight.coerceAtLeast(0))

        var slotHeight = -1
        val slotGrid = slotGrid
        if (slotGrid != null) {
            // Must match the container choice in initialize; otherwise the sizes would go to the
            // hidden container.
            val slotContainer = if (slotGrid.layout is ScrollableSlotsLayout || slotGrid.slotsType == SlotsType.COLLECTION_2) {
                f()
            } else {
                d()
            }

            val padding = richMediaPadding ?: SlotsType.defaultPadding()
            // containerHeight is the raw spec size even when its mode is not EXACTLY, unlike
            // totalHeight.
            slotHeight = slotGrid.calculateHeight(
                containerView = slotContainer,
                containerWidth = totalWidth,
                containerHeight = MeasureSpec.getSize(heightMeasureSpec),
                padding = padding,
            )

            val slotSizes = slotGrid.calculateSlotSizes(
                containerView = slotContainer,
                containerWidth = totalWidth,
                maxContainerHeight = totalHeight,
                slotHeight = slotHeight,
                padding = padding,
            )

            when (slotContainer) {
                is RecyclerView -> {
                    // For example, a first measure at 1080 only records the width; a later measure
                    // at 2340 rebinds every item with the size_changed payload, and repeating 2340
                    // does nothing.
                    val shouldRecalculate = lastMeasuredWidth != 0 && lastMeasuredWidth != totalWidth
                    lastMeasuredWidth = totalWidth

                    if (shouldRecalculate) {
                        val itemCount = slotAdapter?.itemCount ?: 0
                        if (itemCount > 0) {
                            // Adapter 데이터는 그대로 두고, createViewHolder 재호출 없이 onBindViewHolder만 재실행
                            slotAdapter?.notifyItemRangeChanged(0, itemCount, "size_changed")
                        }
                    }
                }
                else -> {
                    // On the GridLayout path the computed sizes are written by child index into
                    // each child's layoutParams; children past the end of slotSizes keep their
                    // params.
                    slotContainer.children.forEachIndexed { index, view ->
                        if (index < slotSizes.size) {
                            val slotSize = slotSizes[index]
                            val (width, height) = slotSize.width to slotSize.height
                            view.layoutParams.apply {
                                this.width = width.toInt()
                                this.height = height.toInt()
                            }
                        }
                    }
                }
            }
        }

        // Without an exact height spec, the view is as tall as the computed slot height. If no
        // slot grid has been set, that height is 0.
        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> totalHeight
            else -> slotHeight.coerceAtLeast(0)
        }

        // Both containers are measured to the final bounds, including the one that is GONE.
        f().measureAtMost(totalWidth, finalHeight)
        d().measureAtMost(totalWidth, finalHeight)
        setMeasuredDimension(totalWidth, finalHeight)

    }

    // GridLayout에 slot들을 직접 추가하는 initializeGridView()
    private fun initializeGridView(
        slotGrid: SlotGrid,
        slots: List<Slot>,
        clickHandler: ClickHandler,
        nativeAdOptions: NativeAdOptions,
        callback: SlotsAd.Callback,
        adCallId: String? = null,
    ): ViewObserver {
        // runCatching is applied per slot, so a slot whose view or params fail is logged and
        // skipped while the remaining slots are still added.
        slots.forEachIndexed { index, slot ->
            kotlin.runCatching {
                val slotContainer = SlotViewFactory.createSlotView(
                    container = d(),
                    nativeAdOptions = nativeAdOptions,
                    callback = callback,
                    slot = slot,
                    clickHandler = clickHandler,
                    adCallId = adCallId,
                )

                val layoutParams = SlotViewFactory.createLayoutParams(
                    context = context,
                    index = index,
                    richMediaPadding = nativeAdOptions.richMediaPaddingInDp,
                    slotGrid = slotGrid,
                )

                d().addView(slotContainer, layoutParams)
            }.onFailure { error ->
                NasLogger.w(
                    "SlotsView",
                    "Can't add a view in GridLayout (Template: ${slot.template}, Error: ${error.message})",
                )
            }
        }

        // The returned observer is not yet observing; initialize starts it only when unprocessed
        // impression trackers exist.
        return SlotTrackingObserver.create(
            container = d(),
            trackers = CompositeSlotTracker(
                listOf(
                    createViewableTracker(slots),
                    createImpressionTracker(slots),
                ),
            ),
        )
    }

    // RecyclerView 기반 initialize()
    private fun initializeRecyclerView(
        slotGrid: SlotGrid,
        slots: List<Slot>,
        clickHandler: ClickHandler,
        nativeAdOptions: NativeAdOptions,
        callback: SlotsAd.Callback,
        adCallId: String? = null,
    ): ViewObserver {
        val type = slotGrid.slotsType.layout

        // The touch listener is added only for scrollable layouts and the snap helper only for
        // paging layouts, so touch state never changes for other types.
        if (type is ScrollableSlotsLayout) {
            f().addOnItemTouchListener(
                slotTouchListener,
            )
        }

        if (type is PagingSlotsLayout) {
            snapHelper.attachToRecyclerView(f())
        }

        // Spans and orientation come from the SlotGrid, and each position's span size is delegated
        // to slotGrid.getSpanSize.
        f().layoutManager = SlotGridLayoutManager(
            context = context,
            spanCount = slotGrid.spanCount,
            orientation = slotGrid.orientation,
            reverseLayout = false,
        ).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    return slotGrid.getSpanSize(position)
                }
            })
        }
        // Recorded in addedDecorations like the others, so reset also removes this decoration.
        f().addItemDecoration(SlotGridItemDecoration(slotGrid).also { addedDecorations.add(it) })

        if (slotGrid.orientation == RecyclerView.VERTICAL) {
            // 세로 방향 구좌에서는 중첩 스크롤을 사용하지 않는다.
            f().isNestedScrollingEnabled = false
        }

        val trackers = CompositeSlotTracker(
            listOf(
                createViewableTracker(slots),
                createImpressionTracker(slots),
            ),
        )

        val slotViewObserver = SlotTrackingObserver.create(
            container = f(),
            trackers = trackers,
        )

        // The adapter is attached to the RecyclerView before its list is submitted.
        slotAdapter = SlotsAdapter(
            clickHandler = clickHandler,
            nativeAdOptions = nativeAdOptions,
            slotGrid = slotGrid,
            callback = callback,
            adCallId = adCallId,
        ).also { adapter ->
            f().adapter = adapter
            adapter.submitList(slots)
        }

        return slotViewObserver
    }

    /**
     * Fires once a slot has been at least 50% visible for 1000 ms. For each changed index it sends
     * only that slot's unprocessed slot_viewable_imp trackers. Indices address the slots list, so
     * tracker positions follow its order.
     */
    private fun createViewableTracker(slots: List<Slot>): SlotTracker {
        return SlotTracker(
            onStateChanged = { _, newState ->
                newState.changedIndices.forEach { index ->
                    slots[index].getViewableImpressionItems { !it.isProcessed }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { trackEvents(it) }
                }
            },
            trackingItemCount = slots.size,
            minViewableDuration = 1000L,
            minVisibleRatio = 0.5,
        )
    }

    /**
     * Uses a zero duration and minFullyVisibleCount of 1, and sends only the unprocessed
     * slot_impression_1px trackers of each changed slot.
     */
    private fun createImpressionTracker(slots: List<Slot>): SlotTracker {
        return SlotTracker(
            onStateChanged = { _, newState ->
                newState.changedIndices.forEach { index ->
                    slots[index].getImpression1pxItems { !it.isProcessed }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { trackEvents(it) }
                }
            },
            trackingItemCount = slots.size,
            minViewableDuration = 0,
            minFullyVisibleCount = 1,
        )
    }

    /**
     * Returns null when the slot has no tracking for the key, and otherwise the trackers matching
     * the predicate, which may be empty.
     */
    private fun Slot.getViewableImpressionItems(predicate: (EventTracker) -> Boolean): List<EventTracker>? {
        return getEventTracking("slot_viewable_imp")?.trackers?.filter(predicate)
    }

    private fun Slot.getImpression1pxItems(predicate: (EventTracker) -> Boolean): List<EventTracker>? {
        return getEventTracking("slot_impression_1px")?.trackers?.filter(predicate)
    }

    /**
     * Walks every decoration by index and keeps only SlotItemDecoration instances, in attach
     * order.
     */
    private fun RecyclerView.getSlotDecorations(): List<SlotItemDecoration> {
        return (0 until itemDecorationCount)
            .map { getItemDecorationAt(it) }
            .filterIsInstance<SlotItemDecoration>()
    }

    /**
     * The bounds are the view minus its padding, and Rect.contains includes the left and top edges
     * but excludes the right and bottom. For example, at width 1080 with 48 px side padding, x
     * from 48 to 1031 counts as inside.
     */
    private fun isEventInsideBounds(view: View, ev: MotionEvent): Boolean {
        val bounds =
            Rect(view.paddingLeft, view.paddingTop, view.width - view.paddingRight, view.height - view.paddingBottom)
        return bounds.contains(ev.x.toInt(), ev.y.toInt())
    }

    /**
     * Always returns false, so it never takes over the gesture; it only records touch state for
     * the scroll checks.
     */
    protected inner class SlotTouchListener : RecyclerView.SimpleOnItemTouchListener() {

        override fun onInterceptTouchEvent(rv: RecyclerView, ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchActive = true
                    // A down press in the padding area sets horizontalScrollable to false, so the
                    // layout manager refuses horizontal scrolling for that whole gesture.
                    horizontalScrollable = isEventInsideBounds(rv, ev)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    touchActive = false
                }
            }
            return false
        }
    }

    protected inner class SlotGridLayoutManager(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean,
    ) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

        /**
         * During a gesture the answer comes only from horizontalScrollable; otherwise
         * GridLayoutManager answers from its orientation.
         */
        override fun canScrollHorizontally(): Boolean {
            if (touchActive) {
                return horizontalScrollable
            }
            return super.canScrollHorizontally()
        }

        /**
         * Measures each child exactly to the SlotGrid size at its adapter position, and falls back
         * to normal measuring when there is no grid or no size for that position.
         */
        override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
            val position = getPosition(child)
            val slotSize = slotGrid?.slotSizes?.getOrNull(position)

            if (slotSize != null) {
                child.measureExactly(
                    slotSize.width.toInt(),
                    slotSize.height.toInt(),
                )
            } else {
                super.measureChildWithMargins(child, widthUsed, heightUsed)
            }
        }
    }

    // 터치 중에는 RecyclerView가 어느 방향으로든 스크롤 가능한지를 기준으로 판단한다.
    override fun canScrollHorizontally(direction: Int): Boolean {
        // Outside a gesture the frame's default View behaviour applies.
        if (touchActive) {
            val recyclerView = f()
            return recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1)
        }
        return super.canScrollHorizontally(direction)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // touchHandler sees every event before normal dispatch, including events that children go
        // on to consume.
        touchHandler.onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * These accessors read or replace fields directly, without the side effects of initialize or
     * reset; for example, setting an observer neither starts it nor disconnects the previous one.
     */
    internal fun setRichMediaPadding(rect: Rect?) {
        richMediaPadding = rect
    }

    internal fun setImpressionObserver(observer: ViewObserver?) {
        impressionObserver = observer
    }
    internal fun getExposureObserver(): ViewObserver? {
        return exposureObserver
    }
    internal fun getRichMediaPadding(): Rect? {
        return richMediaPadding
    }
    internal fun setTouchActive(active: Boolean) {
        touchActive = active
    }
    internal fun isTouchActive(): Boolean {
        return touchActive
    }
    internal fun getSlotAdapter(): SlotsAdapter? {
        return slotAdapter
    }
    internal fun setSlotAdapter(adapter: SlotsAdapter?) {
        slotAdapter = adapter
    }

    internal fun getSlotGrid(): SlotGrid? {
        return slotGrid
    }
    /**
     * A new grid takes effect at the next measure pass, both in onMeasure and in
     * SlotGridLayoutManager.
     */
    internal fun setSlotGrid(grid: SlotGrid?) {
        slotGrid = grid
    }

    internal fun getImpressionObserver(): ViewObserver? {
        return impressionObserver
    }
    /**
     * Overwritten by SlotTouchListener at the next ACTION_DOWN.
     */
    internal fun setHorizontalScrollable(scrollable: Boolean) {
        horizontalScrollable = scrollable
    }

    internal fun isHorizontalScrollable(): Boolean {
        return horizontalScrollable
    }
    internal fun setExposureObserver(observer: ViewObserver?) {
        exposureObserver = observer
    }

}
