package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType
import net.daum.android.cafe.model.Article

class ArticleMenuClickListener2(
    private val fragment: ArticleViewFragment,
    private val article: Article?,
    private val isNightMode: Boolean,
) : ArticleMenuClickListener {
    override fun onClickMenu(menuType: ArticleBottomSheetMenuType) {
        // The view mode entry logs the mode it switches to, so it depends on the night mode.
        fragment.clickCode(menuType.getLayer(isNightMode))

        // A new action is built for each click, and article may be null when handed to it.
        ArticleMenuClickActionFactory.newInstance(menuType)
            .doAction(
                fragment.requireActivity(),
                article,
                MenuActionListener(fragment),
            )
    }
}
