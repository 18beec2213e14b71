package unnamed

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Member

/**
 * Row holder of a memo board's list (BoardArticleListAdapter): the member and the manager flag
 * decide whether a hidden memo's author and content are shown.
 */
class MemoBoardArticleViewHolder(
    private val view: MemoArticleView,
    private val member: Member?,
    private val ownerOrManager: Boolean,
) : ArticleViewHolder3(view) {
    override fun bind(article: Article, position: Int) {
        super.bind(article, position)
        // setArticleInfo must run before bind, which reads what it sets.
        view.setArticleInfo(member, ownerOrManager, article.userid, article.hidden)
        view.bind(article)
    }
}
