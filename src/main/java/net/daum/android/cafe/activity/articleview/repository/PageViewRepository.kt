/*
 * Fetches and changes article-page data over the network: it builds request arguments from an
 * ArticleMeta and the stored display settings, calls the page or interest-article API, and hands
 * each resulting Single to one shared RetrofitManager. Callers get results through the Consumer or
 * lambda callbacks they pass in. The Single-returning getArticle is the only method that does not
 * subscribe, and the callback form of getArticle is built on it. Every subscription goes through
 * the same retrofitManager, which unsubscribe clears with unsubscribeAll.
 */
package net.daum.android.cafe.activity.articleview.repository

import unnamed.InterestArticleApi
import unnamed.BookmarkAndArticleApi
import io.reactivex.Single
import io.reactivex.functions.Consumer
import unnamed.CafeApiProvider
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.WriteCommentEntity
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.bookmark.BookmarkExistResult
import net.daum.android.cafe.util.setting.SettingManager

class PageViewRepository {

    private val retrofitManager: RetrofitManager = RetrofitManager()
    private val pageApi: BookmarkAndArticleApi = CafeApiProvider.pageApi
    private val interestArticleApi: InterestArticleApi = CafeApiProvider.interestArticleApi
    /**
     * Indexed by the stored font size setting: 0 gives "larger", 1 "normal", 2 "smaller"; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    private val fontSizeNames: Array<String> = arrayOf("larger", "normal", "smaller")

    /**
     * Settings are read on each call, so every request reflects the current preferences;
     * switched-off options are sent as empty strings. Nothing is subscribed here, so the caller
     * must subscribe to the returned Single.
     */
    fun getArticle(articleMeta: ArticleMeta, isNightMode: Boolean): Single<Article> {
        val grpcode = articleMeta.grpcode
        val fldid = articleMeta.fldid
        val dataid = articleMeta.dataid
        val baseUrlParams = articleMeta.baseUrlParams()
        val customizeFont = SettingManager.customizeFileFontPathOrEmpty()
        val fontStyle = if (SettingManager.isBoldFontSetting) "bold" else ""
        val titleSize = if (SettingManager.isReduceTitleSizeSetting) "smaller" else ""
        val articleFontSize = fontSizeNames[SettingManager.articleFontSizeSetting]
        val commentFontSize = fontSizeNames[SettingManager.commentFontSizeSetting]
        // Only a setting of 0 asks for "big" images; every other value sends "normal".
        val bindImageSize = if (SettingManager.articleImageSize == 0) "big" else "normal"
        val nightModeStyle = if (isNightMode) "dark" else ""
        return pageApi.getArticle(grpcode, fldid, dataid, baseUrlParams, customizeFont, fontStyle, titleSize, articleFontSize, commentFontSize, bindImageSize, nightModeStyle)
    }

    /**
     * Wraps the Kotlin callbacks in RxJava Consumers and subscribes through the shared manager, so
     * unsubscribe also covers this request.
     */
    fun getArticle(articleMeta: ArticleMeta, isNightMode: Boolean, onSuccess: (Article) -> Unit, onError: (Throwable) -> Unit) {
        var single = getArticle(articleMeta, isNightMode)
        retrofitManager.subscribe(single, Consumer { onSuccess(it) }, Consumer { onError(it) })
    }

    fun deleteComment(comment: WriteCommentEntity, success: Consumer<Comments>, fail: Consumer<Throwable>) {
        val grpcode = comment.grpcode
        val fldid = comment.fldid
        val dataid = comment.dataid
        val seq = comment.seq
        // The comment's grpcode, fldid, dataid and seq select the one comment to remove; success
        // receives a Comments value.
        val single: Single<Comments> = pageApi.deleteComment(grpcode, fldid, dataid, seq)
        retrofitManager.subscribe(single, success, fail)
    }

    fun getComments(articleMeta: ArticleMeta, success: Consumer<Comments>, fail: Consumer<Throwable>) {
        val single: Single<Comments> = pageApi.getComments(articleMeta.grpcode, articleMeta.fldid, articleMeta.dataid)
        retrofitManager.subscribe(single, success, fail)
    }

    /**
     * onError defaults to a no-op, so a failed lookup is silently dropped unless the caller
     * supplies a handler.
     */
    fun loadBookmarkState(permLink: String, onSuccess: (BookmarkExistResult) -> Unit, onError: (Throwable) -> Unit = {}) {
        val single = pageApi.loadBookmarkState(permLink)
        retrofitManager.subscribe(single, Consumer { onSuccess(it) }, Consumer { onError(it) })
    }

    /**
     * toState is passed to the API unchanged; this class does not check it.
     */
    fun switchInterestArticle(articleMeta: ArticleMeta, toState: String, success: Consumer<RequestResult>, fail: Consumer<Throwable>) {
        val grpcode = articleMeta.grpcode
        val fldid = articleMeta.fldid
        val dataid = articleMeta.dataid
        val single: Single<RequestResult> = interestArticleApi.switchInterestArticleState(grpcode, fldid, dataid, toState)
        retrofitManager.subscribe(single, success, fail)
    }

    /**
     * Clears every subscription made through this repository, including those still in flight.
     */
    fun unsubscribe() {
        retrofitManager.unsubscribeAll()
    }
}
