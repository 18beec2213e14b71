/*
 * Hosts a Compose screen for editing the shot list of one post, with a native navigation bar on
 * top. The route collects the view model's flows and passes them to OtableAddShotScreen. It also
 * forwards typed text to the view model as a suggestion query. Tapping OK calls setShotList. When
 * onCompletedShots emits, the result is posted under REQUEST_KEY and the screen pops. Back first
 * drops the search field's focus, then goes through the exit confirmation.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.shot

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.screen.otable.OtableBaseComposeFragment
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import shotquery.rememberAddShotQueryState

@AndroidEntryPoint
class OtableAddShotFragment : OtableBaseComposeFragment() {

    /**
     * Scoped to the activity, so tableId comes from the instance shared with the other table
     * screens.
     */
    private val otableViewModel: OtableViewModel by activityViewModels()

    // The view model is created through its assisted factory with the post id of this screen.
    val viewModel: OtableAddShotViewModel by cafeViewModels(
        creationCallback = { factory: OtableAddShotViewModel.Factory ->
            factory.create(otableViewModel.tableId, requirePostId(this))
        },
    )

    override fun getTiaraPage(): TiaraParams =
        TiaraParams(section = Section.table, page = Page.shot_edit, isEnabledPV = true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navigationBar.setTemplate(NavigationBarTemplate.OTABLE_SHOT_ADD)

        binding.navigationBar.setTemplate(NavigationBarTemplate.OTABLE_SHOT_ADD)
        // Only OK is handled and other buttons do nothing. OK just asks the view model to save;
        // completion arrives later through onCompletedShots.
        binding.navigationBar.setMenuClickListener { type, _ ->
            when (type) {
                NavigationButtonType.OK -> {
                    viewModel.setShotList()
                }
                else -> {}
            }
        }

        // Keeps the OK button's enabled state in step with the view model. If the template has no
        // OK button, the safe call skips the update.
        viewModel.isConfirmEnabled
            .launchWithLifecycle(this) { isEnabled ->
                binding.navigationBar.findButtonByType(NavigationButtonType.OK)?.isEnabled = isEnabled
            }

        // Each emission hands the shots to the previous screen under REQUEST_KEY with the bundle
        // key SHOTS, then leaves. A listener must use both keys.
        viewModel.onCompletedShots
            .launchWithLifecycle(this) {
                setFragmentResult(REQUEST_KEY, bundleOf("SHOTS" to it))
                findNavController().navigateUp()
            }
    }

    /**
     * Navigation up is handed to the view model as the action to run, so the view model decides
     * whether an alert comes first.
     */
    fun showExitConfirmation() {
        viewModel.showAlertIfConfirmEnabled {
            findNavController().navigateUp()
        }
    }

    @Composable
    override fun ComposeView() {
        OtableAddShotRoute()
    }

    @Composable
    fun OtableAddShotRoute() {
        // Each flow is collected only while the lifecycle is at least STARTED.
        val shotList by viewModel.shotList.collectAsStateWithLifecycle()
        val limitCount by viewModel.shotMaxCountFlow.collectAsStateWithLifecycle()
        val errorType by viewModel.errorTypeFlow.collectAsStateWithLifecycle()
        val shotQuerySuggestions by viewModel.suggestShotQueriesState.collectAsStateWithLifecycle()
        val hasFocus by viewModel.hasFocusFlow.collectAsStateWithLifecycle()
        // Recomputes only when errorType changes, so readers recompose only when the NoError flag
        // flips.
        val isErrorTypeNone by remember {
            derivedStateOf { errorType == NoError }
        }
        val searchState = rememberAddShotQueryState("")

        // The Unit key runs this once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.fetchShotList()
        }

        // Runs on the first composition and on every new shot list. Focus is cleared only when
        // there is no error, so a rejected add leaves the field as it was.
        LaunchedEffect(shotList) {
            if (isErrorTypeNone) {
                searchState.clearFocus("")
            }
        }

        // Back is intercepted only while the field is focused or confirming is enabled. For
        // example, with focus and pending changes, the first back press clears focus and the
        // second reaches showExitConfirmation.
        BackHandler(
            enabled = hasFocus || viewModel.isConfirmEnabled(),
            onBack = {
                if (hasFocus) {
                    searchState.clearFocus("")
                } else {
                    showExitConfirmation()
                }
            },
        )

        OtableAddShotScreen(
            textValue = searchState.textValue,
            onTextValueChanged = {
                searchState.setQuery(it)
                viewModel.setSuggestShotQuery(it.text)
                if (!isErrorTypeNone) {
                    // Any edit drops a shown error, so the message does not linger while the user
                    // retypes.
                    viewModel.clearErrorType()
                }
            },
            searchState = searchState,
            shots = shotList,
            shotMaxCount = limitCount,
            errorType = errorType,
            hasFocus = hasFocus,
            onFocusChanged = { viewModel.setHasFocus(it.isFocused) },
            onShotDeleted = { viewModel.deleteShot(it) },
            onAddShot = { viewModel.addShot(it) },
            suggestShotQueriesUiState = shotQuerySuggestions,
            onSubmitQuery = searchState::search,
        )
    }

    companion object {
        const val REQUEST_KEY = "ADD_SHOT_COMPLETED"

        /**
         * Builds the arguments this screen is opened with.
         */
        fun bundle(postId: String): Bundle = bundleOf("POST_ID" to postId)
    }

}
