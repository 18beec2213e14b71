/*
 * Hosts a Compose screen for searching shot posts by keyword. A query field sits in a collapsing
 * top bar, and the body switches between a query view while the field has focus and a results
 * screen otherwise. Searches submitted from the field, from the query view or from a tapped shot
 * all go to the view model's shotSearch, and its state flows back into the results screen.
 * Navigation requests sent through the injected Navigator, and login or verification events from
 * the view model, are collected in onViewCreated and turned into activity launches. A successful
 * login and a return from the verification browser both refresh the results.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.login.LoginFacade
import unnamed.BaseActivity
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.data.repository.checkPublicProfile
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPost
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTopBar
import net.daum.android.cafe.v5.presentation.screen.composable.util.Back
import net.daum.android.cafe.v5.presentation.screen.composable.util.Destination
import net.daum.android.cafe.v5.presentation.screen.composable.util.LocalNavigator
import net.daum.android.cafe.v5.presentation.screen.composable.util.Navigator
import net.daum.android.cafe.v5.presentation.screen.ocafe.OcafeUserStatusEventCollector
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query.OcafeSearchShotQueryRoute
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result.OcafeSearchShotResultEvent.LoginRequestEvent
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result.OcafeSearchShotResultScreen
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result.OcafeSearchShotResultViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result.OcafeSearchShotResultEvent.VerificationRequestEvent
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable.SearchShotQueryTextField
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable.rememberSearchShotQueryState

@AndroidEntryPoint
class OcafeSearchShotFragment() : Hilt_OcafeSearchShotFragment() {
    /**
     * Holds both the result UI state and the search actions; ComposeView reads its stateFlow, and
     * the results screen callbacks are bound to its methods.
     */
    val viewModel: OcafeSearchShotResultViewModel by cafeViewModels()

    /**
     * The same instance is handed to the composition through LocalNavigator and collected in
     * onViewCreated, so destinations emitted by nested composables end up as activity launches
     * here.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Used only to gate recommend toggling behind checkPublicProfile.
     */
    @Inject
    lateinit var ocafeUserStatusController: OcafeUserStatusController

    @Inject
    lateinit var userStatusEventCollector: OcafeUserStatusEventCollector

    override val tiaraParams: TiaraParams? = TiaraParams(
        section = Section.table,
        page = Page.shot_search,
        userActionPage = Page.table_shot_search,
        isEnabledPV = true
    )

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ComposeView() {
        val fragment = this

        with(viewModel) {
            // Seeding with currentState lets the first frame show the view model's existing state
            // instead of waiting for the first emission.
            val uiState by stateFlow.collectAsStateWithLifecycle(initialValue = currentState)

            // The field's state is seeded from uiState.query, so a query already held by the view
            // model reappears in the field.
            val searchQuery = rememberSearchShotQueryState(query = uiState.query)

            // TopBar 상태 관리
            val topBarState = rememberTopAppBarState()
            // Collapsing is disabled while the field has focus, so the bar stays fully visible
            // during typing and suggestions.
            val scrollBehavior =
                TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state = topBarState, canScroll = {
                    !searchQuery.hasFocus
                })

            // Keyed on Unit, so it runs once when the composition enters, searching whatever text
            // the field starts with; later recompositions do not repeat it.
            LaunchedEffect(Unit) {
                shotSearch(searchQuery.query.text)
            }

            // Only intercepts back while the field has focus; it clears the focus, so back leaves
            // the suggestion view and the next back press leaves the screen.
            BackHandler(searchQuery.hasFocus, onBack = {
                searchQuery.clearFocus()
            })

            // Keyed on uiState, so it reruns on every new state. For example, a fresh search that
            // returns page 1 re-expands a collapsed bar. A search with zero results also
            // re-expands it, because an empty list cannot be scrolled to pull it back down.
            LaunchedEffect(uiState) {
                if (uiState.page == 1 || uiState.searchedCount == 0) {
                    // 첫 페이지이거나 검색 결과가 없으면 TopBar를 다시 펼친다
                    topBarState.heightOffset = 0f
                }
            }

            // Without this provider, composables that read LocalNavigator would not reach the
            // navigator collected in onViewCreated.
            CompositionLocalProvider(LocalNavigator provides fragment.navigator) {
                Scaffold(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        LaunchedEffect(Unit) {
                            // Entering with an empty query focuses the field, so the query view
                            // shows instead of an empty result list.
                            if (searchQuery.query.text.isEmpty()) {
                                searchQuery.requestFocus()
                            }
                        }

                        CafeTopBar(
                            modifier = Modifier.fillMaxWidth(),
                            scrollBehavior = scrollBehavior,
                            hasBackButton = true,
                        ) {
                            SearchShotQueryTextField(
                                state = searchQuery,
                                onQueryChanged = searchQuery::onQueryChanged,
                                onFocusChanged = searchQuery::onFocusChanged,
                                onSearchClick = { query ->
                                    // Searching leaves the field, so the results show.
                                    searchQuery.clearFocus()
                                    fragment.viewModel.shotSearch(query)
                                },
                                onClearClick = searchQuery::clear,
                            )
                        }
                    },
                    content = { paddingValues ->
                        Box(
                            modifier = Modifier
                                .padding(paddingValues)
                        ) {
                            // Focus alone chooses the body: focused shows the query view for the
                            // current text, and unfocused shows the results.
                            if (searchQuery.hasFocus) {
                                val text = searchQuery.query.text
                                // A chosen tag is written into the field first, so the field text
                                // matches the search that shotSearch starts.
                                OcafeSearchShotQueryRoute(
                                    query = text,
                                    onSubmitQuery = { tag ->
                                        searchQuery.onQueryChanged(tag)
                                        fragment.viewModel.shotSearch(tag)
                                    },
                                )
                            } else {
                                // onShotClick mirrors the query view: the keyword replaces the
                                // field text, then a search for it starts. Recommend clicks go
                                // through the fragment so checkPublicProfile can gate them.
                                OcafeSearchShotResultScreen(
                                    uiState = uiState,
                                    onLoadMore = ::loadMore,
                                    onRetry = ::retry,
                                    onRefresh = ::refresh,
                                    onPostRecommendClick = fragment::toggleRecommendPost,
                                    onShotClick = { keyword ->
                                        searchQuery.onQueryChanged(keyword)
                                        fragment.viewModel.shotSearch(keyword)
                                    },
                                    onSortOrderChanged = ::setSortOrder,
                                    onRequestLogin = ::requestLogin,
                                    onRequestVerification = ::requestVerification
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation bar's menu click closes the activity, the same as a Back destination.
        binding.navigationBar.apply {
            setTemplate(NavigationBarTemplate.OTABLE_SHOT_SEARCH)
            setMenuClickListener { _, _ -> finishActivity2() }
        }

        // Collection is tied to viewLifecycleOwner, so destinations are handled only while the
        // view exists.
        navigator.launchWithLifecycle(viewLifecycleOwner) { destination ->
            when (destination) {
                is Back -> finishActivity2()
                is Destination.Search -> {
                    // Search replaces this screen: SearchActivity opens with the query, then this
                    // activity finishes. Home, Post and Comments open on top and leave this screen
                    // in the back stack. Any other destination is ignored.
                    startActivity(SearchActivity.newIntent(requireContext(), destination.query))
                    finishActivity2()
                }

                is Destination.Home -> {
                    startActivity(
                        OtableActivity.newIntentForHome(
                            context = requireContext(),
                            tableId = destination.tableId
                        )
                    )
                }

                is Destination.Post -> {
                    startActivity(
                        OtableActivity.newIntentForPost(
                            context = requireContext(),
                            tableId = destination.tableId,
                            postId = destination.postId
                        )
                    )
                }

                is Destination.Comments -> {
                    startActivity(
                        OtableActivity.newIntentForComments(
                            context = requireContext(),
                            tableId = destination.tableId,
                            postId = destination.postId
                        )
                    )
                }

                else -> Unit
            }
        }

        // Events arrive one at a time. Each one starts either a login or a verification flow, and
        // both flows end in viewModel.refresh.
        viewModel.eventFlow.launchWithLifecycle(this) {
            when (it) {
                // The activity is passed only if it is a BaseActivity; otherwise the cast yields
                // null. A successful login refreshes the results so they reflect the signed-in
                // state.
                LoginRequestEvent -> LoginFacade.startLogin(
                    activity = activity as? BaseActivity,
                    onLoginSuccess = { viewModel.refresh() },
                )

                // Verification opens a web browser through certificationLauncher, whose callback
                // refreshes the results.
                VerificationRequestEvent ->
                    certificationLauncher.launch(
                        WebBrowserLauncher.newIntent(requireContext())
                    )
            }
        }
    }

    /**
     * The toggle is passed to checkPublicProfile as a block, so the recommendation changes only if
     * that block is invoked.
     */
    private fun toggleRecommendPost(post: OcafeShotSearchPost) {
        ocafeUserStatusController.checkPublicProfile {
            viewModel.toggleRecommendPost(post)
        }
    }

    /**
     * Built as a property initializer, so the launcher exists from construction, before any
     * VerificationRequestEvent can launch it. The lambda passed in refreshes the results.
     */
    private val certificationLauncher =
        WebBrowserLauncher.createResultLauncher(this, {
            viewModel.refresh()
        })
}
