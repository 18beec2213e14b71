/*
 * Shows the blocked-profiles list as a Compose screen and routes its refresh and unblock actions
 * to this fragment's own view model. It also listens to a profile view model shared with the host
 * activity. Each `profileLookup` value triggers a reload of the blocked list. Each pager event
 * scrolls the list back to the top. Unblocking asks for confirmation in a dialog before the view
 * model is called.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseComposeFragment
import net.daum.android.cafe.R
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.composable.OcafeProfileBlockedScreen

@AndroidEntryPoint
class OcafeProfileBlockedFragment : CafeNewBaseComposeFragment() {

    /**
     * Holds the blocked-list state that the screen renders, and does the fetching and unblocking.
     */
    val viewModel: OcafeProfileBlockedViewModel by cafeViewModels()
    /**
     * Being activity-scoped, this instance is shared with the host activity, so its pager and
     * lookup events reach this fragment.
     */
    private val profileViewModel: OcafeProfileViewModel by activityViewModels()

    @Composable
    override fun ComposeView() {
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        // Starting from `currentState` lets the first composition draw the current data instead of
        // waiting for the flow to emit.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)

        // Scroll the list back to the top whenever the pager emits an event.
        profileViewModel.viewPagerEvent.collectAsEventWithLifecycle {
            // `scrollToItem` suspends, so it runs in a scope tied to this composition and is
            // cancelled when the composable leaves.
            coroutineScope.launch {
                listState.scrollToItem(0)
            }
        }
        OcafeProfileBlockedScreen(
            uiState = uiState,
            listState = listState,
            onRefresh = ::onRefresh,
            onClickUnblock = ::onClickUnblock
        )
    }

    private fun onRefresh() {
        viewModel.fetchBlockedProfiles()
    }

    /**
     * `unblockProfile` runs only from the positive button; cancel only closes the dialog.
     */
    private fun onClickUnblock(memberKey: String) {
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.AlertDialog_unblock_cafe_user_title)
            .setMessage(R.string.AlertDialog_unblock_cafe_user_message)
            .setPositiveButton(R.string.AlertDialog_select_button_unblock) { dialog, _ ->
                viewModel.unblockProfile(memberKey)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup value itself is ignored; each emission simply starts a fresh fetch of the
        // blocked profiles.
        profileViewModel.profileLookup.launchWithLifecycle(this) {
            viewModel.fetchBlockedProfiles()
        }
    }
}
