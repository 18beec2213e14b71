/*
 * Packs many unrelated one-argument callbacks into one Function1 class, and invoke picks the body
 * by an integer selector. Each instance stores only the selector and two captured values. invoke
 * casts those values and its argument to whatever the chosen branch expects, so a selector paired
 * with the wrong values fails with ClassCastException. The branches cover layout placement,
 * drawing and draw caching, DAO inserts on an SQLiteConnection, LiveData value forwarding,
 * transition registration and small UI actions. Branch 10 builds a branch-9 instance as its draw
 * block, so those two work as a pair.
 */
package unnamed

import kotlin.Function1
import androidx.work.impl.model.SystemIdInfo
import android.content.Context
import android.os.Parcel
import android.view.View

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$l`
import androidx.compose.animation.core.`TransitionKt$m`
import androidx.compose.animation.core.`TransitionKt$n`
import androidx.compose.animation.core.`TransitionKt$o`
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.selectorPos
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntOffset

import com.kakao.kandinsky.core.kdphoto.KDPhoto
import com.kakao.kandinsky.signature.SignatureScreenKt

import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.sin

import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeViewModel
import net.daum.android.cafe.activity.myfeed.subscribe.widget.LockableLinearLayoutManager
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.db.history.visit.VisitLogDao_Impl
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import androidx.compose.ui.Modifier

/**
 * One function object shared by several small callbacks; [selector] picks the body that runs,
 * [first] and [second] hold the values that body captured.
 */
public class PlacementBlock : Function1<Any?, Any?> {
    /**
     * Values 0 to 28 select a numbered branch in invoke. Any other value falls through to the
     * final branch.
     */
    public val selector: Int
    /**
     * first and second are untyped, and their real types depend on selector alone.
     */
    public val first: Any?
    public val second: Any?

    public constructor(selector: Int, first: Any?, second: Any?) {
        this.selector = selector
        this.first = first
        this.second = second
    }

    /**
     * Always selects branch 12. The scope argument is not stored, so only the range and the
     * tracker reach invoke.
     */
    public constructor(scope: TextLinkScope, first: AnnotatedString.Range<*>, second: InteractionStateTracker) {
        this.selector = 12
        this.first = first
        this.second = second
    }

    /**
     * The return value varies by branch. Side-effect branches return Unit, node visitors return
     * true, and the rest return a value they build.
     */
    override fun invoke(input: Any?): Any? {
        when (this.selector) {
            // Returns whatever onPhotoSelected returns for the captured callback, the state and
            // the selected photo.
            0 -> return SignatureScreenKt.onPhotoSelected(this.first as (Any?, Any?) -> Any?, this.second as SignatureScreenState, input as KDPhoto)
            1 -> {
                val placeable: Placeable = this.first as Placeable
                val holder: LayerBlockHolder = this.second as LayerBlockHolder
                with(input as Placeable.PlacementScope) {
                    // Places at the origin with zIndex 0. The layer block is read from the holder
                    // at placement time, not at construction.
                    placeable.placeWithLayer(0, 0, 0.0f, holder.layerBlock)
                }
                return Unit
            }
            2 -> {
                val parcel: Parcel = this.first as Parcel
                val classLoader: ClassLoader = this.second as ClassLoader

                // Reads the next value from the captured parcel with the captured class loader and
                // returns it.
                return parcel.readValue(classLoader)
            }
            3 -> {
                val nodesRef: Ref.ObjectRef<MutableNodeList?> = this.first as Ref.ObjectRef<MutableNodeList?>
                val outerNode: StyleOuterNode = this.second as StyleOuterNode
                val node: Modifier.Node = input as Modifier.Node

                if (node is StyleOuterNode) {
                    // A node is collected only if either flag word has any bit of the 0x30 mask
                    // set. All other nodes are skipped.
                    if ((node.t0.`getPhaseFlags$foundation`() and 0x30) != 0 || (node.s0.animatingFlags and 0x30) != 0) {
                        var nodes: MutableNodeList? = nodesRef.element

                        // The list is created on the first match only and stored both in the ref
                        // and on outerNode, so later matches append to the same list. If nothing
                        // matches, neither is set.
                        if (nodes == null) {
                            nodes = MutableNodeList()
                            nodesRef.element = nodes
                            outerNode.K0 = nodes
                        }

                        nodes.add(node)
                    }
                }
                // Returns true for every visited node, whether collected or not.
                return true
            }
            4 -> {
                val binding: SubscribeViewBinding = this.first as SubscribeViewBinding
                val layoutManager: LockableLinearLayoutManager = this.second as LockableLinearLayoutManager
                val errorType: ErrorLayoutType? = input as ErrorLayoutType?

                if (errorType != null) {
                    binding.errorLayout.show(errorType)
                } else {
                    binding.errorLayout.hide()
                }

                binding.swipeRefreshLayout.setEnabled(errorType == null)
                layoutManager.setScrollEnabled(if (errorType == null) true else false)
                return Unit
            }
            5 -> {
                val viewModel: SubscribeViewModel = this.first as SubscribeViewModel
                val item: FeedItem.ArticleFeedItem = this.second as FeedItem.ArticleFeedItem

                viewModel.removeItem(item)
                return Unit
            }
            6 -> {
                val onFrame: (Any?, Any?) -> Any? = this.first as (Any?, Any?) -> Any?
                val converter: ValueVectorConverter = this.second as ValueVectorConverter
                val frameScope: AnimationFrameScope = input as AnimationFrameScope

                // The velocity arrives as a vector, so it is converted back to the value's type
                // before onFrame receives value and velocity.
                onFrame.invoke(frameScope.value, converter.convertFromVector.invoke(frameScope.velocityVector))
                return Unit
            }
            7 -> {
                val dao: SystemIdInfoDao = this.first as SystemIdInfoDao
                val entity: SystemIdInfo = this.second as SystemIdInfo
                val connection: SQLiteConnection = input as SQLiteConnection

                // Inserts the captured entity on the caller's connection. Branch 27 and the final
                // branch follow the same pattern.
                dao.insertAdapter.insert(connection, entity)
                return Unit
            }
            8 -> {
                val builderConsumer: MenuBuilderConsumer = this.first as MenuBuilderConsumer
                val filterConsumer: (Any?) -> Any? = this.second as (Any?) -> Any?
                val node: Modifier.Node = input as Modifier.Node

                // Builder nodes go to builderConsumer and filter nodes go to filterConsumer. Any
                // other node type is reported through ModeDispatcher and gets null instead of
                // true.
                if (node is ContextMenuBuilderNode) {
                    builderConsumer.invoke(node.builder)
                } else {
                    if (node !is ContextMenuFilterNode) {
                        ModeDispatcher.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of " + "TextContextMenuDataNode.")

                        return null
                    }

                    filterConsumer.invoke(node.filter)
                }

                return true
            }
            9 -> {
                val outline: Outline = this.first as Outline
                val colorProducer: ColorProducer = this.second as ColorProducer

                (input as DrawScope).drawOutline(outline, colorProducer())
                return Unit
            }
            10 -> {
                val shape: Shape = this.first as Shape
                val colorProducer: ColorProducer = this.second as ColorProducer
                val cacheScope: CacheDrawScope = input as CacheDrawScope
                // The outline is built in the cache scope from its current size and layout
                // direction, so it is rebuilt only when that cache is rebuilt. Each draw then
                // reuses it through a branch-9 instance.
                val outline: Outline = shape.createOutline(cacheScope.size, cacheScope.layoutDirection, cacheScope)

                return cacheScope.onDrawBehind(PlacementBlock(9, outline, colorProducer) as DrawScope.() -> Unit)
            }
            11 -> {
                val pressState: PressStateHolder = this.first as PressStateHolder
                val interactions: InteractionSink = this.second as InteractionSink

                return TapPressDisposable(pressState, interactions)
            }
            12 -> {
                val range: AnnotatedString.Range<*> = this.first as AnnotatedString.Range<*>
                val interactionState: InteractionStateTracker = this.second as InteractionStateTracker
                val textHolder: StyledTextHolder = input as StyledTextHolder

                // Each active interaction style is merged over the one before it.
                val style = (range.item as LinkAnnotation).styles?.style
                // Each interaction style is taken only while that interaction is active. With
                // merge, a null argument keeps the left style, so a focused and pressed link gets
                // base, then focused, then pressed.
                val focusedStyle = if (interactionState.isFocused()) (range.item as LinkAnnotation).styles?.focusedStyle else null
                val mergedFocused = style?.merge(focusedStyle) ?: focusedStyle
                val hoveredStyle = if (interactionState.isHovered()) (range.item as LinkAnnotation).styles?.hoveredStyle else null
                val mergedHovered = mergedFocused?.merge(hoveredStyle) ?: hoveredStyle
                val pressedStyle = if (interactionState.isPressed()) (range.item as LinkAnnotation).styles?.pressedStyle else null
                val mergedPressed = mergedHovered?.merge(pressedStyle) ?: pressedStyle

                // The result is null when the link has no styles or no active interaction adds
                // one, e.g. no base style and nothing focused, hovered or pressed.
                textHolder.replaceStyle(range, mergedPressed)
                return Unit
            }
            13 -> {
                val linkScope: TextLinkScope = this.first as TextLinkScope
                val range: AnnotatedString.Range<*> = this.second as AnnotatedString.Range<*>
                val layerScope: GraphicsLayerScope = input as GraphicsLayerScope
                var path: Path? = null

                // A path is built only when links are measured, a layout exists and part of the
                // range is visible. Otherwise the layer stays unclipped.
                if (linkScope.shouldMeasureLinks()) {
                    val layoutResult = linkScope.textLayoutResult

                    if (layoutResult != null) {
                        val visibleRange = TextLinkScope.b(range, layoutResult)

                        if (visibleRange != null) {
                            path = layoutResult.getPathForRange(visibleRange.start, visibleRange.end)
                            val firstBox = layoutResult.getBoundingBox(visibleRange.start)
                            // end is exclusive, so end - 1 is the last visible character.
                            val lastBox = layoutResult.getBoundingBox(visibleRange.end - 1)
                            // A link on a single line is moved by its leftmost edge, otherwise only by its top.
                            val left: Float = if (layoutResult.getLineForOffset(visibleRange.start) == layoutResult.getLineForOffset(visibleRange.end - 1)) {
                                Math.min(lastBox.left, firstBox.left)
                            } else {
                                0.0f
                            }

                            // Shifts the path into the layer's coordinates. For example, a
                            // one-line link whose first and last boxes start at x 40 and x 90,
                            // with top 12, is shifted by (-40, -12).
                            path.translate(-Offset(left, firstBox.top))
                        }
                    }
                }

                if (path != null) {
                    // Clips the layer to the link's text path.
                    layerScope.shape = LinkPathShape(path)
                    layerScope.clip = true
                }

                return Unit
            }
            14 -> {
                val placeables: List<*>? = this.first as List<*>?
                val deferredPlaceables: List<*>? = this.second as List<*>?
                val placementScope: Placeable.PlacementScope = input as Placeable.PlacementScope

                with(placementScope) {
                    // The first list pairs placeables with fixed offsets. In the second list each
                    // offset comes from a function called at placement time, and a missing
                    // function means IntOffset.Zero. A null list is skipped.
                    if (placeables != null) {
                        val size: Int = placeables.size

                        for (index in 0 until size) {
                            val pair = placeables.get(index) as Pair<*, *>

                            (pair.component1() as Placeable).place(pair.component2() as IntOffset)
                        }
                    }

                    if (deferredPlaceables != null) {
                        val size: Int = deferredPlaceables.size

                        for (index in 0 until size) {
                            val pair = deferredPlaceables.get(index) as Pair<*, *>
                            val placeable: Placeable = pair.component1() as Placeable
                            val offsetProducer = pair.component2() as (() -> Any?)?

                            placeable.place(if (offsetProducer != null) offsetProducer.invoke() as IntOffset else IntOffset.Zero)
                        }
                    }
                }

                return Unit
            }
            15 -> {
                val state: AnalogTimePickerState = this.first as AnalogTimePickerState
                val colors: TimePickerColors = this.second as TimePickerColors
                val drawScope: ContentDrawScope = input as ContentDrawScope

                with(drawScope) {
                    val selectorCenter = Offset(state.selectorPos.x.toPx(), state.selectorPos.y.toPx())
                    // Scales the handle to the dial's current size. For example, a 48 px handle
                    // container on a dial drawn at 200 of 256 px gives 24 * 200 / 256 = 18.75 px.
                    val handleRadius: Float = TimePickerDimens.ClockDialSelectorHandleContainerSize.toPx() / 2.0f *
                        state.currentDiameter.roundToPx() / TimePickerDimens.ClockDialContainerSize.roundToPx()
                    val selectorColor = colors.selectorColor

                    // Order matters here. The handle area is cleared before the content is drawn,
                    // and the handle is then XOR-ed over the content. Finally the content color is
                    // drawn behind the result inside the handle with DstOver.
                    drawCircle(Color.Black, handleRadius, selectorCenter, blendMode = BlendMode.Clear)
                    drawContent()
                    drawCircle(selectorColor, handleRadius, selectorCenter, blendMode = BlendMode.Xor)
                    val trackWidth: Float = TimePickerDimens.ClockDialSelectorTrackContainerWidth.toPx()
                    // Pulls the track's end back from the selector center by one handle radius
                    // along currentAngle. The line from the dial center therefore stops at the
                    // handle's edge.
                    val lineEnd = selectorCenter - Offset(cos(state.currentAngle) * handleRadius, sin(state.currentAngle) * handleRadius)

                    drawLine(selectorColor, size.center, lineEnd, trackWidth, blendMode = BlendMode.SrcOver)
                    drawCircle(selectorColor, TimePickerDimens.ClockDialSelectorCenterContainerSize.toPx() / 2.0f, size.center)
                    drawCircle(colors.clockDialContentColor(true), handleRadius, selectorCenter, blendMode = BlendMode.DstOver)
                }
                return Unit
            }
            16 -> {
                val drawFactory: (Any?, Any?) -> Any? = this.first as (Any?, Any?) -> Any?
                val holder: DrawValueHolder = this.second as DrawValueHolder

                // The producer runs each time the cache is built, and its result goes to
                // drawFactory along with the scope.
                return drawFactory.invoke(input as CacheDrawScope, holder.producer.invoke()) as DrawResult
            }
            17 -> {
                (this.first as MediatorLiveDataSource).value = (this.second as (Any?) -> Any?).invoke(input)
                return Unit
            }
            18 -> {
                val source: MediatorLiveDataSource = this.first as MediatorLiveDataSource
                val firstValue: Ref.BooleanRef = this.second as Ref.BooleanRef
                val value: Any? = source.value

                // The first call always assigns, then clears the flag. Later calls assign only
                // when the input differs. For example, a current "a" and input "a" skip the
                // assignment, and so do null and null.
                if (firstValue.element || (value == null && input != null) || (value != null && value != input)) {
                    firstValue.element = false
                    source.value = input
                }

                return Unit
            }
            19 -> {
                (this.first as MediatorLiveDataSource).value = (this.second as Mapper2).apply(input)
                return Unit
            }
            20 -> {
                val transitionState: SeekableTransitionState<Any?> = this.first as SeekableTransitionState<Any?>
                val launchScope: LaunchScope = this.second as LaunchScope
                val currentThread: Any? = ThreadHelpers.getCurrentThread()

                // An observer tied to the calling thread and the launch scope is installed before
                // the returned object, which holds the state, is handed back.
                transitionState.`setSnapshotStateObserver$animation_core`(StateObserver(androidx.compose.animation.core.d(currentThread, launchScope)))
                return `TransitionKt$o`(transitionState)
            }
            21 -> {
                val transition: Transition<Any?> = this.first as Transition<Any?>
                val childTransition: ChildTransition = this.second as ChildTransition

                // Registers the child with the parent first and then returns an object holding
                // both. Branch 23 does the same for an animation, while branch 22 registers
                // nothing.
                transition.`addTransition$animation_core`(childTransition)
                return `TransitionKt$l`(transition, childTransition)
            }
            22 -> {
                val transition: Transition<Any?> = this.first as Transition<Any?>
                val deferredAnimation: Transition<Any?>.a<*, *> = this.second as Transition<Any?>.a<*, *>

                return `TransitionKt$m`(transition, deferredAnimation)
            }
            23 -> {
                val transition: Transition<Any?> = this.first as Transition<Any?>
                val animationState: Transition<Any?>.c<*, *> = this.second as Transition<Any?>.c<*, *>

                transition.`addAnimation$animation_core`(animationState)
                return `TransitionKt$n`(transition, animationState)
            }
            24 -> {
                val cache: ResultCache = this.first as ResultCache
                val request: CacheRequest = this.second as CacheRequest
                val result: CacheableState = input as CacheableState

                // The cache lock guards the map. Cacheable results are stored under the request,
                // and non-cacheable ones remove any earlier entry for it.
                synchronized(cache.lock) {
                    if (result.getCacheable()) {
                        cache.resultCache.put(request, result)
                    } else {
                        cache.resultCache.remove(request)
                    }
                }

                return Unit
            }
            25 -> {
                val animationState: UpdatableAnimationState = this.first as UpdatableAnimationState
                val onDelta: (Any?) -> Any? = this.second as (Any?) -> Any?
                val pendingDelta: Float = animationState.e
                // e is zeroed before onDelta runs, so anything written to e during the callback is
                // kept for the next call instead of being erased.
                animationState.e = 0.0f
                onDelta.invoke(pendingDelta)
                return Unit
            }
            26 -> {
                val context: Context = this.first as Context
                val url: String = this.second as String
                // Opens the captured URL in WebBrowserActivity with the Default type, started from
                // the captured context.
                WebBrowserActivity.Builder(context).type(WebBrowserType.Default).url(url).start()
                return Unit
            }
            27 -> {
                val dao: VisitLogDao_Impl = this.first as VisitLogDao_Impl
                val visitLog: VisitLog = this.second as VisitLog
                val connection: SQLiteConnection = input as SQLiteConnection

                dao.insertAdapter.insert(connection, visitLog)
                return Unit
            }
            28 -> {
                val registry: ViewAccessorRegistry = this.first as ViewAccessorRegistry
                val view: View = this.second as View

                // The view's accessor count is increased now. The returned AccessorDisposable
                // keeps the registry and the view.
                registry.incrementAccessors(view)
                return AccessorDisposable(registry, view)
            }
            else -> {
                // Any selector outside 0 to 28 lands here, so its values are treated as a
                // RecordDao and a RecordEntity.
                val dao: RecordDao = this.first as RecordDao
                val entity: RecordEntity = this.second as RecordEntity
                val connection: SQLiteConnection = input as SQLiteConnection

                dao.insertAdapter.insert(connection, entity)
                return Unit
            }
        }
    }
}
