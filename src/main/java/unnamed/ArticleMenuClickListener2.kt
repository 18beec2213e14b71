package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType
import net.daum.android.cafe.model.Article

class ArticleMenuClickListener2(
    private val articleViewFragment: ArticleViewFragment,
    private val article: Article?,
    private val hasArticleAuthority: Boolean,
) : ArticleMenuClickListener {
    override fun onClickMenu(menuType: ArticleBottomSheetMenuType) {
        // The event layer depends on whether the user has authority over the article, so the same
        // menu can log two different layers.
        articleViewFragment.clickCode(menuType.getLayer(hasArticleAuthority))

        // A new action is built for each click, and article may be null when handed to it.
        ArticleMenuClickActionFactory.newInstance(menuType)
            .doAction(
                articleViewFragment.requireActivity(),
                article,
                MenuActionListener(articleViewFragment),
            )
    }
}
