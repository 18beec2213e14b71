/*
 * Handles clicks on best-article list items by sending navigation requests to the fragment's
 * activity view model and logging a Tiara click event. A press on the comment button opens the
 * comments, and any other view opens the article.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Article

class BestArticleClickListener(private val fragment: BestArticleFragment) : OnArticleClickListener {
   override fun onClick(view: View?, article: Article?) {
      // A null article ends the call, so nothing is navigated or logged.
      if (article == null) return
      
      // A null view also goes to the else branch, so it is handled like a click on the article
      // body.
      if (view?.id == R.id.item_article_commentbutton) {
         fragment.activityViewModel.onRequestGoComment(article)
         
         CafeTiaraLogger.click(Section.cafe, Page.hot_article_2, Layer.comment_view_btn_4)
      } else {
         fragment.activityViewModel.onRequestGoArticle(article)
         
         CafeTiaraLogger.click(Section.cafe, Page.hot_article_2, Layer.hot_article_title)
      }
   }
}
