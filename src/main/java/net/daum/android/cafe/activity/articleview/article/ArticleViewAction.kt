/*
 * Lists the requests the article screen sends to its view model. Requests with no data are
 * singleton objects, while those acting on a page, a comment, a URL or a meta carry it as a data
 * class field.
 */
package net.daum.android.cafe.activity.articleview.article

import net.daum.android.cafe.model.article.ArticleMeta

/**
 * What the article view asks of ArticleViewModel. Most become an event for the fragment (see
 * ArticleViewModel.withState(action)); ToggleNightMode and HandleBookmarkStateResponse change the
 * state (ArticleViewModel.setState(action)).
 */
sealed interface ArticleViewAction {
    data object VisitCafe : ArticleViewAction
    data object SendReport : ArticleViewAction
    data object ToggleBookmark : ArticleViewAction
    data object HandleOnBackPressed : ArticleViewAction
    data object ShowShareDialog : ArticleViewAction
    data object ShowMoreDialog : ArticleViewAction
    data object OpenBoard : ArticleViewAction
    data object ToggleNightMode : ArticleViewAction
    data object ShowCommentWriteForm : ArticleViewAction
    data object OnCreateContextMenu : ArticleViewAction
    /**
     * Carries the bookmark state that the response returned, not a request to change it.
     */
    data class HandleBookmarkStateResponse(val isBookmarked: Boolean) : ArticleViewAction
    data object OpenCommentsActivity : ArticleViewAction
    /**
     * Holds the page number to load; being a data class, two requests for the same page compare
     * equal.
     */
    data class LoadArticleAt(val newPage: Int) : ArticleViewAction
    /**
     * commentSeq names the comment whose writer's profile opens.
     */
    data class OpenCommentProfile(val commentSeq: String) : ArticleViewAction
    /**
     * commentSeq names the comment whose menu opens.
     */
    data class OpenCommentMenu(val commentSeq: String) : ArticleViewAction
    data object OpenWriterProfile : ArticleViewAction
    /**
     * Carries the attachment's URL as a string.
     */
    data class DownloadAddFile(val addFileUrl: String) : ArticleViewAction
    data class LoadArticleImageList(val imageUrl: String) : ArticleViewAction
    data class LoadCommentImageList(val commentSeq: String) : ArticleViewAction
    /**
     * Carries the whole ArticleMeta rather than only an id.
     */
    data class LoadArticleBeforePush(val articleMeta: ArticleMeta) : ArticleViewAction
}
