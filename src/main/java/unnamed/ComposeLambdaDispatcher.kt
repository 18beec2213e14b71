/*
 * Routes a two-argument call to one of many unrelated bodies, picked by the integer kind fixed at
 * construction, and casts the captured target to the type that body needs. Several kinds are
 * composable bodies that take a Composer and a changed bitmask and either run or skip their group.
 * Others publish loaded articles, save snapshot state, draw an effect layer, check a flow's
 * emission context, order selectables by position, notify observers of changed state, or compute
 * alignment offsets. Apart from what target and the arguments carry, the dispatcher keeps no
 * state, so one instance can be invoked any number of times.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.runtime.saveable.Saver
import android.app.RemoteAction
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.LayoutDirection

import com.kakao.adfit.ads.na.gtWdvlQ
import com.kakao.adfit.vht.bLeA
import com.kakao.kandinsky.core.kdphoto.TextData
import com.kakao.kandinsky.signature.SignatureScreenKt
import com.kakao.kandinsky.signature.contract.SignatureState

import dev.chrisbanes.haze.HazeEffectNode

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent

import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType
import net.daum.android.cafe.activity.myhome.MyHomeFragment
import net.daum.android.cafe.activity.search.main.SearchTrendListComposeView
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.util.ad.CafeAdManager
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import net.daum.android.cafe.v5.presentation.screen.composable.ad.AdUiModel
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.ColumnKt

/**
 * Two-argument lambda whose body is chosen by [kind]; [target] is the captured receiver.
 */
class ComposeLambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : BiFunction2 {
    /**
     * Each branch casts target, arg0 and arg1 without checks, so a kind paired with the wrong
     * arguments fails with ClassCastException at the first cast. Composable and action branches
     * return Unit, and the rest return the value computed at the end of their branch.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                val fragment = target as MyHomeFragment
                val composer = arg0 as Composer
                val changed = arg1 as Int
                // The body runs unless the two low bits of changed equal 2 and the composer allows
                // skipping. In that case skipToGroupEnd moves past the group without emitting its
                // children again.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-350410411, changed, -1,
                                "net.daum.android.cafe.activity.myhome.MyHomeFragment.initNavigationBar.<anonymous> (MyHomeFragment.kt:61)")
                    }
                    val barFlag = fragment.navigationBarState.getValue() as Boolean
                    val changedInstance = composer.changedInstance(fragment)
                    // Each callback has its own remembered slot, read in call order. A slot is
                    // rebuilt only when the fragment instance differs from the one recorded last
                    // time, so recompositions with the same fragment pass the same lambdas.
                    var firstCallback = composer.rememberedValue()
                    if (changedInstance || firstCallback === Composer.Empty) {
                        firstCallback = MyHomeNavigationCallback(fragment, 0)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val firstAction = firstCallback as () -> Unit
                    val changedInstance1 = composer.changedInstance(fragment)
                    var secondCallback = composer.rememberedValue()
                    if (changedInstance1 || secondCallback === Composer.Empty) {
                        secondCallback = MyHomeNavigationCallback(fragment, 1)
                        composer.updateRememberedValue(secondCallback)
                    }
                    MyHomeNavigationBarKt.MyHomeNavigationBar(barFlag, firstAction, secondCallback as () -> Unit, composer, 0, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val viewHolder = target as PopularAdViewHolder
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-373439053, changed, -1,
                                "net.daum.android.cafe.activity.popular.adapter.vh.PopularAdComposableVH.<anonymous> (PopularAdComposableVH.kt:18)")
                    }
                    // Rendering is handed to the holder's adContent with the current ad state; the
                    // last argument passes AdUiModel's stability flag.
                    viewHolder.adContent.invoke(viewHolder.adState.getValue(), composer, AdUiModel.`$stable`)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Publishes notices and articles in a fixed order. Notices and NoticeDone come
                // first. The block map is then built from the article list before articles and
                // Done are set, so the map already exists when articles changes.
                val viewModel = target as ArticleListViewModel
                val noticeArticles = arg0 as Articles
                val articles = arg1 as Articles
                viewModel.noticeArticles.setValue(noticeArticles)
                val initLoadingStatus = viewModel.initLoadingStatus
                initLoadingStatus.setValue(InitLoadingStatus.NoticeDone)
                val articleList: List<Article> = articles.article
                viewModel.initBlockMap(articleList)
                viewModel.articles.setValue(articles)
                initLoadingStatus.setValue(InitLoadingStatus.Done)
                viewModel.loadCompletedEvent.call()
                val totalSize = articles.totalSize
                val size = articles.article.size
                val moreLoadingStatus = viewModel.moreLoadingStatus
                // Example: totalSize 120 with 50 loaded gives HasMoreItem, while totalSize 50 with
                // 50 loaded, or any total not above the loaded size, gives Hide. These statuses
                // are posted rather than set, unlike the earlier ones.
                if (totalSize > size) {
                    moreLoadingStatus.postValue(MoreLoadingStatus.HasMoreItem)
                } else {
                    moreLoadingStatus.postValue(MoreLoadingStatus.Hide)
                }
                Unit
            }
            3 -> {
                // Saves a snapshot-backed MutableState by saving only its current value through
                // the wrapped saver. The saved form is wrapped in a new state with the original
                // mutation policy, so equality behaviour carries over. A null saved value returns
                // null, and any other MutableState implementation is rejected with an error.
                val saver = target as Saver
                val scope = arg0 as SaverScope
                val state = arg1 as androidx.compose.runtime.MutableState
                var restored: Any? = null
                if (state is SnapshotMutableState) {
                    val saved = saver.save(scope, state.getValue())
                    if (saved != null) {
                        val policy = state.getPolicy()
                        restored = SnapshotStateFactory.mutableStateOf(saved, policy)
                    }
                } else {
                    StateErrors.raise("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                restored
            }
            4 -> {
                // A node with a progressive setting is drawn through the progressive path.
                // Otherwise a cached render effect is attached to the layer.
                val renderer = target as HazeEffectRenderer
                val scope = arg0 as DrawScope
                val layer = arg1 as GraphicsLayer
                val node: HazeEffectNode = renderer.node
                val progressive = node.progressive
                if (progressive != null) {
                    ProgressiveEffects.drawProgressiveEffect(renderer, scope, progressive, layer)
                } else {
                    val effectNode: HazeEffectNode = renderer.node
                    // Rebuild the render effect when missing or when the tracked flags changed
                    if (renderer.renderEffect == null || DirtyFlags.any_impl(effectNode.`getDirtyTracker_XQpF54E$haze_release`(), 907003)) {
                        // The cached effect is reused across frames and built only here, by the
                        // default-argument factory, from the node's current settings.
                        renderer.renderEffect = RenderEffects.`getOrCreateRenderEffect_JZwRmlg$default`(effectNode, 0.0f, 0.0f, 0.0f, null, 0.0f, 0L,
                                0L, null, null, 0, 1023, null)
                    }
                    // The layer receives the effect and the node's alpha before it is drawn, so
                    // both apply to this frame.
                    layer.renderEffect = renderer.renderEffect
                    layer.alpha = node.alpha
                    LayerDrawing.drawLayer(scope, layer)
                }
                Unit
            }
            5 -> {
                // Works as one fold step over the elements of an emission context, with arg0 as
                // the running count. A non-Job element that is the same instance as the
                // collector's element for that key adds one. Any mismatch sets the count to
                // Int.MIN_VALUE, which stays negative through the few increments that can follow,
                // such as Int.MIN_VALUE + 3.
                val collector = target as SafeCollector<*>
                var count = arg0 as Int
                val element = arg1 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext.get(key)
                if (key !== Job.Key) {
                    if (element !== collectElement) {
                        count = Int.MIN_VALUE
                    } else {
                        count++
                    }
                } else {
                    // For the Job key, the emitting job's transitive parent must be the
                    // collector's job, or the call throws. A null collect job adds nothing to the
                    // count.
                    val collectJob = collectElement as Job?
                    val emissionParent = (element as Job).transitiveCoroutineParent(collectJob)
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    if (collectJob != null) {
                        count++
                    }
                }
                count
            }
            6 -> {
                // Emits one column node, with top arrangement and start alignment, that holds an
                // optional ad item followed by the trend list.
                val view = target as SearchTrendListComposeView
                val trendState = view.trendKeywordState
                val composer = arg0 as Composer
                val changed = arg1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-589133936, changed, -1,
                                "net.daum.android.cafe.activity.search.main.SearchTrendListComposeView.Content.<anonymous> (SearchTrendListComposeView.kt:28)")
                    }
                    val modifier = UiModifier.Companion
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0)
                    val compositeKeyHash = ComposableHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = UiNodeFactory.Companion
                    val constructor = nodeCompanion.getConstructor()
                    // The node is created only while inserting and reused otherwise. The measure
                    // policy, composition locals and materialized modifier are then written
                    // through the updater.
                    if (composer.applier == null) {
                        ComposableHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    OutlinedCalls.applyMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
                    Updater.set_impl(updater, materialized, OutlinedCalls.prepareModifierUpdate(nodeCompanion, updater, compositeKeyHash, updater))
                    if ((trendState.getValue() as HomeTrendKeywordItem).showBizBoard) {
                        // The two branches use different group keys, so toggling showBizBoard
                        // replaces the group rather than matching ad content against nothing. The
                        // empty group keeps the slot positions of later content the same when no
                        // ad is shown.
                        composer.startReplaceGroup(1749960073)
                        val type = CafeAdManager.Type.TREND
                        val changedInstance = composer.changedInstance(view)
                        // As with the list callback below, the ad callback is rebuilt only when
                        // the view instance changes.
                        var adCallback = composer.rememberedValue()
                        if (changedInstance || adCallback === Composer.Empty) {
                            adCallback = ViewActionLambda(view, 20)
                            composer.updateRememberedValue(adCallback)
                        }
                        TrendAdNativeItemKt.TrendAdNativeItem(type, 0L, adCallback as () -> Unit, composer, 6, 2)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1585655940)
                        composer.endReplaceGroup()
                    }
                    val value = trendState.getValue() as HomeTrendKeywordItem
                    val changedInstance = composer.changedInstance(view)
                    var itemCallback = composer.rememberedValue()
                    if (changedInstance || itemCallback === Composer.Empty) {
                        itemCallback = ViewItemLambda(view, 7)
                        composer.updateRememberedValue(itemCallback)
                    }
                    // The trailing default mask of 1 makes the first parameter, passed here as
                    // null, take its default.
                    SearchTrendListKt.SearchTrendList(null, value, itemCallback as Function1, composer, HomeTrendKeywordItem.`$stable` shl 3, 1)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Compares two selectable entries by their rectangles in the container's
                // coordinates. An entry without coordinates is treated as a zero rectangle at the
                // origin.
                val containerCoordinates = target as LayoutCoordinates
                val first = arg0 as SelectableEntry
                val second = arg1 as SelectableEntry
                val firstCoordinates = first.getLayoutCoordinates()
                val secondCoordinates = second.getLayoutCoordinates()
                val offsetCompanion: PointOffset.Companion
                val firstTopLeft: Long
                val firstBottomRight: Long
                if (firstCoordinates != null) {
                    offsetCompanion = PointOffset.Companion
                    firstTopLeft = containerCoordinates.localPositionOf_R5De75A(firstCoordinates, offsetCompanion.getZero_F1C5BW0())
                    // Offsets pack x as float bits in the high 32 bits and y in the low 32, and
                    // sizes pack integer width high and height low. The bottom-right corner is
                    // therefore top-left plus size: top-left (10.0, 20.0) with size 30x40 gives
                    // (40.0, 60.0).
                    val right = Float.fromBits((firstTopLeft shr 32).toInt()) +
                            (firstCoordinates.getSize_YbymL2g() shr 32).toInt()
                    val bottom = Float.fromBits((firstTopLeft and 0xffffffffL).toInt()) +
                            (firstCoordinates.getSize_YbymL2g() and 0xffffffffL).toInt()
                    val rightBits = right.toRawBits().toLong()
                    firstBottomRight = PointOffset.constructor_impl((bottom.toRawBits().toLong() and 0xffffffffL) or (rightBits shl 32))
                } else {
                    offsetCompanion = PointOffset.Companion
                    firstTopLeft = offsetCompanion.getZero_F1C5BW0()
                    firstBottomRight = offsetCompanion.getZero_F1C5BW0()
                }
                val secondBottomRight: Long
                val secondTopLeft: Long
                if (secondCoordinates != null) {
                    secondTopLeft = containerCoordinates.localPositionOf_R5De75A(secondCoordinates,
                            offsetCompanion.getZero_F1C5BW0())
                    val right = Float.fromBits((secondTopLeft shr 32).toInt()) +
                            (secondCoordinates.getSize_YbymL2g() shr 32).toInt()
                    val bottom = Float.fromBits((secondTopLeft and 0xffffffffL).toInt()) +
                            (secondCoordinates.getSize_YbymL2g() and 0xffffffffL).toInt()
                    secondBottomRight = PointOffset.constructor_impl((right.toRawBits().toLong() shl 32)
                            or (bottom.toRawBits().toLong() and 0xffffffffL))
                } else {
                    secondTopLeft = offsetCompanion.getZero_F1C5BW0()
                    secondBottomRight = offsetCompanion.getZero_F1C5BW0()
                }
                // Same row: order by x, otherwise by y
                if (SelectionOrdering.inARow_zwwh4xc(firstTopLeft, firstBottomRight, secondTopLeft, secondBottomRight)) {
                    compareValues(Float.fromBits((firstTopLeft shr 32).toInt()),
                            Float.fromBits((secondTopLeft shr 32).toInt()))
                } else {
                    // Only the top-left corners are compared. The bottom-right corners are used
                    // only to decide whether the entries share a row.
                    compareValues(Float.fromBits((firstTopLeft and 0xffffffffL).toInt()),
                            Float.fromBits((secondTopLeft and 0xffffffffL).toInt()))
                }
            }
            8 -> SignatureScreenKt.l(target as SignatureState.TextEditor, arg0 as TextData, arg1 as Boolean)
            9 -> {
                // Under the observer's lock, checks whether any state it tracks appears in the
                // changed set. If one does, Unit is sent to its change channel after the lock is
                // released.
                val observer = target as StateReadObserver
                val changedSet = arg0 as Set<*>
                var channel: ChangeChannel? = null
                var result: Any? = null
                synchronized(observer.lock) {
                    val trackedSet = observer.trackedSet
                    if (trackedSet == null) {
                        // With no tracked set, only the single trackedState is looked up in the
                        // changed set.
                        if (IterableOps.contains(changedSet, observer.trackedState)) {
                            channel = observer.changeChannel
                            result = channel
                        }
                    } else {
                        // Walks the hash set's metadata groups looking for any element in the changed set
                        val elements = trackedSet.elements
                        val metadata = trackedSet.metadata
                        // Each metadata long covers eight slots, one byte per slot, and a slot is
                        // read as an element only when its low byte is below 128. Groups that fail
                        // the mask test are passed over without reading their slots.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            scan@ while (true) {
                                var group = metadata[groupIndex]
                                if ((group.inv() shl 7 and group and -9187201950435737472L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastIndex and 7 at
                                    // lastIndex. There groupIndex - lastIndex is 0, its inverse is
                                    // -1, and -1 ushr 31 is 1.
                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((0xffL and group) < 128L && changedSet.contains(elements[(groupIndex shl 3) + slot])) {
                                            channel = observer.changeChannel
                                            result = channel
                                            break@scan
                                        }
                                        group = group shr 8
                                    }
                                    // A group with fewer than eight slots can only be the last
                                    // one, so the scan ends after it.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                    }
                }
                if (result != null) {
                    // trySend does not suspend. Its boxed result is discarded, so a failed send is
                    // ignored.
                    ChannelResults.box_impl(channel!!.trySend_JP2dKIU(Unit))
                }
                Unit
            }
            10 -> {
                // Consumes the pointer change, so later handlers see it as already used, and
                // stores the latest value in the shared FloatRef.
                val ref = target as Ref.FloatRef
                val change = arg0 as PointerInputChange
                val value = arg1 as Float
                change.consume()
                ref.element = value
                Unit
            }
            11 -> {
                val observer = target as StateChangeObserver
                val changedSet = arg0 as Set<*>
                val pending = observer.pendingChanges
                // Merges the new change set into the pending notifications without locking
                while (true) {
                    val current = pending.get()
                    val collection: Collection<*>
                    // pending holds null, one set, or a list of sets. After sets A and then B it
                    // holds [A, B], and a third set C makes it [A, B, C].
                    if (current == null) {
                        collection = changedSet
                    } else if (current is Set<*>) {
                        collection = ListFactory.listOf(arrayOf<Set<*>>(current, changedSet))
                    } else {
                        if (current !is List<*>) {
                            throw OutlinedCalls.newException("Unexpected notification")
                        }
                        collection = IterableOps.plus(current, SingletonListFactory.listOf(changedSet))
                    }
                    // A failed compareAndSet is retried with the same merged value only while
                    // pending still holds current. Once another thread has changed it, the outer
                    // loop rebuilds the merge from the new value, so no set is dropped.
                    do {
                        if (pending.compareAndSet(current, collection)) {
                            // The scheduler receives an ObserverTask only when drainChanges
                            // returns true.
                            if (observer.drainChanges()) {
                                observer.scheduler.invoke(ObserverTask(observer, 1))
                            }
                            return Unit
                        }
                    } while (pending.get() === current)
                }
            }
            12 -> {
                // Reloads the subscription list from the start for the chosen filter type and
                // query string.
                val fragment = target as SubscribeFragment
                val type = arg0 as FilterType
                val query = arg1 as String
                fragment.viewModel().loadInit(type, query)
                Unit
            }
            13 -> {
                // Returns the classification's label as a string inside its own replace group. A
                // null label becomes the text "null" through Kotlin's nullable toString.
                val classification = target as TextClassification
                val composer = arg0 as Composer
                val changed = arg1 as Int
                composer.startReplaceGroup(950061013)
                if (isTraceInProgress()) {
                    traceEventStart(950061013, changed, -1,
                            "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:248)")
                }
                val label = (classification.label as CharSequence?).toString()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                label
            }
            14 -> {
                // Returns the remote action's title as a string, wrapped in its own replace group
                // with separate trace keys.
                val action = target as RemoteAction
                val composer = arg0 as Composer
                val changed = arg1 as Int
                composer.startReplaceGroup(-1376593684)
                if (isTraceInProgress()) {
                    traceEventStart(-1376593684, changed, -1,
                            "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:255)")
                }
                val title = action.title.toString()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                title
            }
            15 -> {
                // Handles a clipboard entry dropped onto the text field. It clears handle
                // dragging, reads the entry's plain text, replaces the current selection with that
                // text when there is some, and returns true.
                val node = target as TextFieldDecoratorModifierNode
                val clipEntry = arg0 as ClipboardEntry
                val clipMetadata = arg1 as ClipboardMetadata
                node.g()
                node.r0.clearHandleDragging()
                val text = ClipEntryText.readPlainText(clipEntry)
                val receiveContentConfiguration = ReceiveContentLookup.getReceiveContentConfiguration(node)
                if (receiveContentConfiguration != null) {
                    TransferContent(clipEntry, clipMetadata, TransferSource.Companion.getDragAndDrop_kB6V9T0(), null, 8, null)
                    receiveContentConfiguration.getReceiveContentListener()
                    throw NullPointerException()
                }
                if (text != null) {
                    node.p0.replaceSelectedText(text)
                }
                true
            }
            16 -> {
                // Aligns zero-width content along the width held in the high 32 bits of size and
                // packs the result as x, with y left at zero. For example, a centring alignment
                // over width 100 gives x 50, so the offset is (50, 0).
                val alignment = target as Alignment.Horizontal
                val size = arg0 as PixelSize
                val direction = arg1 as LayoutDirection
                PixelOffset.box_impl(PixelOffset.constructor_impl(alignment.align(0, (size.unbox_impl() shr 32).toInt(),
                        direction).toLong() shl 32))
            }
            17 -> {
                // Vertical counterpart: y comes from the height in the low 32 bits. Masking with
                // 0xffffffff keeps a negative y from setting the high bits that hold x.
                val alignment = target as Alignment.Vertical
                val size = arg0 as PixelSize
                PixelOffset.box_impl(PixelOffset.constructor_impl(alignment.align(0, (size.unbox_impl() and 0xffffffffL).toInt()).toLong()
                        and 0xffffffffL))
            }
            18 -> {
                // Aligns a zero-size box inside size on both axes and passes the layout direction,
                // so the horizontal placement follows that direction.
                val alignment = target as Alignment
                val size = arg0 as PixelSize
                val direction = arg1 as LayoutDirection
                PixelOffset.box_impl(alignment.align_KFBX0sM(PixelSize.Companion.getZero_YbymL2g(), size.unbox_impl(), direction))
            }
            else -> gtWdvlQ.d(target as gtWdvlQ, arg0 as bLeA, arg1 as bLeA.ikDK)
        }
    }
}
