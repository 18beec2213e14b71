/*
 * Shows the post results of a table search as one Compose tab and lets the user act on them. The
 * fragment builds its own view model from the activity's table id and the keyword in its
 * arguments. It shares a search-result view model with its parent fragment, which sends
 * scroll-to-top and search-request events and handles login and verification. When the view is
 * created, a tab whose posts are still in their initial state starts a search. Screen actions come
 * back through screenCallback and go to view model setters, picker dialogs or new table
 * activities.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import android.os.Bundle
import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.PostClickAction
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.PostMoreClickAction
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.RequestLoginAction
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.RequestVerificationAction
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.RetryAction
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.SearchPostAction
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.SetSearchRangeAction
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.SetSortOrderAction
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.OtableSearchPostResultScreen
import net.daum.android.cafe.widget.CafeDialog
import unnamed.SelectableAdapter

@AndroidEntryPoint
class OtableSearchPostsResultFragment : Hilt_OtableSearchPostsResultFragment() {
    override fun getTiaraPage() = TiaraParams(Section.table, Page.table_search, Page.table_search_2)

    /**
     * Scoped to the activity, so its tableId is the table the whole screen shows; viewModel's
     * creation callback reads it, so the activity must already hold this view model.
     */
    private val otableViewModel: OtableViewModel by activityViewModels()

    /**
     * Built through an assisted factory so each fragment's view model gets its own launch
     * arguments: the table is the activity's, and the keyword is the one the search result pager
     * gives its tabs (EXTRA_SEARCH_KEYWORD), empty when absent.
     */
    private val viewModel: OtableSearchPostsResultViewModel by cafeViewModels(
        creationCallback = { assistedFactory: OtableSearchPostsResultViewModel.AssistedFactory ->
            assistedFactory.create(
                tableId = otableViewModel.tableId,
                keyword = requireArguments().getString("EXTRA_SEARCH_KEYWORD").orEmpty(),
            )
        },
    )

    // Shared with the enclosing search screen
    private val searchResultViewModel: OtableSearchResultViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ComposeView() {
        // The same scroll state goes to the screen and to the pager-event handler below, so the
        // handler can move the list the screen draws.
        val scrollableState = rememberCafeScrollableState()

        // Each viewPagerEvent from the shared parent view model returns this tab's list to its
        // top.
        searchResultViewModel.viewPagerEvent.collectAsEventWithLifecycle {
            scrollableState.scrollTop()
        }

        // The state starts from currentState, so the first frame matches the view model before the
        // flow emits. onLoadMore hands paging to morePosts.
        OtableSearchPostResultScreen(
            uiState = viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState).value,
            listState = scrollableState,
            onLoadMore = viewModel::morePosts,
            onAction = ::screenCallback,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected with this fragment's lifecycle; each search request from the parent runs this
        // tab's post search again.
        searchResultViewModel.requestPostSearchEvent.launchWithLifecycle(this) {
            refresh()
        }
        // This is the only place stateCallback is used. It is how a tab that has not searched yet
        // starts its first search.
        viewModel.withState(::stateCallback)
    }

    /**
     * Also reached from RetryAction and from the parent's search requests, so all three paths run
     * the same searchPosts call.
     */
    fun refresh() {
        viewModel.searchPosts()
    }

    /** A tab that has not searched yet searches its keyword when it opens. */
    private fun stateCallback(state: OtableSearchState) {
        // A recreated view whose view model already holds results skips this, so those results are
        // kept and not fetched again.
        if (state.posts.isInitial) refresh()
    }

    /** As the comments tab does: a post or its comment count opens it in a table screen. */
    private fun screenCallback(event: SearchPostAction) {
        when (event) {
            is PostClickAction -> startActivity(OtableActivity.newIntentForPost(requireContext(), event.item.tableId, event.item.postId))
            is PostMoreClickAction -> startActivity(OtableActivity.newIntentForComments(requireContext(), event.item.tableId, event.item.postId))
            // Login and verification requests go to the shared parent view model rather than being
            // handled in this tab.
            RequestVerificationAction -> searchResultViewModel.requestVerification()
            RequestLoginAction -> searchResultViewModel.requestLogin()
            RetryAction -> refresh()
            // A picker preset to the active choice, as the integrated search's (NameSearchFilterDialog).
            is SetSearchRangeAction -> showPicker(R.string.Search_target, OcafePostSearchFilter.SearchRange.entries, event.range, { it.descRes }, viewModel::setSearchRange)
            is SetSortOrderAction -> showPicker(R.string.Search_option, OcafePostSearchFilter.SortOrder.entries, event.order, { it.descRes }, viewModel::setSearchSortOrder)
        }
    }

    /**
     * Row labels are the string resources of the values, in list order, and current's index is
     * preselected. For example, values [A, B, C] with current B marks row 1, and tapping row 2
     * calls onPick(C).
     */
    private fun <T> showPicker(title: Int, values: List<T>, current: T, descRes: (T) -> Int, onPick: (T) -> Unit) {
        CafeDialog.Builder(requireContext())
            .setTitle(title)
            .setAdapter(SelectableAdapter.create(requireContext(), values.map { getString(descRes(it)) }.toTypedArray(), values.indexOf(current))) { _, which ->
                onPick(values[which])
            }.show()
    }
}
