/*
 * Holds the article screen's state: loaded article data, view type, group id, login status, load
 * state and display flags, with helpers that pick a title, gate bookmarking and fill a missing
 * group code.
 */
package net.daum.android.cafe.activity.articleview.article

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.article.ArticleData
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.LoginState.GuestLoginState
import unnamed.LocaleUtils
import unnamed.LoginState
import unnamed.UiState

data class ArticleViewUiState(
    val articleData: ArticleData,
    val viewType: ArticleViewType,
    val grpId: String,
    val loginState: LoginState = GuestLoginState,
    val state: CafeAsyncState<Article> = CafeAsyncState.Initial,
    val isBookmarked: Boolean = false,
    val isNightMode: Boolean = false,
) : UiState {
    val startPage: Int
        get() = articleData.articlePageInfo.startPage
    val articleMeta: ArticleMeta
        get() = articleData.articlePageInfo.currentArticleMeta

    fun requireArticle(): Article = articleData.article
    fun title(article: Article, clubName: String): String = when (viewType) {
        // In the POPULAR view, Korean locales show the article's own title and other locales show
        // the passed club name.
        ArticleViewType.POPULAR -> if (LocaleUtils.isKo()) article.viewTitle else clubName
        else                    -> article.cafeInfo.name
    }

    /**
     * Needs both a successfully loaded article and a logged-in user, so Initial or failed loads
     * disable bookmarking.
     */
    fun isBookmarkEnabled(): Boolean = state is CafeAsyncState.Success && loginState.isLogin

    /**
     * Returns this same state, because the group code is written into the current ArticleMeta in
     * place rather than into a copy.
     */
    suspend fun ifBlankGrpCode(action: suspend (String) -> String) = apply {
        ensureGrpCode(articleMeta, action)
    }

    // Fills a blank group code by resolving it from grpId.
    private suspend fun ensureGrpCode(
        meta: ArticleMeta,
        action: suspend (String) -> String,
    ): ArticleMeta = meta.apply {
        // The lookup runs only when there is a grpId to pass, and it never overwrites a code that
        // is already set.
        if (grpcode.isBlank() && grpId.isNotBlank()) grpcode = action(grpId)
    }
}
