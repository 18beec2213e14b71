/*
 * Shows the posts a profile has written as a Compose list, driven by the profile lookup held in
 * the activity-scoped OcafeProfileViewModel. Each new lookup value resets the list through
 * OcafeProfilePostsViewModel, and paging or manual refresh re-read the lookup's current value.
 * Post updates from PostUpdateEventBus are handed to the view model so the list can react to them.
 * Tapping a post opens OtableActivity for a result, which can reload the list, while tapping a
 * comment opens it without one.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import eventbus.PostUpdateEventBus
import android.app.Activity
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.composable.OcafeProfilePostListScreen
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

@AndroidEntryPoint
class OcafeProfilePostsFragment : Hilt_OcafeProfilePostsFragment() {
    @Inject
    lateinit var postUpdateEventBus: PostUpdateEventBus

    private val viewModel by cafeViewModels<OcafeProfilePostsViewModel>()
    private val activityViewModel by activityViewModels<OcafeProfileViewModel>()
    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * Activity Result API requires; a post that reports a change (deleted, edited) reloads the
     * list when it is closed.
     */
    private val postLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) refresh()
        }

    @Composable
    override fun ComposeView() {
        // The scope belongs to the composition, so a scroll still running is cancelled when this
        // content leaves the screen.
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        // Seeding with currentState lets the first frame draw the view model's existing state
        // rather than an empty default.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)

        // Scroll back to the top whenever the pager reports an event
        activityViewModel.viewPagerEvent.collectAsEventWithLifecycle {
            // scrollToItem suspends, so it has to run in a coroutine.
            scope.launch { listState.scrollToItem(index = 0) }
        }

        OcafeProfilePostListScreen(
            uiState = uiState,
            listState = listState,
            onRefresh = ::refresh,
            onLoadMore = ::fetchWrittenPosts,
            onClickPost = ::onClickPost,
            onClickComment = ::onClickComment,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscribing in onAttach starts forwarding post updates before any view exists.
        postUpdateEventBus.events.launchWithLifecycle(lifecycle) { event ->
            viewModel.onPostUpdateEvent(event)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Every lookup the activity emits reloads the list from the start, including the first one
        // delivered after the view is created.
        activityViewModel.profileLookup.launchWithLifecycle(this) { profileLookup ->
            viewModel.refresh(profileLookup)
        }
    }

    private fun refresh() {
        // Reads the latest lookup at call time, so it always targets the profile currently shown.
        viewModel.refresh(activityViewModel.profileLookup.value)
    }

    private fun fetchWrittenPosts() {
        viewModel.fetchPosts(activityViewModel.profileLookup.value)
    }

    private fun onClickPost(post: ProfilePostItem) {
        val intent =
            OtableActivity.newIntentForPost(
                context = requireContext(),
                tableId = post.table.tableId,
                postId = post.post.postId,
            )
        postLauncher.launch(intent)
    }

    private fun onClickComment(post: ProfilePostItem) {
        val intent =
            OtableActivity.newIntentForComments(
                context = requireContext(),
                tableId = post.table.tableId,
                postId = post.post.postId,
            )
        // Started without the result launcher, so coming back from comments does not reload the
        // list.
        startActivity(intent)
    }
}
