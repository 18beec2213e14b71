/*
 * On each page selection, this logs a swipe click for the board's section unless the position is
 * 1. It then clears that position's content view, resets the fragment's page state and has the
 * presenter load the article at that position.
 */
package unnamed

import androidx.viewpager.widget.ViewPager

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

class ArticlePageChangeListener(
    @JvmField val fragment: CafeArticleViewFragment,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (position != 1) {
            CafeTiaraLogger.click(
                Section.getSectionByBoard(fragment.board), Page.article_view, Layer.swipe)
        }
        fragment.contentViewController.clearContentView(position)
        fragment.resetWhenPageChange()
        fragment.articlePresenter.loadArticleAt(position)
    }
}
