package unnamed

import androidx.navigation.fragment.findNavController
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.activity.cafe.search.SearchContentsBridge
import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.model.Article

/**
 * The in-cafe search's host of its views (SearchContentsBridge): the header, the recent searches and the
 * result tabs ask it to search, to switch between the recent searches and the results, and to open what
 * was found through the cafe screen's navigation (CafeActivityViewModel.cafeGoAction).
 */
class SearchResultController(private val fragment: SearchContentsFragment) : SearchContentsBridge {
    /** A recent search tapped: it goes into the field and is searched. */
    override fun selectSearchQuery(query: String) {
        fragment.headerView.setInputText(query)
        requestSearch(query)
    }

    /** A search from the header: kept in the recent searches, then run on the selected boards. */
    override fun requestSearch(query: String) {
        fragment.historyPresenter.addSearchHistory(query)
        displayStateSearchResult(true)
        fragment.searchPresenter.startSearchFromHeader(fragment.viewModel.uiState.value, query)
    }

    override fun checkHeaderViewExpandForce() {
        fragment.headerView.expandWhenListTouchUp()
    }

    override fun expandHeaderView() {
        fragment.headerView.expandAppbar()
    }

    /** Leaves the search as the cafe screen's back does: the screen before it, or the activity. */
    override fun closeSearchFragment() {
        if (!fragment.findNavController().popBackStack()) {
            fragment.requireActivity().finish()
        }
    }

    override fun displayErrorLayout(show: Boolean) {
        fragment.headerView.toggleHeaderWhenShowErrorLayout(show)
    }

    override fun requestGoArticle(article: Article) {
        fragment.searchPresenter.makeFullArticle(article) {
            fragment.cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoArticle(it as Article))
        }
    }

    override fun requestGoCommentFromArticle(article: Article) {
        requestGoComment(article)
    }

    override fun requestGoComment(article: Article) {
        fragment.searchPresenter.makeFullArticle(article) {
            fragment.cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoComment(it as Article))
        }
    }

    /** The empty result stays clear of the header above it. */
    override fun updateResultViewBottomPadding() {
        fragment.searchView.updateResultViewBottomPadding(fragment.headerView.getMeasuredHeaderViewHeight())
    }

    override fun showDetailedSearchTooltip() {
        fragment.headerView.showDetailedSearchTooltipIfNeed()
    }

    /** Results replace the recent searches, and the header turns to its result state; and back. */
    override fun displayStateSearchResult(show: Boolean) {
        fragment.historyView.displayHistoryLayout(!show)
        fragment.searchView.showSearchResultLayout(show)
        fragment.headerView.setLayoutStateSearchResult(show)
    }

    /** The keyword alert settings of this cafe, for the searched words. */
    override fun requestGoKeywordNotice() {
        fragment.headerView.requestQuery { query ->
            SettingActivity.intent(fragment.requireActivity())
                .fragmentType(CafeFragmentType.KEYWORD_NOTI_SETTING)
                .grpCode(fragment.viewModel.grpCode)
                .fldId("")
                .keyword(query)
                .start()
        }
    }

    override fun requestResultViewInnerSearch() {
        fragment.searchPresenter.requestInnerSearch()
    }
}
