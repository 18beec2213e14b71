/*
 * Handles taps on image-grid articles. A tap on the comment count opens the article's comments;
 * any other tap opens the article itself. Each tap logs a click event for the image-article page,
 * and a null article is ignored.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Article

class ImageGridClickListener(val fragment: ImageGridArticleFragment) : OnArticleClickListener {

    override fun onClick(view: View?, article: Article?) {
        if (article == null) {
            return
        }
        // Mode is set before either request, so both paths receive the updated article.
        article.mode = "S"
        // A null view falls into the article branch.
        if (view?.id != R.id.item_image_grid_article_comment_count) {
            fragment.activityViewModel.onRequestGoArticle(article)
            CafeTiaraLogger.click(Section.cafe, Page.img_article, Layer.article_title_2)
        } else {
            fragment.activityViewModel.onRequestGoComment(article)
            CafeTiaraLogger.click(Section.cafe, Page.img_article, Layer.comment_view_btn_4)
        }
    }
}
