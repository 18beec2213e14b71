package net.daum.android.cafe.v5.presentation.screen.otable.search

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.otable.search.composable.OtableSearchPostResultScreen

@AndroidEntryPoint
class OtableSearchPostsResultFragment : CafeNewBaseFragment() {
    override val tiaraPageInfo = TiaraParams(Section.table, Page.table_search, Page.table_search_2)

    /**
     * Built through an assisted factory so each fragment's view model gets its own launch
     * arguments; the uri string is read straight from the arguments bundle and is null when
     * absent, while sort and keyword come from the nav args.
     */
    private val viewModel: OtableSearchPostsResultViewModel by cafeViewModels(
        creationCallback = { assistedFactory: OtableSearchPostsResultViewModel.AssistedFactory ->
            assistedFactory.create(
                argsUriString = arguments?.getString(ArgsUriString),
                initialSort = navArgs<OtableSearchPostsResultFragmentArgs>().value.initialSort,
                snsSearchKeyword = navArgs<OtableSearchPostsResultFragmentArgs>().value.snsSearchKeyword,
            )
        },
    )

    // Shared with the enclosing search screen
    private val searchResultViewModel: OtableSearchResultViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    @Composable
    override fun ComposeView() {
        val scrollableState = rememberCafeScrollableState()

        // Each view pager event from the shared parent view model sends this list back to the top.
        searchResultViewModel.viewPagerEvent.collectAsEventWithLifecycle {
            scrollableState.scrollTop()
        }

        OtableSearchPostResultScreen(
            uiState = viewModel.collectAsStateWithLifecycle().value,
            state = scrollableState,
            morePosts = viewModel::morePosts,
            callback = ::screenCallback,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A post search request from the parent screen reruns the search here, bound to this
        // fragment's lifecycle.
        searchResultViewModel.requestPostSearchEvent.launchWithLifecycle(this) {
            refresh()
        }
        // Reads the current state once after the view is created.
        viewModel.withState(::stateCallback)
    }

    /**
     * Public so the enclosing screen can also trigger a new search.
     */
    fun refresh() {
        viewModel.searchPosts()
    }

    private fun stateCallback(state: OtableSearchPostsResultState) {

    }

    private fun screenCallback(event: OtableSearchPostsResultScreenEvent) {
        event.handle(
            onPostClick = {

            }
        )
    }
}
