/*
 * Opens an article tapped in the photo gallery. A null article is ignored. Otherwise its mode is
 * set to S, the fragment's activity view model is asked to open it, and the click is logged.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Article

class GalleryArticleClickListener(private val fragment: PhotoGalleryFragment) :
    OnArticleClickListener {

    override fun onClick(view: View?, article: Article?) {
        article ?: return

        article.apply {
            mode = "S"
            fragment.activityViewModel.onRequestGoArticle(this)
        }

        CafeTiaraLogger.click(
            Section.cafe,
            Page.img_article,
            Layer.article_title_2,
        )
    }
}
