package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewType
import net.daum.android.cafe.activity.articleview.article.ArticleViewUiState
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.article.ArticleData
import net.daum.android.cafe.model.article.ArticleMeta

/*
 * The article view screen's events (ShowCommentWriteFormState) that ArticleViewModel sends and
 * ArticleViewFragment handles, beside the ones in their own files (ShowCommentWriteForm, VisitCafe,
 * SendReport, OpenCommentProfile, OpenWriterProfile, DownLoadAddFile, OnCreateContextMenu,
 * LoadCommentImageList).
 */

/** An article finished loading: show it (clearing the web view first when asked). */
data class ShowArticle(val uiState: ArticleViewUiState, val isClearWebView: Boolean) : ShowCommentWriteFormState

/** Open the comments screen of the article. */
data class ShowCommentsView(val articleMeta: ArticleMeta) : ShowCommentWriteFormState

/** Open the article's more menu. */
data class ShowMoreDialog(val viewType: ArticleViewType, val article: Article, val isNightMode: Boolean) :
    ShowCommentWriteFormState

/** Open the share dialog for the article. */
data class ShowShareDialog(val articleMeta: ArticleMeta, val viewType: ArticleViewType, val article: Article) :
    ShowCommentWriteFormState

/** Add or remove the article's bookmark; isBookmarked is the state before the toggle. */
data class ToggleBookmark(val article: Article, val isBookmarked: Boolean) : ShowCommentWriteFormState

/** Open the menu of one comment. */
data class CommentsMenuClick(val viewType: ArticleViewType, val article: Article, val comment: Comment) :
    ShowCommentWriteFormState

/** Open the board the article is on. */
data class OpenBoard(val article: Article) : ShowCommentWriteFormState

/** The comments finished loading: render them, scrolled to insertSeq. */
data class RenderComments(val articleData: ArticleData, val insertSeq: Int) : ShowCommentWriteFormState

/** The day/night view mode changed. */
data class UpdateViewMode(val isNightMode: Boolean) : ShowCommentWriteFormState

/** Open the image viewer on the article's images, starting at imageUrl. */
data class LoadArticleImageList(val imageUrl: String, val article: Article) : ShowCommentWriteFormState

/** Leave the article view. */
data object Finish : ShowCommentWriteFormState
