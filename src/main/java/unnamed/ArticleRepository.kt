/*
 * Fetches articles, comments, bookmark state and interest-article changes by pairing the ids in an
 * ArticleMeta with calls on the page and interest-article APIs. Every callback method hands its
 * stream and handlers to the one RetrofitManager held here, so unsubscribe later reaches all of
 * those subscriptions together. The callback form of getArticle builds its request through the
 * Observable form, which also reads the app's display settings to choose the font, title, image
 * and dark-mode labels sent to the server.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.WriteCommentEntity
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.bookmark.BookmarkExistResult
import net.daum.android.cafe.util.setting.AppSettings

class ArticleRepository {
    /**
     * Indexed by the stored font-size settings: 0 gives "larger", 1 "normal", 2 "smaller"; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    private val fontSizeLabels = arrayOf("larger", "normal", "smaller")

    private val retrofitManager = RetrofitManager()
    private val pageApi = CafeApiProvider.pageApi
    private val interestArticleApi = CafeApiProvider.interestArticleApi

    fun getArticle(articleMeta: ArticleMeta, isDarkMode: Boolean, onSuccess: (Article) -> Unit, onError: (Throwable) -> Unit) {
        // singleOrError turns the stream into exactly one Article, signalling an error instead if
        // it completes empty or emits more than one item.
        val observable = getArticle(articleMeta, isDarkMode).singleOrError()
        // The Kotlin lambdas are wrapped as RxJava Consumers to fit subscribe's parameters.
        retrofitManager.subscribe(observable, Consumer<Article> { onSuccess(it) }, Consumer<Throwable> { onError(it) })
    }

    fun deleteComment(entity: WriteCommentEntity, onSuccess: Consumer<Comments>, onError: Consumer<Throwable>) {
        val observable = pageApi.deleteComment(entity.grpcode, entity.fldid, entity.dataid, entity.seq)
        retrofitManager.subscribe(observable, onSuccess, onError)
    }

    fun getArticle(articleMeta: ArticleMeta, isDarkMode: Boolean): Observable<Article> {
        val grpCode = articleMeta.grpcode
        val fldId = articleMeta.fldid
        val dataId = articleMeta.dataid

        val params = articleMeta.baseUrlParams()

        val customFontPath = AppSettings.INSTANCE.customizeFileFontPathOrEmpty()
        // Settings that are switched off map to an empty label rather than being left out of the
        // request.
        val boldFont = if (AppSettings.isBoldFontSetting()) "bold" else ""
        val reduceTitleSize = if (AppSettings.isReduceTitleSizeSetting()) "smaller" else ""
        val articleFontSize = fontSizeLabels[AppSettings.getArticleFontSizeSetting()]
        val commentFontSize = fontSizeLabels[AppSettings.getCommentFontSizeSetting()]
        // Only a stored image size of 0 gives "big"; every other value gives "normal".
        val articleImageSize = if (AppSettings.getArticleImageSize() == 0) "big" else "normal"
        val darkMode = if (isDarkMode) "dark" else ""


        return pageApi.getArticle(grpCode, fldId, dataId, params, customFontPath, boldFont, reduceTitleSize, articleFontSize, commentFontSize, articleImageSize, darkMode).toObservable()
    }

    fun getComments(articleMeta: ArticleMeta, onSuccess: Consumer<Comments>, onError: Consumer<Throwable>) {
        val grpCode = articleMeta.grpcode
        val fldId = articleMeta.fldid
        val dataId = articleMeta.dataid
        val observable = pageApi.getComments(grpCode, fldId, dataId)
        retrofitManager.subscribe(observable, onSuccess, onError)
    }

    fun loadBookmarkState(
        bookmarkId: String,
        onSuccess: (BookmarkExistResult) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        // onError defaults to a no-op, so a failed lookup is silently dropped unless the caller
        // supplies a handler.
        val observable = pageApi.loadBookmarkState(bookmarkId)
        retrofitManager.subscribe(observable, Consumer<BookmarkExistResult> { onSuccess(it) }, Consumer<Throwable> { onError(it) })
    }

    fun switchInterestArticle(articleMeta: ArticleMeta, state: String, onSuccess: Consumer<RequestResult>, onError: Consumer<Throwable>) {
        val grpCode = articleMeta.grpcode
        val fldId = articleMeta.fldid
        val dataId = articleMeta.dataid

        // state is passed to the server unchanged; its accepted values are not checked here.
        val observable = interestArticleApi.switchInterestArticleState(grpCode, fldId, dataId, state)
        retrofitManager.subscribe(observable, onSuccess, onError)
    }

    fun unsubscribe() {
        retrofitManager.unsubscribeAll()
    }
}
