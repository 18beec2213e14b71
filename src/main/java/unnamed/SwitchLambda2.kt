@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import androidx.compose.foundation.text.selection.c
import androidx.compose.foundation.text.selection.d
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DraggableAnchors
import androidx.recyclerview.widget.RecyclerView
import com.kakao.kandinsky.crop.CropViewModel
import com.kakao.kandinsky.crop.contract.TouchDragPoint
import com.kakao.keditor.plugin.pluginspec.emoticon.EmoticonPluginSpec
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment
import net.daum.android.cafe.activity.comment.CommentsFragment
import net.daum.android.cafe.activity.comment.adapter.CommentsAdapter
import net.daum.android.cafe.activity.comment.commentfind.view.CommentFindView
import net.daum.android.cafe.activity.myfeed.MyFeedFragment
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment
import net.daum.android.cafe.extension.FlowKt
import net.daum.android.cafe.v5.presentation.model.error.HasDefaultMessage
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTabLayoutKt
import net.daum.android.cafe.v5.presentation.screen.view.CafeComposeView
import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView
import net.daum.android.cafe.v5.presentation.screen.view.CafeTab2DepthLayoutComposeView

/**
 * Two-argument lambda whose body is chosen by [index]; [target] is the captured value.
 */
class SwitchLambda2(
    @JvmField val target: Any?,
    @JvmField val index: Int,
) : BinaryFunction {

    /**
     * One shared lambda class serves many call sites; index selects the body and fixes what
     * target, p1 and p2 must be. A wrong index for a given target fails with ClassCastException at
     * the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (index) {
            0 -> {
                val factory = target as NativeAdRequestFactory
                val composer = p1 as UiComposer
                val changed = p2 as Int

                // The low bits of changed follow the Compose convention: bit 0 forces execution,
                // and bits 0..1 equal to 0b010 mean the inputs are unchanged. The body is then
                // skipped unless the composer demands it.
                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1003123809, changed, -1, "androidx.compose.ui.platform.AbstractComposeView.ensureCompositionCreated.<anonymous>.<anonymous> (ComposeView.android.kt:334)")
                    }

                    factory.Content(composer, 0)

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    // Skipping must still move the composer past this group, or slot positions
                    // after it would be misread.
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }

            1 -> {
                val content = target as ValueHolder
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1338939603, changed, -1, "androidx.compose.ui.window.Dialog.<anonymous>.<anonymous>.<anonymous> (AndroidDialog.android.kt:265)")
                    }

                    val modifierCompanion = Modifier2.Companion
                    // The semantics lambda is created once and cached in the slot table. It
                    // captures nothing, so it never needs to be rebuilt on recomposition.
                    var semanticsProperties = composer.rememberedValue()
                    if (semanticsProperties === UiComposer.Companion.getEmpty()) {
                        semanticsProperties = IndexedSwitchLambda(17)
                        composer.updateRememberedValue(semanticsProperties)
                    }

                    DialogContentLayout.layout(
                        SemanticsModifiers.semantics(modifierCompanion, false, semanticsProperties as UnaryFunction),
                        content.getValue() as BinaryFunction,
                        composer,
                        0,
                    )

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }

            2 -> {
                val filter = target as BoundsFilter
                val left = p1 as RectF
                val top = p2 as RectF

                // Both RectF arguments are converted to Compose rects before the check, so the
                // filter never sees Android graphics types.
                filter.isIncluded(RectConversions.toComposeRect(left), RectConversions.toComposeRect(top))
            }

            3 -> {
                val fragment = target as ArticleListFragment
                val bundle = p2 as Bundle

                // Only the result bundle is read; p1, the request key, is ignored. A missing entry
                // leaves the block map untouched rather than clearing it.
                val serializableBundle = bundle.getSerializable("BLOCK_MAP")
                if (serializableBundle != null) {
                    // This cast assumes the sender stored a HashMap under this key. Any other
                    // Serializable type throws here.
                    fragment.viewModel().updateBlockMap(serializableBundle as HashMap<*, *>)
                }

                UnitResult.INSTANCE
            }

            4 -> {
                val registry = target as SelectableRegistry
                val currentElement = p2 as Long

                // Returns the id only when the registry has a selection for it, otherwise null, so
                // callers can filter ids with this result.
                if (SelectionChecks.hasSelection(registry, currentElement)) currentElement else null
            }

            5 -> {
                val fragment = target as BookmarkFragment
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1299688626, changed, -1, "net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment.onViewCreated.<anonymous> (BookmarkFragment.kt:277)")
                    }

                    val bookmarkBottomBarState = FlowKt.collectAsStateWithLifecycle(fragment.viewModel().getBottomBarState(), null, null, composer, 0, 3)
                        .getValue() as BookmarkBottomBarState

                    // changedInstance advances the composer's change tracking, so it is called
                    // once per remembered value, in the same order each time. Dropping or
                    // reordering either call would shift the slots.
                    val firstChanged = composer.changedInstance(fragment)
                    var function0 = composer.rememberedValue()
                    // The callback is rebuilt when the fragment instance changes, so it never
                    // keeps a reference to a stale fragment.
                    if (firstChanged || function0 === UiComposer.Companion.getEmpty()) {
                        function0 = FragmentCallbackLambda(fragment, 4)
                        composer.updateRememberedValue(function0)
                    }
                    val firstAction = function0 as NullaryFunction

                    val secondChanged = composer.changedInstance(fragment)
                    var function1 = composer.rememberedValue()
                    if (secondChanged || function1 === UiComposer.Companion.getEmpty()) {
                        function1 = FragmentCallbackLambda(fragment, 5)
                        composer.updateRememberedValue(function1)
                    }

                    BookmarkComposables.BookmarkBottomBar(bookmarkBottomBarState, firstAction, function1 as NullaryFunction, composer, BookmarkBottomBarState.`$stable`)

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }

            6 -> CafeComposeView.composeContent(target as CafeComposeView, p1 as UiComposer, p2 as Int)

            7 -> {
                val fragment = target as CafeHomeFragment
                val bundle = p2 as Bundle

                // The same block-map handling as index 3, applied to the home fragment.
                val serializableBundle = bundle.getSerializable("BLOCK_MAP")
                if (serializableBundle != null) {
                    fragment.viewModel().updateBlockMap(serializableBundle as HashMap<*, *>)
                }

                UnitResult.INSTANCE
            }

            8 -> {
                val fragment = target as CafeNewBaseComposeFragment
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1833248559, changed, -1, "net.daum.android.cafe.v5.presentation.base.CafeNewBaseComposeFragment.onCreateView.<anonymous> (CafeNewBaseComposeFragment.kt:26)")
                    }

                    fragment.ComposeView(composer, 0)

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }

            9 -> CafeSwitchComposeView.renderContent(target as CafeSwitchComposeView, p1 as UiComposer, p2 as Int)

            10 -> {
                val view = target as CafeTab2DepthLayoutComposeView
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-539749968, changed, -1, "net.daum.android.cafe.v5.presentation.screen.view.CafeTab2DepthLayoutComposeView.Content.<anonymous> (CafeTab2DepthLayoutComposeView.kt:55)")
                    }

                    // The final 0b0001 marks the first parameter (the modifier) as defaulted,
                    // which is why null is passed for it.
                    CafeTabLayoutKt.CafeTab2DepthLayout(null, view.tabs, view.getSelectedTabIndex(), view.onSelectedTabChange, composer, 0, 0b0001)

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }

            11 -> CommentFindView.moveBarLayout(target as CommentFindView, p1 as UiComposer, p2 as Int)

            12 -> {
                val fragment = target as CommentsFragment
                val position = p1 as Int
                val parent = p2 as RecyclerView.ViewHolder

                val concatAdapter = fragment.concatAdapter
                val commentsAdapter: CommentsAdapter = fragment.commentsAdapter

                // A negative result means the holder does not belong to the comments adapter
                // inside the concat adapter. No divider is drawn for it.
                val adapterPosition: Int = concatAdapter.findRelativeAdapterPositionIn(commentsAdapter, parent, position)

                // A divider is drawn only for positions inside the comments adapter that the
                // helper accepts, with READ_UP_TO_HERE passed by ordinal.
                !(
                    adapterPosition < 0 ||
                    !fragment.getCommentsDividerHelper().checkDrawLineDivider(commentsAdapter, adapterPosition, CommentsAdapter.ItemType.READ_UP_TO_HERE.ordinal)
                )
            }

            13 -> {
                val composer = target as UiComposer
                val outer = p1 as Modifier2
                var element: Modifier2 = p2 as ModifierPart

                // Composed elements are expanded here with the current composer, so their factory
                // runs inside composition. Plain elements are chained unchanged.
                if (element is ComposedElement) {
                    val factory = element.getFactory()
                    // materialize
                    element = ComposedModifiers.materialize(composer, factory.invoke(Modifier2.Companion, composer, 0) as Modifier2)
                }

                outer.then(element)
            }

            14 -> {
                val sink = target as RecomposeEventSink

                // These checks are independent, not exclusive. One object that implements several
                // of the interfaces receives every matching callback, in this order.
                if (p2 is NodeLifecycleCallback) sink.releasing(p2)
                if (p2 is Wrapper) sink.forgetting(p2)
                if (p2 is ReleasableScope) p2.release()

                UnitResult.INSTANCE
            }

            15 -> CropViewModel.onDragPoint(target as CropViewModel, p1 as PointerOffset, p2 as TouchDragPoint)

            // Ignores both arguments and always returns the captured anchors.
            16 -> target as FixedAnchors

            17 -> {
                val state = target as DatePickerState2
                val startDateMillis = p1 as Long?
                val endDateMillis = p2 as Long?

                try {
                    // setSelection may reject an invalid range by throwing
                    // IllegalArgumentException. That is swallowed so a bad input does not crash
                    // composition.
                    state.setSelection(startDateMillis, endDateMillis)
                } catch (e: IllegalArgumentException) {
                    // an invalid range leaves the selection unchanged
                }

                UnitResult.INSTANCE
            }

            18 -> {
                val item = target as LabeledMenuItem
                val composer = p1 as UiComposer
                val changed = p2 as Int

                // The replace group wraps the label lookup so its slots stay balanced. The start
                // and end calls must stay paired.
                composer.startReplaceGroup(666084174)
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(666084174, changed, -1, "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:144)")
                }

                val label = item.getLabel()

                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
                composer.endReplaceGroup()

                label
            }

            19 -> EmoticonPluginSpec.applyOption(target as EmoticonPluginSpec, p1 as String, p2 as Boolean?)

            20 -> HasDefaultMessage.resolveDefaultMessage(target as HasDefaultMessage, p1 as Context, p2 as Map<*, *>)

            21 -> {
                val type = target as HomeQuickIconType
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-773519775, changed, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeQuickIconTooltip.<anonymous> (HomeQuickIconsListItem.kt:350)")
                    }

                    // A nested trace section for the criteria text. Its end call directly follows
                    // the when expression, before the outer section ends.
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1213796523, 0, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.displayCriteriaText (HomeQuickIconsListItem.kt:657)")
                    }

                    val text: String = when (type) {
                        HomeQuickIconType.ALL -> {
                            // Each branch opens its own replace group with a distinct key, so
                            // switching the icon type replaces the slots instead of reusing them.
                            // Only ALL shows text; every other type gets an empty string.
                            composer.startReplaceGroup(-1772642995)

                            ResourceStrings.stringResource(R.string.HomeFragment_display_criteria_description, composer, 0)
                                .also {
                                    composer.endReplaceGroup()
                                }
                        }

                        else -> {
                            composer.startReplaceGroup(882718387)
                            composer.endReplaceGroup()

                            ""
                        }
                    }

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }

                    // The final mask 262142 marks every parameter except the text as defaulted.
                    TextComposables.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }

            22 -> {
                val item = target as HomeTopItem
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-740545715, changed, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.HomeTopBar.<anonymous> (HomeTopContent.kt:177)")
                    }

                    // Unknown and LoggedOut share the logged-out spacing; every other item gets
                    // the logged-in spacing.
                    if (item !is HomeTopItem.Unknown && item != HomeTopItem.LoggedOut) {
                        composer.startReplaceGroup(1649804280)

                        SpacerLayout.Spacer(SizeModifiers.height_3ABfNKs(Modifier2.Companion, R.dimen.loggedInTopSpacing), composer, 6)

                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1649691161)

                        SpacerLayout.Spacer(SizeModifiers.height_3ABfNKs(Modifier2.Companion, R.dimen.loggedOutTopSpacing), composer, 6)

                        composer.endReplaceGroup()
                    }

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }

            23 -> {
                val compositions = target as List<*>
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1271844412, changed, -1, "androidx.compose.ui.layout.combineAsVirtualLayouts.<anonymous> (Layout.kt:180)")
                    }

                    val size = compositions.size
                    // Each content lambda gets its own virtual node that carries the current
                    // composite key hash. A node is created on first insertion and reused
                    // afterwards.
                    for (i in 0 until size) {
                        val content = compositions[i] as BinaryFunction
                        val hashCode = ComposableHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val nodeCompanion = UiNodeFactory.Companion
                        val virtualConstructor = nodeCompanion.getVirtualConstructor()
                        // Nodes can only be emitted when an applier is present, so its absence
                        // fails immediately.
                        if (composer.getApplier() == null) {
                            ComposableHelpers.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(virtualConstructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set_impl(NodeUpdater.constructor_impl(composer), hashCode, nodeCompanion.getSetCompositeKeyHash())
                        content.invoke(composer, 0)
                        // Every startReusableNode must be matched by endNode inside the loop, or
                        // the node tree goes out of balance.
                        composer.endNode()
                    }

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }

            24 -> {
                val callbacks = target as PressCallbacks

                callbacks.onDrag_k_4lQ0M((p2 as PointerOffset).unbox_impl())

                UnitResult.INSTANCE
            }

            25 -> {
                val state = target as SheetState
                val density = p1 as DensityScope
                // Anchors are computed from the maximum height in the incoming constraints.
                val maxHeight = ConstraintsUtil.getMaxHeight_impl((p2 as ConstraintsUtil).unbox_impl())

                val anchors = DraggableAnchors(ComposeSwitchLambda(maxHeight, density, state, 2))

                // The current target is kept if its anchor still exists. Otherwise
                // PartiallyExpanded falls back to Expanded and then Hidden, and Expanded falls
                // back to Hidden. Hidden is always kept.
                val value = when (state.anchoredDraggableState.targetValue as SheetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden

                    SheetValue.PartiallyExpanded -> {
                        if (anchors.hasAnchorFor(SheetValue.PartiallyExpanded)) {
                            SheetValue.PartiallyExpanded
                        } else {
                            if (anchors.hasAnchorFor(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                        }
                    }

                    SheetValue.Expanded -> {
                        if (anchors.hasAnchorFor(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                    }
                }

                // Returns the new anchors together with the value the sheet should settle at.
                PairFactory.to(anchors, value)
            }

            26 -> {
                val content = target as ItemKey
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-328108779, changed, -1, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:40)")
                    }

                    composer.insertMovableContent(content, null)

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }

            27 -> {
                val selection = target as d
                val textLayout = p1 as c

                // When the handles are crossed, the selection runs from the text end to 0, keeping
                // the reversed direction.
                if (selection.handlesCrossed) {
                    textLayout.makeSingleLayoutSelection(textLayout.textLength, 0)
                } else {
                    textLayout.makeSingleLayoutSelection(0, textLayout.textLength)
                }
            }

            28 -> {
                val holder = target as StateHolder
                val set = p1 as Set<*>

                // The key visitor fills ref with the channels to notify. It stays null when no
                // subscription matches the changed set.
                val ref = Ref.ObjectRef<Any?>()

                // Matching and sending both happen under the holder lock, so subscriptions cannot
                // change while they are being notified.
                synchronized(holder.lock) {
                    KeyedMap.forEachKey_impl(holder.subscriptions, KeyMatchLambda(set, 11, holder, ref))

                    val localCollections = ref.element as List<*>?
                    if (localCollections != null) {
                        val size = localCollections.size
                        // trySend does not suspend, so this can run while holding the lock. A full
                        // channel just drops this signal.
                        for (i in 0 until size) {
                            (localCollections[i] as EventChannel).trySend_JP2dKIU(UnitResult.INSTANCE)
                        }
                    }
                }

                UnitResult.INSTANCE
            }

            else -> {
                // Every index not listed above is treated as the MyFeed navigation bar body.
                val fragment = target as MyFeedFragment
                val composer = p1 as UiComposer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 0b011) != 0b010, changed and 0b001)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-135777864, changed, -1, "net.daum.android.cafe.activity.myfeed.MyFeedFragment.initNavigationBar.<anonymous> (MyFeedFragment.kt:81)")
                    }

                    CafeNavigationBars.CafeNavigationBar_zij_EGk(
                        0L,
                        0L,
                        null,
                        false,
                        false,
                        true,
                        false,
                        0.0f,
                        null,
                        ComposableLambdas.rememberComposableLambda(-733380866, true, SwitchingComposeLambda(fragment, 15), composer, 0b00110110),
                        MyFeedLambdaSingletons.INSTANCE.`getLambda$1294584232$app`(),
                        composer,
                        805502976,
                        0b0110,
                        479,
                    )

                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                UnitResult.INSTANCE
            }
        }
}
