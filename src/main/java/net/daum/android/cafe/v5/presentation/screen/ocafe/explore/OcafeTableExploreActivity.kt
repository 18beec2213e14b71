/*
 * Hosts the table-exploration screen: onCreate copies the incoming category into a string
 * argument, inflates the layout and shows OcafeTableExploreScreen in Compose, with the injected
 * navigator provided to it. Favorite results from the favorite view model are passed to the
 * explore view model, and its ready-to-create event opens the table-creation activity with the
 * given policy. The ranking page and each category page share the same post and table click
 * handlers. Every page also reads the scroll-top request and favorite-change info from the shared
 * ui state, and reports back through onScrolled and favoriteStateChangeApplied.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import databinding.ActivityOcafeTableExploreBinding
import javax.inject.Inject
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.screen.composable.util.LocalNavigator
import net.daum.android.cafe.v5.presentation.screen.composable.util.Navigator
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.OcafeCreateOtableActivity
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableCategoryPageRoute
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableCategoryViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableRankingPageRoute
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteEventHandler
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.theme.setComposeContent

class OcafeTableExploreActivity : OcafeTableExploreBaseActivity() {
    lateinit var ocafeFavoriteEventHandler: OcafeFavoriteEventHandler

    /**
     * Provided to the whole composition through LocalNavigator so screen code can reach it without
     * parameters.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * The explore view model holds the tabs, scroll and favorite-change state; the favorite view
     * model only performs the favorite and alert toggles.
     */
    private val viewModel by cafeViewModels<OcafeTableExploreViewModel>()
    private val favoriteViewModel by cafeViewModels<OcafeFavoriteViewModel>()

    override val showsTopBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model reads the category to open from its "categoryId" argument, as a string.
        intent.putExtra("categoryId", intent.getSerializableExtra(CATEGORY_ID)?.toString())
        // The copy runs before super.onCreate and before either view model is first used, so the
        // argument is already there when read. For example, newIntent(context, 5) stores the Int 5
        // under "category_id", which is copied here as "5"; with no category the copied value is
        // null.
        super.onCreate(savedInstanceState)
        val binding = ActivityOcafeTableExploreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each favorite change is handed to the explore view model, whose state is what the pages
        // read to learn about it.
        favoriteViewModel.favoriteStateChangedEvent.launchWithLifecycle(this) { viewModel.changeFavoriteState(it) }
        // The floating button's table creation, once the member's creation limits allow it.
        viewModel.checkCreateTableFeatureFlow.readyToCreateTableEvent.launchWithLifecycle(this) { policy ->
            startActivity(OcafeCreateOtableActivity.newIntent(this, policy))
        }
        // Tags the Compose content with the table section and the explore page.
        binding.composeView.setComposeContent(TiaraParams(Section.table, Page.table_explore)) {
            CompositionLocalProvider(LocalNavigator provides navigator) {
                ExploreRoute()
            }
        }
    }

    /** The screen with its pages: the ranking tab, and one page per category with its own view model. */
    @Composable
    private fun ExploreRoute() {
        // Starting from currentState means the first frame uses the view model's present state
        // rather than an empty default.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)
        // The Unit key makes this run once when the route enters composition, not on each
        // recomposition; onRetry calls the same fetch again.
        LaunchedEffect(Unit) {
            viewModel.fetchTableCategories()
        }
        // Shared by the ranking page and every category page, so a post opens the same way from
        // any tab.
        val onClickPost = { post: OtableExploreNewPostItem ->
            startActivity(OtableActivity.newIntentForPost(this, post.tableId, post.postId))
        }
        val onClickTable = { tableId: Long -> startActivity(OtableActivity.newIntentForHome(this, tableId)) }
        // Each category page gets its own view model, keyed by category id: category 3 uses key
        // "category3" and is created with id 3. Returning to that tab reuses the same instance
        // rather than creating a new one.
        OcafeTableExploreScreen(
            uiState = uiState,
            onRetry = viewModel::fetchTableCategories,
            onClickScrollTop = viewModel::scrollTop,
            onClickCreateTable = { viewModel.checkCreateOtableLimit() },
            rankingContent = {
                OcafeTableRankingPageRoute(
                    changedFavoriteState = uiState.changedTableFavoriteStateInfo,
                    onFavoriteChangeApplied = viewModel::favoriteStateChangeApplied,
                    onClickPost = onClickPost,
                    onClickTable = onClickTable,
                    onClickFavorite = { tableId, state -> favoriteViewModel.toggleFavorite(tableId, state) },
                    onClickSubscribe = { tableId, state -> favoriteViewModel.toggleNewPostAlim(tableId, state) },
                    scrollTop = uiState.scrollTopRequested,
                    onScrolled = viewModel::onScrolled,
                )
            },
            categoryContent = { tab ->
                OcafeTableCategoryPageRoute(
                    viewModel = hiltViewModel<OcafeTableCategoryViewModel, OcafeTableCategoryViewModel.Factory>(
                        key = "category${tab.category.id}",
                    ) { factory -> factory.create(tab.category.id) },
                    scrollTop = uiState.scrollTopRequested,
                    onScrolled = viewModel::onScrolled,
                    changedFavoriteState = uiState.changedTableFavoriteStateInfo,
                    onFavoriteChangeApplied = viewModel::favoriteStateChangeApplied,
                    onClickPost = onClickPost,
                    onClickTable = onClickTable,
                    onClickFavorite = { tableId, state -> favoriteViewModel.toggleFavorite(tableId, state) },
                    onClickSubscribe = { tableId, state -> favoriteViewModel.toggleNewPostAlim(tableId, state) },
                )
            },
        )
    }

    companion object {
        /**
         * Extra key that newIntent writes the category under; onCreate reads it back.
         */
        const val CATEGORY_ID = "category_id"

        /**
         * With the default null category, the extra still gets a null value, and onCreate then
         * copies a null argument.
         */
        fun newIntent(context: Context, categoryId: Int? = null) = Intent(context, OcafeTableExploreActivity::class.java).apply {
            putExtra(CATEGORY_ID, categoryId)
        }
    }
}
