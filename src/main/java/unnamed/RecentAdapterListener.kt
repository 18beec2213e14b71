package unnamed

import android.view.View
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Article

/** Clicks on the rows of the cafe home's recent tab (notices and articles). */
class RecentAdapterListener(private val fragment: RecentArticleFragment) : OnArticleClickListener {
    override fun onClick(view: View?, article: Article?) {
        // Clicks with no article are ignored.
        if (article == null) return

        // The comment button opens the comments; any other view opens the article.
        if (view?.id == R.id.item_article_commentbutton) {
            fragment.cafeActivityViewModel.onRequestGoComment(article)
            CafeTiaraLogger.click(Section.cafe, Page.all_article, Layer.comment_view_btn_4)
        } else {
            fragment.cafeActivityViewModel.onRequestGoArticle(article)
            CafeTiaraLogger.click(Section.cafe, Page.all_article, Layer.all_article_title)
        }
    }
}
