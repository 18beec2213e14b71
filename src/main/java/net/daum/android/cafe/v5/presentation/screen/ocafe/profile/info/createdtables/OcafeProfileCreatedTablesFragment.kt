/*
 * Shows the created-tables list in Compose, driven by this fragment's own view model plus an
 * activity-scoped profile view model. Fetching is started from onViewCreated through the profile
 * lookup, and can be repeated by pull-to-refresh. Pager events from the profile scroll the list to
 * the top, and tapping a table opens its home screen.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables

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
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.model.UserCreatedTable
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.composable.OcafeProfileCreatedTablesScreen
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

@AndroidEntryPoint
class OcafeProfileCreatedTablesFragment : CafeNewBaseComposeFragment() {

    /**
     * Activity-scoped, so this is the same instance the host activity and its other fragments use,
     * which is how pager events and the profile lookup arrive here.
     */
    private val profileViewModel by activityViewModels<OcafeProfileViewModel>()
    private val viewModel by cafeViewModels<OcafeProfileCreatedTablesViewModel>()

    @Composable
    override fun ComposeView() {
        val scope = rememberCoroutineScope()
        val state = rememberLazyListState()
        // Starting from currentState lets the first composition show the view model's latest state
        // instead of waiting for the flow's first emission.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)

        // Scroll back to the top whenever the pager reports an event.
        profileViewModel.viewPagerEvent.collectAsEventWithLifecycle {
            // scrollToItem is a suspend function, so it runs in a scope tied to this composition
            // and is cancelled when the composition leaves.
            scope.launch {
                state.scrollToItem(0)
            }
        }

        OcafeProfileCreatedTablesScreen(
            uiState = uiState,
            listState = state,
            onRefresh = ::onRefresh,
            onClickTable = ::onClickTable,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWithLifecycle is called with profileLookup as receiver, so the fetch is tied to
        // both the profile lookup and this fragment's lifecycle.
        with(profileViewModel.profileLookup) {
            launchWithLifecycle(this@OcafeProfileCreatedTablesFragment) {
                viewModel.fetchCreatedTables()
            }
        }
    }

    private fun onRefresh() {
        viewModel.fetchCreatedTables()
    }

    private fun onClickTable(table: UserCreatedTable) {
        val context = requireContext()
        // Only the table id is passed on to the table screen.
        val intent = OtableActivity.newIntentForHome(
            context,
            table.table.tableId,
        )
        startActivity(intent)
    }
}
