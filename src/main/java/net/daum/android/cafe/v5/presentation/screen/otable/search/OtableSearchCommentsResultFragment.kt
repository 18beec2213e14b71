/*
 * Hosts the comments results in Compose. The view model is built through an assisted factory from
 * the activity's table id and the keyword argument, and the Compose screen renders its state.
 * Search requests from the parent's shared view model, or from the first open of an untouched tab,
 * call refresh. Taps open the comment in OtableActivity, while verification and login requests are
 * forwarded to the parent's view model.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import android.os.Bundle
import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.OtableSearchCommentResultScreen
import net.daum.android.cafe.widget.CafeDialog
import unnamed.SelectableAdapter

/**
 * The comments tab of a table's search results, as OtableSearchPostsResultFragment is the posts
 * tab: it searches the table's comments for the keyword that the pager gives it, again on each
 * comment search request of the enclosing results screen.
 */
@AndroidEntryPoint
class OtableSearchCommentsResultFragment : Hilt_OtableSearchCommentsResultFragment() {
    /**
     * Tiara page parameters reported for this screen: the table section with the two table-search
     * page values.
     */
    override fun getTiaraPage() = TiaraParams(Section.table, Page.table_search, Page.table_search_2)

    private val otableViewModel: OtableViewModel by activityViewModels()

    /**
     * Both arguments are read once, when the view model is first created. A missing keyword
     * argument gives an empty keyword rather than an error, and tableId comes from the
     * activity-scoped view model.
     */
    private val viewModel: OtableSearchCommentsResultViewModel by cafeViewModels(
        creationCallback = { assistedFactory: OtableSearchCommentsResultViewModel.AssistedFactory ->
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
        val scrollableState = rememberCafeScrollableState()

        // Each view pager event of the parent, such as a reselected tab, scrolls this list back to
        // the top.
        searchResultViewModel.viewPagerEvent.collectAsEventWithLifecycle {
            scrollableState.scrollTop()
        }

        // The sort picker lists every comment sort order by its label and marks the current one by
        // its index in entries; picking row which sets orders[which] on the view model.
        OtableSearchCommentResultScreen(
            uiState = viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState).value,
            listState = scrollableState,
            onLoadMore = viewModel::moreComments,
            // A picker preset to the active order, as the posts tab's.
            onSortOrderClick = { current ->
                val orders = OcafeCommentSearchFilter.SortOrder.entries
                CafeDialog.Builder(requireContext())
                    .setTitle(R.string.Search_option)
                    .setAdapter(SelectableAdapter.create(requireContext(), orders.map { getString(it.descRes) }.toTypedArray(), orders.indexOf(current))) { _, which ->
                        viewModel.setSearchSortOrder(orders[which])
                    }.show()
            },
            onClickComment = { startActivity(OtableActivity.newIntentForComments(requireContext(), it.tableId, it.postId, it.commentId)) },
            onRequestVerification = { searchResultViewModel.requestVerification() },
            onRequestLogin = { searchResultViewModel.requestLogin() },
            onRetry = { refresh() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected with the fragment's lifecycle, so each comment search request of the parent
        // runs searchComments again.
        searchResultViewModel.requestCommentSearchEvent.launchWithLifecycle(this) {
            refresh()
        }
        // A tab that has not searched yet searches its keyword when it opens.
        viewModel.withState { if (it.comments.isInitial) refresh() }
    }

    /**
     * Also used by the error view's retry, so retries and new search requests take the same path.
     */
    fun refresh() {
        viewModel.searchComments()
    }
}
