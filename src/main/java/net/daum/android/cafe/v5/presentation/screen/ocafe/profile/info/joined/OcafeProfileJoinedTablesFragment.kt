/*
 * Shows the tables a profile has joined as a Compose list. The fragment's own view model fetches
 * and holds the list state, while the activity-scoped profile view model supplies the profile
 * lookup and pager events. Each lookup it emits triggers a fetch, pull-to-refresh re-fetches with
 * the current lookup, and tapping a table opens that table's home screen.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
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
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.composable.OcafeProfileJoinedTablesScreen
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

@AndroidEntryPoint
class OcafeProfileJoinedTablesFragment : CafeNewBaseComposeFragment() {

    private val viewModel: OcafeProfileJoinedTablesViewModel by cafeViewModels()
    /**
     * Shared with the hosting activity, so the lookup and pager events come from the instance
     * other fragments in the same activity also see.
     */
    private val ocafeProfileViewModel: OcafeProfileViewModel by activityViewModels()

    @Composable
    override fun ComposeView() {
        val coroutineScope = rememberCoroutineScope()
        // Kept here and passed to the screen so the pager-event handler below can move the same
        // list.
        val state: LazyListState = rememberLazyListState()
        // Seeding with currentState gives the first composition a value before the flow emits.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)

        // Scroll back to the top whenever the pager emits an event
        ocafeProfileViewModel.viewPagerEvent.collectAsEventWithLifecycle {
            // scrollToItem suspends, so it runs in the remembered composition scope and jumps
            // without animation.
            coroutineScope.launch { state.scrollToItem(index = 0) }
        }

        OcafeProfileJoinedTablesScreen(
            uiState = uiState,
            listState = state,
            onRefresh = ::onRefresh,
            onClickTable = ::onClickTable,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected with the fragment's lifecycle, so each lookup emitted while it runs starts a
        // fetch.
        ocafeProfileViewModel.profileLookup.launchWithLifecycle(this) { lookup ->
            viewModel.fetchJoinedTables(lookup)
        }
    }

    private fun onRefresh() {
        // Reads the lookup's latest value directly rather than waiting for a new emission.
        viewModel.fetchJoinedTables(ocafeProfileViewModel.profileLookup.value)
    }

    private fun onClickTable(table: ProfileJoinedTable) {
        val context = requireContext()

        // Only the table's id is carried into the intent.
        startActivity(OtableActivity.newIntentForHome(context, table.tableId))
    }
}
