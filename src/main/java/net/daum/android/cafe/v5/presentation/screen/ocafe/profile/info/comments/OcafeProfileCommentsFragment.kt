/*
 * Shows a profile's comments as a Compose list. It uses two view models: an activity-scoped
 * profile view model that supplies the profile lookup and view pager events, and this screen's own
 * comments view model. Each collected lookup refreshes the comments, and refresh or load-more
 * reuse the latest lookup value. Pager events scroll the list to the top, and tapping a comment
 * opens OtableActivity at that comment.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseComposeFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.event.ViewPagerEvent
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.composable.OcafeProfileCommentListScreen
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

@AndroidEntryPoint
class OcafeProfileCommentsFragment : CafeNewBaseComposeFragment() {
    /**
     * Shared with the host activity, so the lookup and pager events are the same ones its other
     * screens see.
     */
    private val profileViewModel by activityViewModels<OcafeProfileViewModel>()
    val viewModel by cafeViewModels<OcafeProfileCommentsViewModel>()

    @Composable
    override fun ComposeView() {
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        // Seeding with currentState lets the first composition draw the view model's present state
        // rather than waiting for an emission.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)
        val viewPagerEvent = profileViewModel.viewPagerEvent
        // Scrolls the list back to the top whenever the view pager emits an event
        val onScrollToTop: suspend (ViewPagerEvent) -> Unit = remember(coroutineScope, listState) {
            {
                // Launching here lets the suspend collector return at once instead of waiting for
                // the scroll to finish.
                coroutineScope.launch {
                    listState.scrollToItem(0)
                }
            }
        }
        viewPagerEvent.collectAsEventWithLifecycle(onNext = onScrollToTop)
        OcafeProfileCommentListScreen(
            uiState = state.value,
            listState = listState,
            onRefresh = remember {
                {
                    // The value is read on each call, so the key-less remember still passes the
                    // latest lookup.
                    viewModel.refresh(profileViewModel.profileLookup.value)
                }
            },
            onLoadMore = remember {
                {
                    viewModel.fetchComments(profileViewModel.profileLookup.value)
                }
            },
            onClickComment = remember {
                {
                    // requireContext throws if the fragment is no longer attached.
                    val activity = requireContext()
                    startActivity(OtableActivity.newIntentForComments(activity, it.table.tableId, it.post.postId, it.comment.commentId))
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each collected lookup triggers a fresh load of the comments.
        profileViewModel.profileLookup.launchWithLifecycle(this) {
            viewModel.refresh(it)
        }
    }
}
