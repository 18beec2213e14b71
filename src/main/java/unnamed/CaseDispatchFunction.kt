/*
 * Packs many small lambda bodies into one function object: caseId picks the branch, and
 * firstCapture, secondCapture and the argument are cast to the types that branch needs. An
 * instance keeps its captures for its whole life, so each call runs the same branch on a new
 * argument. Branches return either a value built from their inputs, such as measured grid items,
 * an observer or a registration object, or Unit when they only place, register or insert. A
 * capture or argument of the wrong type for its branch throws ClassCastException at its cast.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.graphics.TransformOrigin

import androidx.compose.ui.unit.IntSize

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Matrix
import android.hardware.input.InputManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.ui.adaptive.`MediaQuery_androidKt$a`
import androidx.compose.ui.adaptive.`MediaQuery_androidKt$b`
import androidx.compose.ui.adaptive.`MediaQuery_androidKt$c`
import androidx.compose.ui.layout.Placeable
import androidx.navigation.compose.`NavHostKt$a`
import androidx.navigation.compose.`NavHostKt$b`
import com.kakao.kandinsky.designsystem.common.ModifierKt
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.itemspec.opengraph.OpenGraphItem
import com.kakao.keditor.plugin.itemspec.opengraph.OpenGraphItemSpec
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec
import com.kakao.keditor.widget.KeditorEditText
import com.kakao.kphotopicker.PickerFragment
import com.kakao.kphotopicker.widget.dragselection.DragSelectTouchListener
import com.kakao.kandinsky.preview.PreviewAnimator
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.MutexImpl
import net.daum.android.cafe.push.PushDao

/**
 * Each instance fixes one caseId and two captured values; the result type is Any? because the
 * branches return unrelated types.
 */
internal class CaseDispatchFunction(
    val caseId: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : (Any?) -> Any? {

    /**
     * p1 is cast only inside the chosen branch, so the branches that pass it on uncast (cases 10,
     * 20 and 21) accept any value, null included.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val animator = firstCapture as LineLayout
                val spec = secondCapture as MeasuredGridLayout
                val value = p1 as Int

                // Gets the layout of line number value; the line's items are numbered from
                // config.firstItemIndex onward, one item per span entry.
                val config = animator.getLineConfiguration(value)

                // Running start position along the main axis, in span units, so each item starts
                // where the previous one ended: spans 1, 2, 1 from firstItemIndex 10 give item 10
                // at 0 with span 1, item 11 at 1 with span 2, and item 12 at 3 with span 1.
                var mainAxisPosition = 0
                // mapIndexed visits the spans in order, which the running position depends on; the
                // branch returns the list of item index to constraints pairs.
                config.spans.mapIndexed { index, gridLineSpan ->
                    val span = gridLineSpan.currentLineSpan
                    val itemIndex = config.firstItemIndex + index
                    val itemConstraints = spec.childConstraints(mainAxisPosition, span)
                    mainAxisPosition += span
                    itemIndex to itemConstraints
                }
            }
            1 -> {
                val grid = firstCapture as GridLayout
                val item = secondCapture as LazyGridItemFactory
                val index = p1 as Int
                // Measures one item on its own line, starting at main-axis position 0 and taking
                // the span the grid reports for that index; the measured item is returned.
                val span = grid.spanOf(index)
                item.getAndMeasure(index, 0, span, grid.childConstraints(0, span))
            }
            2 -> {
                val stateManager = firstCapture as StateHolder
                val value = p1 as ResultScope
                val observer = secondCapture
                // The observer is added to the holder before the wrapping StateObserver is
                // built over it.
                stateManager.observers += observer
                StateObserver(stateManager, observer)
            }
            3 -> {
                val snapshot = firstCapture as StateSnapshot
                val setter = secondCapture as StateSetter
                val map = p1 as Map<*, *>
                // Builds a new holder from the incoming map, while the snapshot and setter are
                // shared by every holder this instance creates.
                StateHolder(snapshot, map, setter)
            }
            4 -> {
                val placement = firstCapture as List<*>
                val measure = secondCapture as TextMeasureState
                val measureScope = p1 as Placeable.PlacementScope
                // A null result places nothing. Otherwise each pair holds a Placeable and an
                // optional offset lambda, which is called at placement time; a missing lambda
                // places the child at IntOffset.Zero.
                val list = MeasureUtils.measureWithTextRangeMeasureConstraints(placement, measure.constraints)
                if (list != null) {
                    for (pair in list) {
                        measureScope.place(
                            pair.first as Placeable,
                            (pair.second as Function0<IntOffset>?)?.invoke() ?: IntOffset.Zero
                        )
                    }
                }
                Unit
            }
            5 -> {
                val inputManager = firstCapture as InputManager
                val deviceState = secondCapture as DeviceState
                val value = p1 as ResultScope
                val listener = InputDeviceChangeListener(deviceState, inputManager)
                // Callbacks are posted through a Handler on the main looper, so device changes are
                // handled on the main thread whichever thread registered.
                inputManager.registerInputDeviceListener(listener, Handler(Looper.getMainLooper()))
                // Reads the current devices once right after registering, so the state is correct
                // before the first change event arrives.
                listener.update()
                `MediaQuery_androidKt$a`(inputManager, listener)
            }
            6 -> {
                val view = firstCapture as View
                val deviceState = secondCapture as DeviceState
                val value = p1 as ResultScope
                val listener = LayoutChangeListener(deviceState, view)
                // The listener runs after each global layout pass of the view's tree; no initial
                // update is made in this branch.
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                `MediaQuery_androidKt$b`(view, listener)
            }
            7 -> {
                val context = firstCapture as Context
                val deviceState = secondCapture as DeviceState
                val value = p1 as ResultScope

                val intentFilter = IntentFilter(Intent.ACTION_DOCK_EVENT)
                val receiver = DockReceiver(deviceState)
                val sticky = ReceiverCompat.registerReceiver(context, receiver, intentFilter, Context.RECEIVER_EXPORTED)
                // A null intent counts as undocked; otherwise a missing extra falls back to
                // EXTRA_DOCK_STATE_UNDOCKED, which is 0, so only a real dock state sets docked to
                // true.
                val isDocked = sticky != null &&
                    sticky.getIntExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_UNDOCKED) != 0
                deviceState.setDocked(isDocked)
                `MediaQuery_androidKt$c`(context, receiver)
            }
            8 -> {
                val sheet = firstCapture as SheetState
                val animator = secondCapture as Animatable<*, *>
                val draw = p1 as GraphicsLayerScope
                // The drag offset can be NaN, for example before the sheet's anchors are set, so
                // it is checked before use.
                val offset = sheet.anchoredDraggableState.offset
                // The low 32 bits of the packed size hold the height
                val height = Float.fromBits((draw.size and 0xFFFFFFFFL).toInt())

                // Skips the scale and origin updates when offset or height is NaN, or height is 0,
                // which would make the origin ratio undefined.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    // The animator's current value, read as a Float, is the progress given to both
                    // scale calculations.
                    val progress = (animator.value as Number).toFloat()
                    val sheetScaleX = ModalBottomSheetKt.b(progress, draw)
                    val sheetScaleY = ModalBottomSheetKt.c(progress, draw)
                    draw.scaleX = sheetScaleX
                    draw.scaleY = sheetScaleY
                    // Pivot y is (offset + height) / height, that is 1 + offset / height: offset
                    // 200 on height 800 gives 1.25, a pivot a quarter of the height below the
                    // bottom edge, and offset 0 puts it on the bottom edge.
                    draw.transformOrigin = TransformOrigin(0.5f, (offset + height) / height)
                }

                Unit
            }
            9 -> {
                val placeBlock = firstCapture as Function0<*>
                val background = secondCapture as Placeable
                val layout = p1 as Placeable.PlacementScope
                ModifierKt.b(placeBlock, background, layout)
            }
            10 -> {
                val node = firstCapture as StateWatcher
                val watchedState = secondCapture as WatchedState
                node.watch(watchedState, p1)
                Unit
            }

            11 -> {
                val mutex = firstCapture as MutexImpl
                val lock = secondCapture as MutexImpl.a
                val result = p1 as Throwable?
                mutex.unlock(lock.owner)
                Unit
            }

            12 -> {
                val targetDestination = firstCapture as NavDestination
                val navController = secondCapture as NavController
                val options = p1 as NavOptionsBuilder

                // The animation applies to every navigation; the pop below is conditional, and a
                // target that is not a NavGraph gets only the animation.
                options.anim(NavOptionsBlock(1))
                if (targetDestination is NavGraph) {
                    var isInCurrentHierarchy = false
                    // hierarchy yields the target graph itself and then each enclosing parent
                    // graph.
                    for (destination in targetDestination.hierarchy) {
                        // With no current destination the parent is null, nothing matches, and the
                        // flag stays false.
                        if (destination == navController.currentDestination?.parent) {
                            isInCurrentHierarchy = true
                            break
                        }
                    }
                    // Pop up to the start destination only when the current destination's parent is outside the target's hierarchy
                    if (!isInCurrentHierarchy && NavController.saveStateEnabled) {
                        // Pops back to the start destination of the root graph, found by following
                        // start destinations down through nested graphs.
                        options.popUpTo(
                            navController.graph.findStartDestination().id,
                            NavOptionsBlock(2)
                        )
                    }
                }

                Unit
            }

            13 -> {
                val host = firstCapture as ClickHandlerHost
                val handler = secondCapture as ClickHandler
                val value = p1 as ResultScope
                // The handler is added to the host, and the same handler is wrapped in the
                // returned registration.
                host.addHandler(handler)
                HandlerRegistration(handler)
            }

            14 -> {
                val navigator = firstCapture as LifecycleNavigator
                val lifecycleProvider = secondCapture as LifecycleOwner
                val value = p1 as ResultScope
                navigator.lifecycleOwner = lifecycleProvider
                `NavHostKt$a`()
            }

            15 -> {
                val condition = firstCapture as State<*>
                val function = secondCapture as androidx.navigation.compose.a
                val value = p1 as ResultScope
                `NavHostKt$b`(condition, function)
            }

            16 -> {
                val dao = firstCapture as PushDao
                val entity = secondCapture as PushEntity
                val connection: Connection = p1 as Connection

                // Inserts the captured entity on the connection the caller supplies, so every call
                // inserts the same entity.
                dao.insertAdapter.insert(connection, entity)
                Unit
            }

            17 -> {
                val node = firstCapture as OffsetModifier
                val measure = secondCapture as Placeable
                val layout = p1 as Placeable.PlacementScope
                // Offsets are stored in dp and converted with this scope's density, rounded to
                // whole pixels (3.3 dp at density 1.5 is 4.95, placed at 5 px); placeRelative
                // mirrors x in right-to-left layouts, while place uses it as given.
                when (node.relative) {
                    false -> layout.place(
                        measure,
                        with(layout) { node.xDp.roundToPx() },
                        with(layout) { node.yDp.roundToPx() }
                    )

                    true -> layout.placeRelative(
                        measure,
                        with(layout) { node.xDp.roundToPx() },
                        with(layout) { node.yDp.roundToPx() }
                    )
                }
                Unit
            }

            18 -> {
                val node = firstCapture as LayerOffsetModifier
                val measure = secondCapture as Placeable
                val layout = p1 as Placeable.PlacementScope
                // The offset lambda is invoked on every placement with the scope as its argument;
                // the WithLayer calls place the child on its own graphics layer.
                val offset = node.offsetProvider.invoke(layout) as IntOffset
                when (node.relative) {
                    false -> layout.placeWithLayer(
                        measure,
                        offset.x,
                        offset.y
                    )

                    true -> layout.placeRelativeWithLayer(
                        measure,
                        offset.x,
                        offset.y
                    )
                }
                Unit
            }

            19 -> {
                val openGraphContentResult = firstCapture as OpenGraphItemSpec
                val targetContent = secondCapture as KeditorItem
                val targetValue = p1 as OpenGraphItem
                OpenGraphItemSpec.c(openGraphContentResult, targetContent, targetValue)
            }

            20 -> {
                val handler = firstCapture as TextInputHandler
                val input = secondCapture as String
                handler.handle(p1, input)
            }

            21 -> {
                val textInputResult = firstCapture as TextInputValidator
                val input = secondCapture as String
                textInputResult.validate(p1, input)
            }

            22 -> {
                val fobj = firstCapture as RelativeOffsetModifier
                val measurable = secondCapture as Placeable
                val measurePlacement = p1 as Placeable.PlacementScope

                // Same rule as case 17: dp offsets are rounded to pixels with this scope's
                // density, and relative placement mirrors x in right-to-left layouts.
                when (fobj.relative) {
                    false -> measurePlacement.place(
                        measurable,
                        with(measurePlacement) { fobj.xDp.roundToPx() },
                        with(measurePlacement) { fobj.yDp.roundToPx() }
                    )

                    true -> measurePlacement.placeRelative(
                        measurable,
                        with(measurePlacement) { fobj.xDp.roundToPx() },
                        with(measurePlacement) { fobj.yDp.roundToPx() }
                    )
                }
                Unit
            }

            23 -> {
                val onPageChange = firstCapture as Function2<Int, Int, *>
                val measurePlacement = secondCapture as MeasureScope
                val pageChange = p1 as PageChange

                onPageChange.invoke(pageChange.index, measurePlacement.layoutInfo.pageSize)
                Unit
            }

            24 -> {
                val state = firstCapture as MutableState<IntSize>
                val items = secondCapture as ArrayList<*>
                val move = p1 as Placeable.PlacementScope

                move.withMotionFrameOfReferencePlacement(PlaceListBlock(items, 5))
                ScopeAttachment.attachToScope(state)
                Unit
            }

            25 -> {
                val behavior = firstCapture as PagerWrapperFlingBehavior
                val scrollScope = secondCapture as FloatScroller
                val velocity = p1 as Float

                val pagerState = behavior.pagerState
                // Turns fling velocity into a whole number of pages: 1500 over a
                // pageSizeWithSpacing of 1000 is 1.5, rounded to 2, giving currentPage + 2; -1500
                // gives -1.5, which roundToInt rounds to -1. A page size of 0 yields 0, so the
                // target stays on the current page.
                val floatValue = (if (pagerState.pageSizeWithSpacing == 0) 0f else (velocity / pagerState.pageSizeWithSpacing))
                pagerState.updateTargetPage(scrollScope, pagerState.currentPage + floatValue.roundToInt())
                Unit
            }

            26 -> {
                val focusedEditText = firstCapture as KeditorEditText
                val item = secondCapture as ParagraphItemSpec
                val currentItem = p1 as Int?
                ParagraphItemSpec.l(focusedEditText, item, currentItem)
            }

            27 -> {
                val context1 = firstCapture as Context
                val pickerFragment = secondCapture as PickerFragment
                val scrollListener = p1 as DragSelectTouchListener
                PickerFragment.H(context1, pickerFragment, scrollListener)
            }

            28 -> {
                val dao = firstCapture as NotificationDao
                val entity = secondCapture as NotificationEntity
                val connection: Connection = p1 as Connection

                // Same insert pattern as case 16, for notification entities.
                dao.insertAdapter.insert(connection, entity)
                Unit
            }

            else -> {
                // Any caseId other than 0 to 28, negative ids included, lands here.
                val firstState = firstCapture as State<*>
                val secondState = secondCapture as State<*>
                val matrix = p1 as Matrix

                PreviewAnimator.h(firstState, secondState, matrix)
            }
        }
    }
}
