/*
 * Shows, in Compose, the list of profiles to be suspended for a table and keeps it current. The
 * screen's view model is built with the table id taken from the activity-scoped shared view model,
 * then set up in onCreate, and its state flow drives the screen. Row taps go to the view model as
 * actions. Its count and open-profile flows then set the navigation title and open the profile
 * activity. Profile status events from the injected bus trigger a refetch.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.details

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileActivity
import net.daum.android.cafe.v5.presentation.screen.otable.details.composable.OtableSuspendProfileListScreen
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import eventbus.OtableProfileUpdateEventBus
import event.ProfileEvent

/**
 * 이용정지 대상 프로필 목록 화면
 */
@AndroidEntryPoint
class OtableSuspendProfileListFragment : Hilt_OtableSuspendProfileListFragment() {

    @Inject
    lateinit var profileUpdateEventBus: OtableProfileUpdateEventBus

    private val sharedViewModel: OtableViewModel by activityViewModels()
    /**
     * Lazy: the factory reads sharedViewModel.tableId only when viewModel is first used, which is
     * the setUp call in onCreate, so the activity-scoped model must already hold the table id by
     * then.
     */
    val viewModel: OtableSuspendProfileListViewModel by cafeViewModels(
        creationCallback = { factory: OtableSuspendProfileListViewModel.Factory ->
            factory.create(sharedViewModel.tableId)
        },
    )

    @Composable
    override fun ComposeView() {
        // Seeding with currentState lets the first composition render the latest known state
        // before the flow emits.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(viewModel.currentState)
        val listState = rememberLazyListState()

        OtableSuspendProfileListScreen(
            modifier = Modifier,
            uiState = uiState,
            listState = listState,
            onRefresh = {
                viewModel.fetchSuspendProfileList()
            },
            onSelect = { profile ->
                viewModel.onAction(
                    OtableSuspendProfileListAction.SelectProfile(
                        profile = profile,
                    ),
                )
            },
            onOpen = { profile ->
                viewModel.onAction(
                    OtableSuspendProfileListAction.OpenProfile(
                        profile = profile,
                    ),
                )
            },
        )
    }

    fun initNavigationBar() {
        requireBinding().navigationBar.apply {
            setTemplate(NavigationBarTemplate.OTABLE_SUSPEND_PROFILE_LIST)
            // Both click arguments are ignored, so the menu button acts the same as system back.
            setMenuClickListener { _, _ ->
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance, not
        // again each time the view is recreated.
        viewModel.setUp()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initNavigationBar()
        // Each emitted count refreshes the title, so the number shown follows the view model's
        // list size.
        viewModel.suspendProfileListCount.launchWithLifecycle(this) { count ->
            requireBinding().navigationBar.setTitleWithCount(R.string.NavigationBar_string_title_otable_suspend_profile_list, count)
        }
        viewModel.openProfileEvent.launchWithLifecycle(this) { profile ->
            startActivity(OcafeProfileActivity.newIntent(requireContext(), profile.profileId))
        }
        // Only ProfileStatusEvent refetches the list; all other profile events fall through to the
        // empty branch.
        profileUpdateEventBus.events.launchWithLifecycle(this) { event ->
            when (event) {
                is ProfileEvent.ProfileStatusEvent -> viewModel.fetchSuspendProfileList()
                else -> {}
            }
        }
    }
}
