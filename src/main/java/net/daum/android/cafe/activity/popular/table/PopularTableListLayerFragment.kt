/*
 * Shows a list of popular table posts as a Compose screen inside a fragment that also sets up a
 * navigation bar. The view model's state drives the screen, and the list is fetched when the
 * composable first enters composition and again on refresh or retry. The injected navigator is
 * handed to the screen through LocalNavigator, and onViewCreated handles its events, opening a
 * post activity for post events.
 */
package net.daum.android.cafe.activity.popular.table

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import javax.inject.Inject
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraInfo
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.composable.util.LocalNavigator
import net.daum.android.cafe.v5.presentation.screen.composable.util.Navigator
import net.daum.android.cafe.v5.presentation.screen.composable.util.NavigationEvent
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostViewType
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate

class PopularTableListLayerFragment : BaseFragment() {
    @Inject
    lateinit var navigator: Navigator

    val viewModel by viewModels<PopularTableListViewModel>()
    private val tiaraPageInfo = TiaraInfo(
        section = Section.top,
        page = Page.table_hot_post,
        layer = Page.popular_list_view,
    )

    @Composable
    override fun ComposeView() {
        val uiState by viewModel.collectAsStateWithLifecycle()

        // Keyed on Unit, so the fetch runs once per entry into composition rather than on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.fetchTableList()
        }

        // Makes this fragment's injected navigator visible to the screen's composables.
        CompositionLocalProvider(LocalNavigator provides navigator) {
            PopularTableItemListScreen(
                uiState = uiState,
                state = ReadState(viewModel::contains),
                onRefresh = viewModel::fetchTableList,
                onRetry = viewModel::fetchTableList,
                onItemClick = PopularTableItemClickHandler(this),
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding().navigationBar.apply {
            setTemplate(NavigationBarTemplate.POPULAR_TABLE_LIST_VIEW)
            setMenuClickListener(PopularTableMenuClickListener(this@PopularTableListLayerFragment))
        }
        // Passing viewLifecycleOwner ties event handling to the view's lifecycle, not the
        // fragment's.
        navigator.launchWithLifecycle(viewLifecycleOwner) { destination ->
            when (destination) {
                is NavigationEvent.Post ->
                    startActivity(
                        OtableActivity.newIntentForPost(
                            requireContext(),
                            destination.tableId,
                            destination.postId,
                            OtablePostViewType.POPULAR_TABLE_POST,
                        ),
                    )

                else -> {}
            }
        }
    }

    /**
     * Returns the single TiaraInfo built when the fragment was created.
     */
    override val tiaraInfo: TiaraInfo get() = tiaraPageInfo
}
