package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetKey
import androidx.fragment.app.Fragment
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.protobuf.ByteString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator

import kotlin.jvm.internal.Ref

import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment
import net.daum.android.cafe.model.bookmark.Bookmark
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * One function object standing in for many lambdas: caseIndex picks the body in invoke, and
 * first/second/third hold that body's captured values, so each constructor must store them in the
 * slots the matching case reads.
 */
@Suppress("UNCHECKED_CAST")
class CaptureLambda : (Any?) -> Any? {
    // Selects which captured lambda body runs in invoke.
    @JvmField
    val caseIndex: Int

    /**
     * Slot meaning differs per case; invoke casts each slot to the type its case expects, so a
     * mismatched slot fails with ClassCastException on first call.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(function: (Any?) -> Any?, first: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        // The function argument goes into second even though it is passed before first, because
        // the cases that use this constructor read their callback from second.
        this.second = function
        this.first = first
        this.third = third
    }

    constructor(
        keys: PreferenceKeys,
        name: String,
        lastName: String,
        namesKey: Preferences.Key<Set<String>>,
    ) {
        // Case 29 has no branch of its own; it reaches the else branch in invoke, which reads name
        // from first, lastName from second and namesKey from third.
        this.caseIndex = 29
        this.first = name
        this.second = lastName
        this.third = namesKey
    }

    constructor(first: Any?, caseIndex: Int, second: Any?, third: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, third: Any?, function: (Any?) -> Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = function
    }

    constructor(
        thresholdPx: () -> Boolean,
        collapsedState: ScrollAnimationSpec,
        prevCollapsedState: ScrollState,
    ) {
        // Case 26 restores a search bar scroll behavior; thresholdPx is stored in third so the
        // restore branch can pass it through unchanged.
        this.caseIndex = 26
        this.third = thresholdPx
        this.first = collapsedState
        this.second = prevCollapsedState
    }

    /**
     * Returns Unit unless a case returns its own value; cases 5, 21, 22, 26, 27 and the else
     * branch rely on the early return.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val receiver = first as LifecycleOwner
                val block = second as Function1<String, Unit>
                val lifecycleKey = third as Function0<Unit>
                val lifecycleEventObserver = ViewLayoutEventType(block, 0)
                receiver.lifecycle.addObserver(lifecycleEventObserver)
                return LifecycleObserverHandle(lifecycleKey, receiver, lifecycleEventObserver)
            }

            1 -> {
                val cls = first as String
                val mId = second as WidgetInfo
                val parameters = third as ParameterSet
                val update = p1 as RunCallbackBuilder
                update.setRunCallback(
                    RunCallback.newBuilder().apply {
                        setClassName(cls)
                        setAppWidgetId(mId.appWidgetId)
                        setActionParameters(ByteString.copyFrom(AsyncRequestWorker.toBytes(parameters)))
                    }.build() as RunCallback
                )
            }

            2 -> {
                val provider = first as AndroidViewHolder
                val layoutNode = second as LayoutNode
                val view = third as AndroidViewHolder
                val scope = p1 as DrawScope
                val canvas = scope.drawContext.canvas
                // 8 is View.GONE; a gone view is skipped so nothing is drawn for it.
                if (provider.b0.visibility != 8) {
                    // y0 is set only while the Android view is drawn into the Compose canvas and
                    // cleared right after, so it must stay paired with the reset below.
                    provider.y0 = true
                    (layoutNode.owner as? AndroidComposeView)?.drawAndroidView(
                        view,
                        canvas.nativeCanvas,
                    )
                    provider.y0 = false
                }
            }

            3 -> {
                val previousValue = first as Ref.FloatRef
                val state = second as androidx.compose.material3.w0
                val velocity = third as Ref.FloatRef
                val animationScope = p1 as AnimationScope<Float, *>
                // Animation values are absolute; the delta since the last frame is applied so the
                // offset moves by the same step the animation moved.
                val delta = animationScope.value - previousValue.element
                val oldHeight = state.heightOffset
                state.heightOffset = oldHeight + delta
                // The state may clamp heightOffset, so consumed can be smaller than delta; e.g.
                // delta 10 clamped to 4 gives a gap of 6.
                val consumed = Math.abs(oldHeight - state.heightOffset)
                previousValue.element = animationScope.value
                velocity.element = animationScope.velocity
                // Once more than half a pixel of the step is not absorbed, the offset has hit its
                // limit and the animation is stopped instead of running on.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
            }

            4 -> {
                val previousValue = first as Ref.FloatRef
                val state = second as AppBarHeightState
                val velocity = third as Ref.FloatRef
                val animationScope = p1 as AnimationScope<Float, *>
                // Same step and clamp logic as case 3, applied to AppBarHeightState.
                val delta = animationScope.value - previousValue.element
                val oldHeight = state.heightOffset
                state.heightOffset = oldHeight + delta
                val consumed = Math.abs(oldHeight - state.heightOffset)
                previousValue.element = animationScope.value
                velocity.element = animationScope.velocity
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
            }

            5 -> {
                val table = first as String
                val selection = second as String?
                val selectionArgs = third as Array<Any?>?
                val db = p1 as SqliteDatabase
                return db.delete(table, selection, selectionArgs)
            }

            6 -> {
                val layoutCoordinates = first as Placeable
                val providerParam = second as MeasureScope
                val placeable = third as Placeable
                val placeableScope = p1 as Placeable.PlacementScope
                val offset =
                    if (layoutCoordinates.width > with(providerParam) { BadgeSize.size.roundToPx() }) {
                        BadgeLayout.badgeWithContentHorizontalOffset
                    } else {
                        BadgeLayout.badgeOffset
                    }
                val yOffset =
                    if (layoutCoordinates.width > with(providerParam) { BadgeSize.size.roundToPx() }) {
                        BadgeLayout.badgeWithContentVerticalOffset
                    } else {
                        BadgeLayout.badgeOffset
                    }
                with(placeableScope) {
                    placeable.placeRelative(
                        0,
                        0,
                    )
                }
                // The x position is capped by the end ruler so the badge does not pass it; with no
                // ruler, POSITIVE_INFINITY leaves only the first bound in effect.
                val xPosition =
                    Math.min(
                        placeable.width - with(providerParam) { offset.roundToPx() },
                        with(placeableScope) {
                            BadgeLayout.badgeEndRuler.current(
                                Float.POSITIVE_INFINITY,
                            )
                        }.toInt() - layoutCoordinates.width,
                    )
                // The y position is kept at or below the top ruler; NEGATIVE_INFINITY as the
                // default means no ruler imposes no limit.
                val yPosition =
                    Math.max(
                        -layoutCoordinates.height + with(providerParam) { yOffset.roundToPx() },
                        with(placeableScope) {
                            BadgeLayout.badgeTopRuler.current(
                                Float.NEGATIVE_INFINITY,
                            )
                        }.toInt(),
                    )
                with(placeableScope) {
                    layoutCoordinates.placeRelative(
                        xPosition,
                        yPosition,
                    )
                }
            }

            7 -> {
                val newValue = first as MutableState<TextFieldValue>
                val searchClass = second as Function1<String, Unit>
                val prevKeyword = third as MutableState<String>
                val it = p1 as TextFieldValue
                // The field value is stored before the keyword check so every edit reaches the
                // text field, even when only the selection changes.
                newValue.value = it
                val keyword = it.text
                val isEqualsKeyword = prevKeyword.value == keyword
                prevKeyword.value = it.text
                // Search runs only when the text differs from the last keyword, so cursor or
                // selection moves do not trigger it.
                if (!isEqualsKeyword) {
                    searchClass.invoke(it.text)
                }
            }

            8 -> {
                val key = first as String
                val scrollAnimationSpec = second as CoroutineScope
                val scrollState = third as PopupHost
                val useCase = p1 as ActionHandler
                LongClickDispatcher.onLongClick(
                    useCase,
                    key,
                    androidx.compose.material3.internal.e(scrollAnimationSpec, scrollState),
                )
            }

            9 -> {
                val bookmarkAdapter = first as BookmarkAdapter
                val bookmarkAdapterCallback = second as SelectionTracker
                val boundVariable = third as BookmarkFragment
                val selectedIds = p1 as Set<String>
                bookmarkAdapter.submitSelectedIds(selectedIds)
                bookmarkAdapterCallback.submitSelectedPositions(selectedIds)
                boundVariable.updateSelectedCountText(boundVariable.binding)
                // The edit tab bar button state is driven by whether the selection is empty.
                boundVariable.viewModel7.enableEditTabBarButton(selectedIds.isEmpty())
            }

            10 -> {
                val bookmarks = first as BookmarkAdapter
                val bookmarks1 = second as AboveAdapterState
                val binding = third as SelectionTracker
                val it = p1 as List<Bookmark>
                bookmarks.submitList(it)
                // Records whether this list has items, for state shown above the adapter.
                bookmarks1.aboveAdapterHasItem = it.isNotEmpty()
                // Pinned ids are taken from the submitted bookmarks; duplicates collapse in the
                // set.
                binding.submitPinedIds(it.map { it.id }.toSet())
            }

            11 -> {
                val boundVariable = first as SelectionTracker
                val layoutState = second as LoadMoreHolders
                val cafeHomeFeedAdapter = third as BookmarkFragment
                val it = p1 as List<Bookmark>
                boundVariable.submitList(it, SwitchRunnable(layoutState, 0, it, cafeHomeFeedAdapter))
            }

            12 -> {
                val borderSize = first as BorderParams
                val borderCache = second as RoundRect
                val colorFilter = third as Brush
                val topLeft = p1 as DrawScope
                val strokeWidthPx =
                    (borderSize.strokeWidth.invoke() as Number).toFloat().coerceAtLeast(0.0f)
                val halfBorderSize = strokeWidthPx / 2.0f
                // When twice the stroke is wider than the shorter side, the border would cover the
                // whole shape, so it is drawn filled; e.g. stroke 30 on a 50 px side.
                val fillArea = 2.0f * strokeWidthPx > borderCache.minDimension
                val cornersRadius = borderCache.topLeftCornerRadius
                val shrinkCornerSize = Stroke(width = strokeWidthPx)
                if (fillArea) {
                    topLeft.drawRoundRect(
                        brush = colorFilter,
                        topLeft = Offset(borderCache.left, borderCache.top),
                        size = Size(borderCache.width, borderCache.height),
                        cornerRadius = cornersRadius,
                    )
                } else {
                    // With corners smaller than half the stroke, a shrunken inset path would be
                    // degenerate, so the full shape is drawn with the inner rectangle clipped out
                    // instead.
                    if (cornersRadius.x < halfBorderSize) {
                        topLeft.clipRect(
                            borderCache.left + strokeWidthPx,
                            borderCache.top + strokeWidthPx,
                            borderCache.right - strokeWidthPx,
                            borderCache.bottom - strokeWidthPx,
                            ClipOp.Difference,
                        ) {
                            drawRoundRect(
                                brush = colorFilter,
                                topLeft = Offset(borderCache.left, borderCache.top),
                                size = Size(borderCache.width, borderCache.height),
                                cornerRadius = cornersRadius,
                            )
                        }
                    } else {
                        // Strokes are centered on the path, so the shape is inset by half the
                        // stroke to keep the border inside the bounds.
                        topLeft.drawRoundRect(
                            brush = colorFilter,
                            topLeft = Offset(
                                borderCache.left + halfBorderSize,
                                borderCache.top + halfBorderSize,
                            ),
                            size = Size(
                                borderCache.width - strokeWidthPx,
                                borderCache.height - strokeWidthPx,
                            ),
                            cornerRadius = shrink(cornersRadius, halfBorderSize),
                            style = shrinkCornerSize,
                        )
                    }
                }
            }

            13 -> {
                val borderSize = first as BorderParams
                val borderCache = second as Rect
                val colorFilter = third as Brush
                val topLeft = p1 as DrawScope
                val strokeWidthPx =
                    (borderSize.strokeWidth.invoke() as Number).toFloat().coerceAtLeast(0.0f)
                // Same fill rule as case 12: a stroke of more than half the shorter side fills the
                // rectangle.
                val fillArea = strokeWidthPx * 2.0f > borderCache.minDimension
                val outsideCornerSize =
                    if (fillArea) {
                        borderCache.topLeft
                    } else {
                        // Inset by half the stroke because a stroke is centered on its edge; e.g.
                        // stroke 4 moves the origin 2 px in and shrinks each side by 4.
                        val halfBorderSize = strokeWidthPx / 2.0f
                        Offset(
                            borderCache.left + halfBorderSize,
                            borderCache.top + halfBorderSize,
                        )
                    }
                val color =
                    if (fillArea) {
                        borderCache.size
                    } else {
                        Size(
                            borderCache.right - borderCache.left - strokeWidthPx,
                            borderCache.bottom - borderCache.top - strokeWidthPx,
                        )
                    }
                topLeft.drawRect(
                    brush = colorFilter,
                    topLeft = outsideCornerSize,
                    size = color,
                    style = if (fillArea) {
                        Fill
                    } else {
                        Stroke(width = strokeWidthPx)
                    },
                )
            }

            14 -> {
                val transformOrigin = first as MutableState<*>
                val scale = second as State<*>
                val alpha = third as State<*>
                val graphicsLayer = p1 as GraphicsLayerScope
                // Both axes use the same scale value, so scaling stays uniform.
                graphicsLayer.scaleX = (scale.value as Number).toFloat()
                graphicsLayer.scaleY = (scale.value as Number).toFloat()
                graphicsLayer.alpha = (alpha.value as Number).toFloat()
                graphicsLayer.transformOrigin = transformOrigin.value as TransformOrigin
            }

            15 -> {
                val errorType = first as ErrorLayoutType
                val context = third as Context
                val clickListener = second as Function1<View, Unit>
                val container = p1 as FrameLayout
                // Old content is cleared first so repeated calls never stack error views; if
                // createContent returns null the container is left empty.
                container.removeAllViews()
                errorType.createContent(context, ErrorActionListener(clickListener))?.let {
                    container.addView(it)
                }
            }

            16 -> {
                val fragmentActivity = first as androidx.fragment.app.s
                val androidFragment = second as String
                val joinAdType = third as CafeProfileFragment
                joinAdType.requireActivity()
                    .startActivityForResult(
                        JoinActivity.newIntent(fragmentActivity, androidFragment),
                        RequestCode.JOIN_ACTIVITY.code,
                    )
            }

            17 -> {
                val pagingState = first as PagingStateHolder
                val itemsProvider = second as Function1<Any?, Any?>
                val loadType = third as PagingLoadType
                (itemsProvider.invoke(pagingState.state) as CafeLazyPagingItems<Any?>).update(
                    pagingState.asyncState as CafeAsyncState<Nothing>,
                    loadType,
                )
                return pagingState.state as UiState
            }

            18 -> {
                val decoursConverterState = first as TextFieldState
                val value = second as TextFieldValue
                val colors = third as TextSelectionColors
                val topLeft = p1 as DrawScope
                val layoutResult = decoursConverterState.layoutResult
                // Nothing is drawn until a text layout exists.
                if (layoutResult != null) {
                    val canvas = topLeft.drawContext.canvas
                    androidx.compose.foundation.text.l.draw(
                        canvas,
                        value,
                        decoursConverterState.selectionPreviewHighlightRange,
                        decoursConverterState.deletionPreviewHighlightRange,
                        colors,
                        layoutResult.value,
                        decoursConverterState.highlightPaint,
                        decoursConverterState.selectionBackgroundColor,
                    )
                }
            }

            19 -> {
                val dayOffset = first as Long?
                val remaining = second as Long?
                val updateFunction = third as Function2<Long?, Long?, Unit>
                val minDateCorrection = p1 as Long?
                androidx.compose.material3.n.`access$updateDateSelection`(
                    minDateCorrection,
                    dayOffset,
                    remaining,
                    updateFunction,
                )
            }

            20 -> {
                val components = first as DataBuilderResult
                val context = second as Context
                val clickCallbacks = third as ClickCallbacks
                val lazyListScope = p1 as LazyListBuilder
                components.components.forEach {
                    when (it) {
                        is ContextMenuItem -> {
                            val item: ContextMenuItem = it
                            lazyListScope.item(
                                label = SwitchLambda2(item, 18),
                                leadingIcon = if (item.leadingIcon == 0) {
                                    null
                                } else {
                                    ComposableLambdas.composableLambdaInstance(
                                        -1930700965,
                                        true,
                                        IconLambda(item),
                                    )
                                },
                                onClick = ContextMenuClick(5, item, clickCallbacks),
                            )
                        }

                        is TextClassificationItem -> {
                            TextClassificationItems.textClassificationItem(
                                lazyListScope,
                                context,
                                it,
                            )
                        }

                        is ObjectHolder -> {
                            lazyListScope.separator()
                        }

                        else -> {
                            // Components of other types are skipped without adding an item.
                            return@forEach
                        }
                    }
                }
            }

            21 -> {
                val list = first as SnapshotStateList<Any?>
                val entry = second as NavBackStackEntry
                val dialogNavigator = third as DialogNavigator
                // The entry is added to the shared list before the dialog host call that receives
                // it.
                list.add(entry)
                return DialogHostKt.a(
                    dialogNavigator,
                    entry,
                    list,
                )
            }

            22 -> {
                val event = first as DragAndDropEvent
                val env = second as DragAndDropTargetNode
                val lambda = third as Ref.BooleanRef
                val node = p1 as DragAndDropTargetNode
                // Detached nodes and their subtrees are skipped for this session.
                if (!node.isAttached) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }
                // Each session must start with no reference left from a previous one.
                if (node.selfReference != null) {
                    ExceptionHelpers.throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                val target = node.interestPredicate?.invoke(event) as DropTarget?
                node.selfReference = target
                val interested = target != null
                if (interested) {
                    NodeOwnerUtils
                        .requireOwner(env)
                        .dragAndDropManager.registerTargetInterest(node)
                }
                // The flag is only ever raised, so it ends true if any node in the traversal
                // accepted the event.
                lambda.element = lambda.element || interested
                return TraverseDescendantsAction.ContinueTraversal
            }

            23 -> {
                val mainWeight = first as MeasureScope
                val weight = second as AnchoredDraggableLookahead
                val subWeight = third as Placeable
                val placeable = p1 as Placeable.PlacementScope
                val offset =
                    if (mainWeight.isLookingAhead) {
                        weight.state.anchors
                            .positionOf(weight.state.targetValue)
                    } else {
                        weight.state
                            .requireOffset()
                    }
                val orientation = weight.orientation
                val xOffset = if (orientation == Orientation.Horizontal) offset else 0f
                val yOffset = if (orientation == Orientation.Vertical) offset else 0f
                placeable
                    .withMotionFrameOfReferencePlacement(
                        OffsetPlacement(subWeight, xOffset, yOffset, 0),
                    )
            }

            24 -> {
                val mainWeight = first as MeasureScope
                val weight = second as AnchoredDraggableNode
                val subWeight = third as Placeable
                val placeable = p1 as Placeable.PlacementScope
                val offset =
                    if (mainWeight.isLookingAhead) {
                        weight.state.anchors
                            .positionOf(weight.state.targetValue)
                    } else {
                        weight.state
                            .requireOffset()
                    }
                // In right-to-left layouts horizontal offsets are mirrored by negating x; vertical
                // offsets are never mirrored.
                val selectionOrientation =
                    if (NodeOwnerUtils.requireLayoutDirection(weight) == LayoutDirection.Rtl &&
                        weight.orientation == Orientation.Horizontal
                    ) {
                        -1f
                    } else {
                        1f
                    }
                val orientation = weight.orientation
                val xOffset = if (orientation == Orientation.Horizontal) selectionOrientation * offset else 0f
                val yOffset = if (orientation == Orientation.Vertical) offset else 0f
                placeable
                    .withMotionFrameOfReferencePlacement(
                        OffsetPlacement(subWeight, xOffset, yOffset, 1),
                    )
            }

            25 -> {
                val previousValue = first as Ref.FloatRef
                val behavior = second as EnterAlwaysSearchBarScrollBehavior
                val velocity = third as Ref.FloatRef
                val animationScope = p1 as AnimationScope<Float, *>
                val delta = animationScope.value - previousValue.element
                val oldOffset = behavior.scrollOffset
                behavior.scrollOffset = oldOffset + delta
                val consumed = Math.abs(oldOffset - behavior.scrollOffset)
                previousValue.element = animationScope.value
                velocity.element = animationScope.velocity
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
            }

            26 -> {
                val thresholdPx = third as () -> Boolean
                val collapsedState = first as ScrollAnimationSpec
                val prevCollapsedState = second as ScrollState
                val restored = p1 as List<*>
                // The saved list must hold the offset, the offset limit and a flag at indices 0, 1
                // and 2, in that order; any other shape throws.
                val scrollOffset = restored[0] as Float
                val scrollOffsetLimit = restored[1] as Float
                val restoredFlag = restored[2] as Boolean
                return EnterAlwaysSearchBarScrollBehavior(
                    scrollOffset,
                    scrollOffsetLimit,
                    thresholdPx,
                    restoredFlag,
                    collapsedState,
                    prevCollapsedState,
                )
            }

            27 -> {
                val focusTarget = first as FocusTarget
                val focusRoot = third as FocusRootHolder
                val validateFocusTarget = second as (FocusTarget) -> Boolean
                val candidate = p1 as FocusTarget
                var found = false
                // The starting target itself is never reported as found.
                if (candidate != focusTarget) {
                    // Reaching the root is treated as a failed precondition and yields null rather
                    // than a Boolean.
                    if (candidate == focusRoot.root) {
                        Preconditions.fail("Focus search landed at the root.")
                        return null
                    }
                    found = validateFocusTarget.invoke(candidate)
                }
                return found
            }

            28 -> {
                val fragment = first as Fragment
                val navigator = second as androidx.navigation.fragment.b
                val entry = third as NavBackStackEntry
                val owner = p1 as LifecycleOwner?
                if (owner != null) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // Observers are attached only once the view lifecycle has reached at least
                    // CREATED.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.j.invoke(entry) as LifecycleObserver)
                    }
                }
            }

            else -> {
                val key0 = first as String
                val keyName = second as String
                val namesKey = third as Preferences.Key<Set<String>>
                val onAutoCompleteRequest = p1 as MutablePreferences
                val countKey = PreferenceKeys.countKey
                val lastNameKey = PreferenceKeys.lastNameKey
                var highestCountAtKeyName = ""
                // If key0 is already the last name stored, the entry is only moved when its
                // existing key name differs from keyName; otherwise nothing changes.
                if (PreferenceUtils.getOrDefault(onAutoCompleteRequest, lastNameKey, "") == key0) {
                    val key = PreferenceKeys.findKey(onAutoCompleteRequest, key0)
                    if (key != null && key.name != keyName) {
                        PreferenceKeys.removeKey(onAutoCompleteRequest, key0)
                        onAutoCompleteRequest[namesKey] =
                            HashSet(PreferenceUtils.getOrDefault(onAutoCompleteRequest, namesKey, HashSet()))
                                .apply {
                                    add(key0)
                                }
                    }
                } else {
                    var currentNamesCount =
                        PreferenceUtils.getOrDefault(
                            onAutoCompleteRequest,
                            countKey,
                            0L,
                        )
                    // When adding this name would make the count reach 30, one stored name is
                    // evicted first so the total stays below that limit.
                    if (currentNamesCount + 1L == 30L) {
                        val storedNamesCount =
                            PreferenceUtils.getOrDefault(
                                onAutoCompleteRequest,
                                countKey,
                                0L,
                            )
                        var highestCountName: Set<String> = HashSet()
                        var highestCount: String? = null
                        // Finds the smallest stored name across all string-set entries.
                        for ((entryKey, entryValue) in onAutoCompleteRequest.asMap()) {
                            if (entryValue is Set<*>) {
                                for (candidate in entryValue as Set<String>) {
                                    val current = highestCount
                                    // Candidates that are not smaller than the current minimum are
                                    // skipped, so on ties the first one found is kept.
                                    if (current != null && current.compareTo(candidate) <= 0) {
                                        continue
                                    }
                                    highestCountAtKeyName = entryKey.name
                                    highestCount = candidate
                                    highestCountName = entryValue
                                }
                            }
                        }
                        // If no set held any name, the key name stays empty and an empty set is
                        // written under it.
                        onAutoCompleteRequest[stringSetKey(highestCountAtKeyName)] =
                            HashSet(highestCountName)
                                .apply {
                                    highestCount?.let { remove(it) }
                                }
                        // The count is recomputed from the stored value minus the evicted name, so
                        // the increment below restores it; e.g. stored 29 becomes 28, then 29
                        // after adding.
                        currentNamesCount = storedNamesCount - 1L
                        onAutoCompleteRequest[countKey] = currentNamesCount
                    }
                    // A copy is made before adding so the stored set is never mutated in place;
                    // adding a name already present leaves the set unchanged.
                    onAutoCompleteRequest[namesKey] =
                        HashSet(PreferenceUtils.getOrDefault(onAutoCompleteRequest, namesKey, HashSet()))
                            .apply {
                                add(key0)
                            }
                    // The count rises even when key0 was already in the set, since this branch
                    // does not check membership.
                    onAutoCompleteRequest[countKey] = currentNamesCount + 1L
                    onAutoCompleteRequest[lastNameKey] = key0
                }
                return null
            }
        }
        return Unit
    }
}
