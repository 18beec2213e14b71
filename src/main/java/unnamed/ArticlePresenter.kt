package unnamed

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.articleview.article.common.interactor.ArticleInteractor
import net.daum.android.cafe.activity.articleview.article.common.interactor.CafeArticleInteractorImpl
import net.daum.android.cafe.activity.articleview.article.common.interactor.MemoArticleInteractorImpl
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.util.BoardTypeUtils

/**
 * CafeArticleViewFragment's presenter for the article its view model was opened with: a memo
 * board's article is read as its comment list, any other board's through the page view API.
 */
class ArticlePresenter(fragment: CafeArticleViewFragment) : ArticlePresenterBase(
    fragment,
    fragment.articleViewModel.articleMeta,
    interactorFor(fragment.articleViewModel.articleMeta),
) {
    init {
        // Kept so the screen can give the orientation back when it stops letting the user rotate.
        prevOrientation = fragment.activity?.requestedOrientation
    }

    private companion object {
        fun interactorFor(articleMeta: ArticleMeta): ArticleInteractor =
            if (BoardTypeUtils.isMemo(articleMeta.currentBoardType)) {
                MemoArticleInteractorImpl()
            } else {
                CafeArticleInteractorImpl()
            }
    }
}
