/*
 * Hosts the cafe content search screen and wires its parts together: a header, a search-result
 * view with its presenter and interactor, and a search-history view with its presenter, all
 * sharing one bridge back to this fragment. The views, presenters and binding are built once per
 * fragment instance and reused if the view is requested again. Header state and board-selection
 * dialogs come from the fragment-scoped view model's streams. Back presses go to a content
 * switcher, and a page view carrying the group code is tracked on the first resume.
 */
package net.daum.android.cafe.activity.cafe.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.search.content.SearchContentsInteractorImpl
import net.daum.android.cafe.activity.cafe.search.suggest.SearchContentsHistoryInteractorImpl
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import androidx.activity.OnBackPressedCallback
import databinding.FragmentSearchBinding
import net.daum.android.cafe.activity.cafe.search.content.SearchContentsViewImpl
import net.daum.android.cafe.activity.cafe.search.header.SearchContentsHeaderViewImpl
import net.daum.android.cafe.activity.cafe.search.suggest.SearchContentsHistoryViewImpl
import unnamed.AdRepository
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeApiProvider
import unnamed.ContentSwitcher
import unnamed.CustomProps
import unnamed.FullArticleView
import unnamed.SearchApi
import unnamed.SearchArticlePresenter
import unnamed.SearchContentsFragmentBase
import unnamed.SearchContentsView
import net.daum.android.cafe.model.SearchHistory
import unnamed.SearchHistoryDataStore
import unnamed.SearchHistoryPresenter
import unnamed.SearchHistoryPresenter2
import unnamed.SearchHistoryView
import unnamed.SearchResultController
import unnamed.SearchResultView2
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.TiaraTracker

@AndroidEntryPoint
class SearchContentsFragment : SearchContentsFragmentBase() {
    /**
     * Scoped to the host activity, so it is shared with it, unlike viewModel, which is scoped to
     * this fragment.
     */
    internal val cafeActivityViewModel: CafeActivityViewModel by activityViewModels()
    internal val viewModel: SearchContentsViewModel by viewModels()

    private lateinit var binding: FragmentSearchBinding

    internal lateinit var searchView: SearchResultView2
    internal lateinit var searchPresenter: FullArticleView

    private val searchContentsApi: SearchApi = CafeApiProvider.searchContentsApi
    private val advertisementApi: AdRepository = CafeApiProvider.advertisementApi

    @Inject
    lateinit var dataStore: SearchHistoryDataStore<SearchHistory>
    internal lateinit var historyView: SearchHistoryView
    internal lateinit var historyPresenter: SearchHistoryPresenter
    
    internal lateinit var headerView: SearchContentsView

    /**
     * Created with the fragment and handed to the base class through getBackPressedCallback, so
     * the same callback instance handles back presses for the fragment's whole life.
     */
    private val contentSwitcher: OnBackPressedCallback = ContentSwitcher(this)
    internal val bridge: SearchContentsBridge = SearchResultController(this)

    override fun getBackPressedCallback(): OnBackPressedCallback = contentSwitcher

    internal val grpCode: String
        get() = viewModel.grpCode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Because binding is kept, a later onCreateView call skips this block and returns the
        // existing root; presenters, history init and loadBoardList then run only once per
        // instance.
        if (!::binding.isInitialized) {
            binding = FragmentSearchBinding.inflate(layoutInflater)

            headerView = SearchContentsHeaderViewImpl(binding, bridge).also { it.setViewModel(viewModel) }
            viewModel.loadBoardList()

            searchView = SearchContentsViewImpl(binding.root, bridge)

            val searchInteractor = SearchContentsInteractorImpl(searchContentsApi, advertisementApi)
            // The presenter receives the group code as it stands now; later changes to
            // viewModel.grpCode do not reach it.
            searchPresenter = SearchArticlePresenter(searchView, searchInteractor, viewModel.grpCode)
            // The view and presenter refer to each other, so the presenter must exist before it is
            // attached here.
            searchView.setPresenter(searchPresenter)
            // Restores the head and sort selection held in the view model into the newly built
            // result view.
            searchView.setSelectedHeadCont(viewModel.selectedHeadCont, viewModel.selectedSortOption)

            historyView = SearchContentsHistoryViewImpl(binding, bridge)
            val interactor = SearchContentsHistoryInteractorImpl(dataStore)
            historyPresenter = SearchHistoryPresenter2(historyView, interactor)
            historyView.setPresenter(historyPresenter)
            // Runs after setPresenter so the presenter can already drive a view that is wired to
            // it.
            historyPresenter.init()

        }
        // These collectors sit outside the guard, so every onCreateView call subscribes again,
        // even when the views are reused.
        viewModel.uiState.launchWithLifecycle(this) {
            headerView.setSelectorText(it)
            headerView.setDetailedSearchEnabled(it.isDetailedSearchEnabled())
        }

        viewModel.uiEvent.launchWithLifecycle(this) {
            // Chooses a single-select or a multi-select board dialog by event type; both pass the
            // event's board list to the header.
            when (it) {
                is BoardSelectDialogState.ShowBoardSelectDialog -> headerView.showBoardSelectDialog(it.boardList)
                is BoardSelectDialogState.ShowBoardMultiSelectDialog -> headerView.showBoardMultiSelectDialog(it.boardList)
            }
        }
        return binding.root
    }

    /**
     * Clears header state and hides the keyboard whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        headerView.clearViewOnBackPressed()
        headerView.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()

        // Resetting the flag means the page view below is sent only on the first resume of this
        // instance.
        if (isFirstOnResume()) {
            firstOnResume = false

            TiaraTracker.pageViewWithQuery(Section.cafe, Page.cafe_search, CustomProps(viewModel.grpCode).toMap())
        }
    }

    companion object {
        /**
         * Asks before deleting all search history. Delete dismisses the dialog and then calls
         * onConfirm. Cancel, or a back or outside-touch cancel, only dismisses the dialog without
         * calling it.
         */
        fun showAlertResetHistory(context: Context, onConfirm: () -> Unit) {
            CafeDialog.Builder(context)
                .setTitle(R.string.SearchContent_alert_reset_all_search_query)
                .setPositiveButton(R.string.delete) { dialog, _ -> dialog.dismiss(); onConfirm() }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setCancelable(true)
                .setOnCancelListener { dialog -> dialog.dismiss() }
                .show()
        }
    }
}
