package unnamed

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment

/**
 * The board list's answer to its header (AlbumBoardHeader, MemoBoardHeader, GeneralBoardHeaderView):
 * notice toggle, head content / sort choice, clearing the head content and a reload.
 */
class BoardActionListener(private val fragment: ArticleListFragment) : HeaderPresenter {
    override fun setNoticeHidden(hidden: Boolean) {
        fragment.setNoticeHidden(hidden)
    }

    override fun onRequestArticlesWith(headCont: String?, sortType: String?) {
        fragment.onRequestArticlesWith(headCont, sortType)
    }

    override fun onClearHeadContent() {
        fragment.articleListViewModel.onClearHeadContent()
    }

    override fun onRequestRefresh() {
        fragment.articleListViewModel.loadInit()
    }
}
