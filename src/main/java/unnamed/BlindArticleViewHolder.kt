package unnamed

import net.daum.android.cafe.activity.cafe.articlelist.view.item.BlindItemView
import net.daum.android.cafe.model.Article

/** Row of an article hidden by the cafe (blind): BlindItemView shows why. */
class BlindArticleViewHolder(private val view: BlindItemView) : ArticleViewHolder3(view) {
    override fun bind(article: Article, position: Int) {
        super.bind(article, position)
        view.bind(article)
    }
}
