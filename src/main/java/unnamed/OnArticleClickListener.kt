package unnamed

import android.view.View
import net.daum.android.cafe.model.Article

/**
 * Click on an article row of a board list or a gallery; view is the clicked view (null when the
 * click does not come from one view) and article the row's article.
 */
fun interface OnArticleClickListener {
    fun onClick(view: View?, article: Article?)
}
