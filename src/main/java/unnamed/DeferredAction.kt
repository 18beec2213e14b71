/*
 * Packs many unrelated callbacks into one zero-argument function object. Each instance holds an
 * integer kind and three untyped arguments, and invoke casts those arguments back to the types
 * that kind's branch expects before running it. Callers must pass the arguments in the order the
 * chosen branch reads them; a mismatch is caught only when invoke runs, as a ClassCastException,
 * not at construction. The branches cover a generation-checked counter decrement, Room connection
 * opening, Compose layout and drawing bookkeeping, paging load-state transitions, click
 * forwarding, and WorkManager progress and unique-work updates. Some branches return Unit, while
 * others return whatever their delegated call computes.
 */
package unnamed

import android.net.ConnectivityManager
import android.util.Log
import android.view.View

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.SheetState
import androidx.compose.material3.TimePickerKt
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao

import com.kakao.kandinsky.KandinskyActivity
import com.kakao.kandinsky.contract.KandinskyUiState
import com.kakao.kandinsky.preview.PreviewAnimator
import com.kakao.kandinsky.signature.ui.SavedSignatureBottomSheetKt
import com.kakao.kandinsky.textedit.TextEditorKt

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.TiaraSectionKt
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.home.HomeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarTextButton
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBar
import androidx.collection.mutableScatterMapOf

// Runs one of several small actions, chosen by [kind], on the three captured arguments.
class DeferredAction : () -> Any? {
    /**
     * Selects the branch that invoke runs. Values 0 through 23 each have their own branch, and any
     * other value falls through to the final else branch, which updates unique work by name.
     */
    @JvmField
    val kind: Int
    /**
     * arg1, arg2 and arg3 carry no fixed meaning of their own; each branch of invoke casts them to
     * its own types in its own order.
     */
    @JvmField
    val arg1: Any?
    @JvmField
    val arg2: Any?
    @JvmField
    val arg3: Any?

    constructor(navigator: androidx.navigation.fragment.b, backStackEntry: whb, fragment: Fragment, state: wnb) {
        // This constructor always selects branch 5, storing the entry, fragment and state in the
        // slots that branch reads them from.
        this.kind = 5
        this.arg1 = backStackEntry
        this.arg2 = fragment
        this.arg3 = state
    }

    /**
     * The kind comes second in this parameter list, between arg1 and arg2, so argument order at
     * call sites differs from field order.
     */
    constructor(arg1: Any?, kind: Int, arg2: Any?, arg3: Any?) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Dispatches on kind and performs that branch's work synchronously on the calling thread,
     * casting the stored arguments as it goes.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val task = this.arg1 as as0.a
                val owner = this.arg2 as as0
                val generation = this.arg3 as Ref.IntRef
                // The task is cancelled before the counter changes, so the count only drops after
                // cancellation has been requested.
                task.cancel()
                // The counter lives on the owner, so every action built for the same owner updates
                // the same value.
                val counter: AtomicInteger = owner.c
                val expected = generation.element
                var current: Int

                // Bits 27..30 hold the generation; the count only drops while it still matches.
                do {
                    // The compare-and-set retries until no other thread has changed the value in
                    // between. Example: with expected 2 and current 0x10000005, bits 27..30 hold
                    // 2, so the value becomes 0x10000004. With expected 3, the same value is
                    // written back and the count is untouched.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (current ushr 27 and 15 == expected) current - 1 else current))

                return Unit
            }
            1 -> {
                val manager = this.arg1 as androidx.room.a
                val driver = this.arg2 as androidx.room.a.b
                val fileName = this.arg3 as String
                var connection: Any? = null
                // manager.b acts as a re-entrancy guard. It is true only while configureDatabase
                // runs, so opening another connection from inside that configuration throws
                // instead of recursing.
                if (!manager.b) {
                    val opened: a1f = driver.a_4.open(fileName)
                    connection = opened
                    // When a_4 is false, the freshly opened connection goes through
                    // configureDatabase with the guard raised. The finally block clears the guard
                    // even when configuration throws, so later opens are not rejected.
                    if (!manager.a_4) {
                        try {
                            manager.b = true
                            androidx.room.a.`_access$configureDatabase`(manager, opened)
                        } finally {
                            manager.b = false
                        }
                    } else {
                        // When a_4 is true, only configurationConnection is applied, and the guard
                        // stays down.
                        androidx.room.a.`_access$configurationConnection`(manager, opened)
                    }
                } else {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                // Returns the newly opened connection; on the recursive path the throw happens
                // before anything is opened.
                return connection
            }
            2 -> {
                val node = this.arg1 as BringIntoViewResponderNode
                val coordinates = this.arg2 as ob9
                val boundsProvider = this.arg3 as () -> Any?
                val rect: she? = BringIntoViewResponderNode.b(node, coordinates, boundsProvider)
                // A null rect from the helper propagates as null. Otherwise node.n0 maps the rect
                // through calculateRectForParent before it is returned.
                return if (rect != null) node.n0.calculateRectForParent(rect) else null
            }
            3 -> {
                val holder = this.arg1 as ny1
                val items = this.arg2 as List<*>
                val replacements = this.arg3 as List<*>
                // Passes both lists unchanged, together with holder.a_4, to gv9.replaceAll; this
                // branch adds no checks of its own.
                gv9.replaceAll(holder.a_4, items, replacements)
                return Unit
            }
            4 -> {
                val type = this.arg1 as PagingLoadType
                val pagingList = this.arg2 as PagingList
                val state = this.arg3 as CafeAsyncState<*>
                // refresh separates a REFRESH load from the other load types and changes how
                // errors and loading are recorded below.
                val refresh = type == PagingLoadType.REFRESH
                val loadStates: PagingLoadStates
                // On error, pagination stays possible only for a non-refresh load that could
                // already paginate. A failed refresh always records canPaginate as false along
                // with the error layout type.
                if (state is CafeAsyncState.Error) {
                    loadStates = pagingList.getLoadStates().`modifyState$app`(
                        type,
                        !refresh && pagingList.getLoadStates().getCanPaginate(),
                        LoadState.Error(state.getError().getErrorLayoutTypeCompat())
                    )
                } else if (state is CafeAsyncState.Success) {
                    // Success hands the result items and the refresh flag to addAll, then takes
                    // canPaginate from the paged result itself instead of the previous state.
                    pagingList.addAll((state.invoke() as PagedResult).getItems(), refresh)
                    loadStates = pagingList.getLoadStates()
                        .`modifyState$app`(type, (state.getData() as PagedResult).getCanPaginate(), NotLoadingState.INSTANCE)
                } else if (state is CafeAsyncState.Loading) {
                    // A refresh that starts while an error layout is showing leaves the states as
                    // they are, so the error layout stays visible during the reload. Any other
                    // loading start records LoadingState for the type.
                    loadStates = if (refresh && pagingList.getLoadStates().hasErrorLayout()) {
                        pagingList.getLoadStates()
                    } else {
                        pagingList.getLoadStates().`modifyState$app`(type, LoadingState.INSTANCE)
                    }
                } else {
                    // Any state that is not Error, Success or Loading replaces the load states
                    // with a newly constructed default instead of modifying the current ones.
                    loadStates = PagingLoadStates(false, null, null, 7, null)
                }

                // The computed states are written back exactly once, after the branch chosen
                // above.
                pagingList.setLoadStates(loadStates)
                return Unit
            }
            5 -> {
                val backStackEntry = this.arg1 as whb
                val fragment = this.arg2 as Fragment
                val state = this.arg3 as wnb
                // The verbose log is only emitted when the navigator's logging check passes; the
                // transition is marked complete either way.
                if (androidx.navigation.fragment.b.d(2)) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry " + backStackEntry + " due to fragment " + fragment + " viewmodel being cleared"
                    )
                }

                // Completes the pending transition for the entry once the fragment's view model is
                // cleared, as the log message states.
                state.markTransitionComplete(backStackEntry)
                return Unit
            }
            6 -> {
                val onCafeClick = this.arg1 as (Any?) -> Any?
                val item = this.arg2 as HomeItem
                val section = this.arg3 as TiaraSection
                // Casts the item to the popular-article type, so any other HomeItem passed here
                // throws ClassCastException before any navigation happens.
                val popularItem = item as HomeMyCafePopularArticleItem
                // Navigation is requested first, and the click is recorded on the section
                // afterwards.
                onCafeClick(CafeNavigationEvent(popularItem.getGrpCode(), popularItem.getGrpName()))
                TiaraSectionKt.`clickCode$default`(section, Layer.cafe_popular_all, null, null, null, 14, null)
                return Unit
            }
            7 -> {
                val registered = this.arg1 as Ref.BooleanRef
                val manager = this.arg2 as ConnectivityManager
                val callback = this.arg3 as androidx.work.impl.constraints.b
                // unregisterNetworkCallback throws IllegalArgumentException for a callback that is
                // not registered, so the flag gates the call.
                if (registered.element) {
                    y2a.get()
                        .debug(WorkConstraintsTrackerKt.a, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }

                return Unit
            }
            8 -> {
                // Delegates directly to KandinskyActivity.handleUiState and returns its result.
                return KandinskyActivity.handleUiState(
                    this.arg1 as KandinskyActivity,
                    this.arg2 as (Any?) -> Any?,
                    this.arg3 as KandinskyUiState
                )
            }
            9 -> {
                val firstState = this.arg1 as ipg
                val secondState = this.arg2 as ipg
                // Both states are read at invoke time, so the result reflects their current
                // values. The provider's result must be a Number, and it is truncated to Int.
                val countProvider = this.arg3 as () -> Any?
                return brc(
                    firstState.getValue() as ru6,
                    secondState.getValue() as (Any?) -> Any?,
                    (countProvider() as Number).toInt()
                )
            }
            10 -> {
                val contentState = this.arg1 as ipg
                val listState = this.arg2 as LazyListState
                val itemScope = this.arg3 as ti9
                val content = contentState.getValue() as ll9
                // Builds a key-to-index map from the list state's nearest visible range and the
                // current content. ol9 receives that map along with the list state, content and
                // item scope.
                val keyIndexMap = ynb(listState.`getNearestRange$foundation`(), content)
                return ol9(listState, content, itemScope, keyIndexMap)
            }
            11 -> {
                val block = this.arg1 as (Any?, Any?) -> Any?
                val nodeRef = this.arg2 as Ref.ObjectRef<*>
                val key = this.arg3 as androidx.compose.ui.layout.d0
                val node = nodeRef.element as androidx.compose.ui.node.h
                // The cache is created lazily and stored on the node itself, so later invocations
                // for the same node share it.
                var cache = node.l0
                if (cache == null) {
                    cache = mutableScatterMapOf()
                    node.l0 = cache
                }

                // Each key receives one entry, created by node.b() on first use and reused
                // afterwards, so repeated calls with the same key do not allocate.
                var entry: Any? = cache.get(key)
                if (entry == null) {
                    entry = node.b()
                    cache.set(key, entry)
                }

                val scope = entry as androidx.compose.ui.node.h.b
                // The accessed flag is reset before block runs, so it reflects only accesses made
                // during this call.
                scope.setCoordinatesAccessed(false)
                block(scope, key)
                return Unit
            }
            12 -> {
                val configure = this.arg1 as (Any?) -> Any?
                val coordinator = this.arg2 as androidx.compose.ui.node.p
                val boundsChanged = this.arg3 as Ref.BooleanRef
                // Y0 is a single shared scope on the coordinator's companion. configure overwrites
                // its fields on each call, so it must be read before another configuration runs.
                val scope: dve = androidx.compose.ui.node.p.Y0
                configure(scope)
                // Shape, clip and bounds are each compared against the values cached on the
                // coordinator from the previous pass.
                val sameShape: Boolean = coordinator.K0 == scope.getShape()
                var clipChanged = false
                if (coordinator.N0 != scope.getClip()) {
                    clipChanged = true
                }
                scope.`updateOutline$ui`()
                val previousBounds: she? = coordinator.M0
                val outline: cmc? = scope.`getOutline$ui`()
                // A null outline makes the comparison against null, so previous bounds of null
                // count as unchanged in that case.
                val sameBounds: Boolean = previousBounds == outline?.getBounds()
                // The caller's flag reports only whether the bounds changed, independent of the
                // shape and clip checks.
                boundsChanged.element = !sameBounds
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.K0 = scope.getShape()
                    coordinator.N0 = scope.getClip()
                    // Missing outline bounds fall back to the zero rect, so M0 is never left null
                    // after an update.
                    coordinator.M0 = scope.`getOutline$ui`()?.getBounds() ?: she.Companion.getZero()
                    val bounds: she? = scope.`getOutline$ui`()?.getBounds()
                    // L0 stores the outline bounds after rounding through roundToIntRect and
                    // converting back. It falls back to zero when there are no bounds.
                    val intRect: jd8? = if (bounds != null) kd8.roundToIntRect(bounds) else null
                    val rect: she? = if (intRect != null) kd8.toRect(intRect) else null
                    coordinator.L0 = rect ?: she.Companion.getZero()
                    // Semantics are invalidated only on passes after the first, and only when the
                    // clip flag changed or clipping is on and the shape changed.
                    if (coordinator.O0 && (clipChanged || coordinator.N0 && !sameShape)) {
                        coordinator.getLayoutNode().`invalidateSemantics$ui`()
                    }
                }

                // O0 is set after every pass, which is why the first pass never triggers the
                // semantics invalidation above.
                coordinator.O0 = true
                return Unit
            }
            13 -> {
                val anchor = this.arg1 as fy6?
                val reader = this.arg2 as ocg
                val context = this.arg3 as rkc
                if (anchor != null) {
                    // Seeking happens only when an anchor is given; otherwise the trace is built
                    // from the reader's current position.
                    reader.seek(anchor)
                }

                val trace = ua3.`buildTrace$default`(reader, null, 0, null, 7, null)
                // The last frame of the trace supplies the group offset used to adjust the top of
                // the stack trace below.
                val last = trace.lastOrNull() as va3?
                var groupOffset: Int? = null
                if (last != null) {
                    groupOffset = last.getGroupOffset()
                }

                var stackTrace = context.buildStackTrace(groupOffset)
                // When an offset is known and the stack is not empty, the top frame is replaced by
                // a copy that carries that offset, and the remaining frames are kept in order.
                if (groupOffset != null && !stackTrace.isEmpty()) {
                    val top = stackTrace.first() as va3
                    val rest = stackTrace.drop(1)
                    stackTrace = listOf(va3.`copy$default`(top, 0, null, groupOffset, 3, null)) + rest
                }

                // The reader trace comes first, followed by the context stack, along with the
                // context's source-information setting.
                return sa3(trace + stackTrace, context.getSourceInformationEnabled())
            }
            14 -> {
                val viewHolder = this.arg1 as ArticleFeedViewHolder
                val article = this.arg2 as ArticleFeed.Content.Category.Article
                val header = this.arg3 as ArticleFeed.Content.Category.Header
                // The listener is cast to ArticleFeedListener, so a view holder with any other
                // listener type throws when the article is clicked.
                val listener: FeedItemListener = viewHolder.itemListener
                val schemeUrl = article.getSchemeUrl()
                val category = header.getCategory()
                val title = article.getTitle()
                (listener as ArticleFeedListener).onArticleClick(schemeUrl, category, title)
                return Unit
            }
            15 -> {
                // Delegates to PreviewAnimator.readAnimatedValue with the three states in the
                // order they were stored.
                return PreviewAnimator.readAnimatedValue(this.arg1 as ipg, this.arg2 as ipg, this.arg3 as ipg)
            }
            16 -> {
                // Delegates to dismissSheet and returns its result.
                return SavedSignatureBottomSheetKt.dismissSheet(
                    this.arg1 as ap3,
                    this.arg2 as SheetState,
                    this.arg3 as (Any?) -> Any?
                )
            }
            17 -> {
                val value = this.arg1 as SearchBarValue
                val firstAnimatable = this.arg2 as ex
                val secondAnimatable = this.arg3 as ex
                // Returns the result of e0 called on the search bar value and the two animatables.
                return androidx.compose.material3.e0(value, firstAnimatable, secondAnimatable)
            }
            18 -> {
                val tabBar = this.arg1 as SubTabBar
                val type = this.arg2 as TabBarButton.Type
                val button = this.arg3 as TabBarTextButton
                val listener: TabBarButtonClickListener? = tabBar.buttonClickListener
                // With no listener set, the click is silently ignored.
                if (listener != null) {
                    listener.onClickButton(type, button)
                }
                return Unit
            }
            19 -> {
                // Delegates to submitText and returns its result.
                return TextEditorKt.submitText(this.arg1 as String, this.arg2 as ag6, this.arg3 as sg6)
            }
            20 -> {
                // Delegates to updateText and returns its result.
                return TextEditorKt.updateText(this.arg1 as String, this.arg2 as () -> Any?, this.arg3 as ybb)
            }
            21 -> {
                val state = this.arg1 as AnalogTimePickerState
                val density = this.arg2 as si4
                val boundsState: ipg = this.arg3 as ybb
                val selectorPos: Long = TimePickerKt.getSelectorPos(state)
                // The selector position is split into x and y, and each coordinate is converted to
                // pixels with the given density.
                val x: Float = density.toPx_0680j_4(kx4.getX_D9Ej5fM(selectorPos))
                val y: Float = density.toPx_0680j_4(kx4.getY_D9Ej5fM(selectorPos))
                // Packs x's raw float bits into the upper 32 bits and y's into the lower 32. The
                // mask stops a negative y from sign-extending over x. Example: x = 1.0f
                // (0x3F800000) and y = 2.0f (0x40000000) pack to 0x3F80000040000000.
                val offset: Long =
                    dac.constructor_impl(java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(
                        y
                    ).toLong() and 0xFFFFFFFFL))
                // Returns whether the packed selector point lies inside the rect currently held by
                // boundsState.
                return (boundsState.getValue() as she).contains_k_4lQ0M(offset)
            }
            22 -> {
                val view: View = this.arg1 as h1
                val attachListener = this.arg2 as hui
                val poolingListener = this.arg3 as gui
                // Both listeners are removed together, so neither callback fires for this view
                // afterwards.
                view.removeOnAttachStateChangeListener(attachListener)
                mdd.removePoolingContainerListener(view, poolingListener)
                return Unit
            }
            23 -> {
                val updater = this.arg1 as zhj
                val id = this.arg2 as UUID
                val progress = this.arg3 as Data
                val workSpecId: String = id.toString()
                val logger: y2a = y2a.get()
                val tag: String = zhj.c
                logger.debug(tag, "Updating progress for " + id + " (" + progress + ")")
                val database: WorkDatabase = updater.a
                // The lookup and the insert share one transaction, so the progress row is written
                // against the state just read.
                database.beginTransaction()

                try {
                    val workSpec: WorkSpec? = database.workSpecDao().getWorkSpec(workSpecId)
                    // A missing spec throws inside the try. The error is logged and rethrown, and
                    // the transaction ends without being marked successful.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress is stored only for RUNNING work. Any other state only logs a
                    // warning, yet the transaction is still marked successful.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        val workProgress = uhj(workSpecId, progress)
                        database.workProgressDao().insert(workProgress)
                    } else {
                        y2a.get()
                            .warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.")
                    }

                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    y2a.get().error(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.endTransaction()
                }
                // This branch always returns null rather than Unit.
                return null
            }
            else -> {
                val workManager = this.arg1 as khj
                val name = this.arg2 as String
                val workRequest = this.arg3 as WorkRequest
                val workSpecDao: WorkSpecDao = workManager.getWorkDatabase().workSpecDao()
                val idAndStates: List<WorkSpec.IdAndState> = workSpecDao.getWorkSpecIdAndStatesForName(name)
                var result: Any? = null
                // More than one spec under the name means a chain of work, which this update path
                // rejects.
                if (idAndStates.size <= 1) {
                    val current: WorkSpec.IdAndState? = idAndStates.firstOrNull()
                    // With no existing work under the name, the request is simply enqueued with
                    // KEEP.
                    if (current == null) {
                        wi5.enqueue(ogj(workManager, name, ExistingWorkPolicy.KEEP, listOf(workRequest)))
                        result = Unit
                    } else {
                        val workSpec: WorkSpec? = workSpecDao.getWorkSpec(current.id)
                        if (workSpec != null) {
                            if (workSpec.isPeriodic()) {
                                // Cancelled periodic work is deleted and the new request is
                                // enqueued in its place instead of being updated.
                                if (current.state == WorkInfo.State.CANCELLED) {
                                    workSpecDao.delete(current.id)
                                    wi5.enqueue(ogj(workManager, name, ExistingWorkPolicy.KEEP, listOf(workRequest)))
                                    result = Unit
                                } else {
                                    // Copies the request's spec with the existing id substituted,
                                    // so the update targets the stored row rather than creating a
                                    // new one.
                                    val updatedSpec: WorkSpec =
                                        WorkSpec.`copy$default`(
                                            workRequest.getWorkSpec(),
                                            current.id,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            0L,
                                            0L,
                                            null,
                                            0,
                                            null,
                                            0L,
                                            0L,
                                            0L,
                                            0L,
                                            false,
                                            null,
                                            0,
                                            0,
                                            0L,
                                            0,
                                            0,
                                            null,
                                            null,
                                            33554430,
                                            null
                                        )
                                    val processor: Processor = workManager.getProcessor()
                                    val workDatabase: WorkDatabase = workManager.getWorkDatabase()
                                    val configuration: Configuration = workManager.getConfiguration()
                                    val schedulers: List<u8f> = workManager.getSchedulers()
                                    // Applies the updated spec through the manager's processor,
                                    // database, configuration and schedulers, together with the
                                    // request's tags.
                                    cjj.a(processor, workDatabase, configuration, schedulers, updatedSpec, workRequest.getTags())
                                    result = Unit
                                }
                            } else {
                                // Only periodic work can be updated here; a non-periodic spec
                                // makes the update throw.
                                throw UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                            }
                        } else {
                            // The name pointed to an id whose spec could not be loaded, so the
                            // update stops with an error.
                            throw IllegalStateException("WorkSpec with " + current.id + ", that matches a name \"" + name + "\", wasn't found")
                        }
                    }
                } else {
                    throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
                }

                return result
            }
        }
    }
}
