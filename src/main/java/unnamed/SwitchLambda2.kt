/*
 * Implements a single two-argument function object whose behaviour is picked by the index given at
 * construction. Each branch casts the captured target and the arguments to the types it needs, so
 * a wrong type fails with ClassCastException. Composable branches build a composable lambda, call
 * it as a function of the incoming Composer and an int, and return Unit, so p1 must be the active
 * Composer for those indices. Bundle branches read p2 and hand a block map to the target's view
 * model, index 16 returns the target itself, and many indices only throw IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import net.daum.android.cafe.R

import android.os.Bundle

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment
import net.daum.android.cafe.activity.myfeed.MyFeedFragment
import net.daum.android.cafe.model.block.Block
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseComposeFragment
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTab2DepthLayout
import net.daum.android.cafe.v5.presentation.screen.view.CafeTab2DepthLayoutComposeView

/**
 * Two-argument lambda whose body is chosen by [index]; [target] is the captured value.
 */
class SwitchLambda2(
    @JvmField val target: Any?,
    @JvmField val index: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Dispatches on index once per call; p1 and p2 mean different things per branch, and most
     * non-throwing branches return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class, InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (index) {
            // The lambda is cast to a function of the Composer and an int and is called with 0 for
            // the int; p2 is ignored.
            0 -> {
                // AbstractComposeView's composition content: the view's own Content.
                val composer = p1 as Composer
                val content: @Composable () -> Unit = {
                    (target as AbstractComposeView).Content()
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                Unit
            }
            // Indices 1 and 2 throw IllegalStateException on every call, so callers get an
            // exception and never a value.
            1 -> throw IllegalStateException("kind 1: needs Compose ui's internal DialogLayout")
            2 -> throw IllegalStateException("kind 2: needs BoundsFilter and RectConversions, which exist nowhere")
            3 -> {
                // p1 is ignored; p2 must be a non-null Bundle or the cast throws.
                val fragment = target as ArticleListFragment
                val bundle = p2 as Bundle

                // A missing BLOCK_MAP entry gives null and leaves the view model untouched; a
                // present value must be a HashMap, but its key and value types are not checked
                // here.
                val serializableBundle = bundle.getSerializable("BLOCK_MAP")
                if (serializableBundle != null) {
                    fragment.articleListViewModel.updateBlockMap(serializableBundle as HashMap<String, Block?>)
                }

                Unit
            }
            // Like the other throwing indices, this one fails before touching target, p1 or p2.
            4 -> throw IllegalStateException("kind 4: needs Compose foundation's internal SelectionRegistry (hasSelection)")
            5 -> throw IllegalStateException("kind 5: needs BookmarkFragment's bottom bar state and BookmarkComposables.BookmarkBottomBar, which the built bookmark screen does not have")
            6 -> throw IllegalStateException("kind 6: needs CafeComposeView.composeContent (the content CafeComposeView holds in source)")
            7 -> {
                // Same steps as index 3, but the block map goes to CafeHomeFragment's viewModel.
                val fragment = target as CafeHomeFragment
                val bundle = p2 as Bundle

                val serializableBundle = bundle.getSerializable("BLOCK_MAP")
                if (serializableBundle != null) {
                    fragment.viewModel.updateBlockMap(serializableBundle as HashMap<String, Block?>)
                }

                Unit
            }
            // Same composer pattern as index 0, running the fragment's ComposeView composable.
            8 -> {
                // CafeNewBaseComposeFragment.onCreateView's content: the fragment's own ComposeView.
                val composer = p1 as Composer
                val content: @Composable () -> Unit = {
                    (target as CafeNewBaseComposeFragment).ComposeView()
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                Unit
            }
            9 -> throw IllegalStateException("kind 9: needs CafeSwitchComposeView.renderContent (the content CafeSwitchComposeView holds in source)")
            // The tabs, selected index and change callback are read from the view when the lambda
            // runs, not when this object is built.
            10 -> {
                // CafeTab2DepthLayoutComposeView.Content: the two-depth tab layout of the view's tabs.
                val composer = p1 as Composer
                val content: @Composable () -> Unit = {
                    val view = target as CafeTab2DepthLayoutComposeView
                    CafeTab2DepthLayout(list = view.tabs, initialIndex = view.selectedTabIndex, onSelectedTabChange = view.onSelectedTabChange)
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                Unit
            }
            11 -> throw IllegalStateException("kind 11: needs CommentFindView.moveBarLayout, which exists nowhere")
            12 -> throw IllegalStateException("kind 12: needs CommentsFragment's concatAdapter and getCommentsDividerHelper, which the built CommentsFragment does not have")

            13 -> throw IllegalStateException("kind 13: needs Compose ui's internal ComposedModifier (its factory)")
            14 -> throw IllegalStateException("kind 14: needs Compose runtime's internal RememberEventDispatcher (releasing, forgetting) and ReusableComposeNode scopes")
            15 -> throw IllegalStateException("kind 15: needs kandinsky's CropViewModel (its onDragPoint), which the sources lack")
            // Ignores both arguments and returns the captured target unchanged, so
            // SwitchLambda2(x, 16)(a, b) returns x.
            16 -> target
            17 -> {
                // p1 and p2 are nullable start and end times in milliseconds; a null value leaves
                // that end of the range unset.
                val state = target as DateRangePickerState
                val startDateMillis = p1 as Long?
                val endDateMillis = p2 as Long?

                try {
                    // setSelection rejects ranges such as an end before the start with
                    // IllegalArgumentException, which is caught so the call still returns Unit.
                    state.setSelection(startDateMillis, endDateMillis)
                } catch (e: IllegalArgumentException) {
                    // an invalid range leaves the selection unchanged
                }

                Unit
            }
            18 -> throw IllegalStateException("kind 18: needs Compose foundation's DefaultTextContextMenuDropdown (foundation 1.8+; the build serves 1.7.6)")
            19 -> throw IllegalStateException("kind 19: needs keditor's EmoticonPluginSpec (its applyOption), which the sources lack")
            20 -> throw IllegalStateException("kind 20: needs HasDefaultMessage.resolveDefaultMessage (the lambda defaultMessage holds in source)")
            21 -> {
                // HomeQuickIconTooltip: the display criteria text, shown only for ALL.
                val composer = p1 as Composer
                // For type ALL the description string is shown; for any other type a Text with an
                // empty string is still emitted.
                val content: @Composable () -> Unit = {
                    val type = target as HomeQuickIconType
                    Text(if (type == HomeQuickIconType.ALL) stringResource(R.string.HomeFragment_display_criteria_description) else "")
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                Unit
            }
            22 -> throw IllegalStateException("kind 22: needs Dimens.loggedInTopSpacing and loggedOutTopSpacing (HomeTopBar's spacings), which exist nowhere")
            23 -> throw IllegalStateException("kind 23: needs Compose ui's internal virtual layout nodes (ComposeUiNode.VirtualConstructor)")
            24 -> throw IllegalStateException("kind 24: needs Compose foundation's internal press callbacks (onDrag)")
            25 -> throw IllegalStateException("kind 25: needs material3's internal DraggableAnchors and SheetState.anchoredDraggableState")
            26 -> {
                // movableContentOf's content: the movable content inserted at this point.
                val composer = p1 as Composer
                // The content is inserted at the composer's current position, and null is the
                // parameter passed to it.
                composer.insertMovableContent(target as MovableContent<Any?>, null)
                Unit
            }
            27 -> throw IllegalStateException("kind 27: needs Compose foundation's internal selection layout (handlesCrossed, makeSingleLayoutSelection)")
            28 -> throw IllegalStateException("kind 28: needs StateHolder, KeyedMap and EventChannel (a library's snapshot subscriptions), which exist nowhere")
            else -> {
                // Every index not listed above is treated as the MyFeed navigation bar body
                // (MyFeedFragment.initNavigationBar, MyFeedFragment.kt:81). The body calls
                // composables, so it runs as a composable lambda on the composer it is handed.
                val fragment = target as MyFeedFragment
                // This branch also receives out-of-range indices such as -1 or 29, so target must
                // then be a MyFeedFragment and p1 a Composer.
                val composer = p1 as Composer
                // isVisible is fixed to true; the navigationBar slot forwards its receiver and the
                // current composer to SwitchingComposeLambda with index 15 and 0 for the int.
                val content: @Composable () -> Unit = {
                    CafeNavigationBar(
                        isVisible = true,
                        // The search icon (SwitchingComposeLambda 15) and the "my feed" title.
                        navigationBar = { SwitchingComposeLambda(fragment, 15).invoke(this, currentComposer, 0) },
                        navigationBarBody = { Text(stringResource(R.string.my_feed)) },
                    )
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                // Returns Unit like the other composable branches.
                Unit
            }
        }
}
