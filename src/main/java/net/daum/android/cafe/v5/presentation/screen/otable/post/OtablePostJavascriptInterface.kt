/*
 * Bridges calls from web page script to a listener of post screen actions. Each bridge method
 * except trackTiara wraps its listener call in a lambda and emits it into one shared flow. The
 * init block collects that flow on the fragment's lifecycle scope, passes it through throttleFirst
 * with 800 ms and runs each surviving action inside the fragment's runSafely. Because every action
 * shares the same flow, throttling spans different actions rather than applying per method.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.gson.Gson
import kotlinx.serialization.json.Json
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.extension.throttleFirst
import net.daum.android.cafe.external.tiara.TiaraData
import net.daum.android.cafe.v5.presentation.base.CafeFlow

class OtablePostJavascriptInterface(private val fragment: CafeBaseFragment, private val eventListener: OtablePostJavascriptListener) : CafeFlow {
    /**
     * Holds actions, not data, so each emitted lambda captures its arguments at the moment the
     * page calls in.
     */
    private val eventFlow = CafeFlow.sharedFlow<() -> Unit>()

    init {
        // WebView calls bridge methods off the main thread, so collecting in lifecycleScope runs
        // the listener on the main dispatcher. Collection stops once the fragment's lifecycle is
        // destroyed.
        eventFlow.throttleFirst(800L).onEach { fragment.runSafely { it.invoke() } }.launchIn(fragment.lifecycleScope)
    }

    val json: Json = Json { ignoreUnknownKeys = true }

    @JavascriptInterface
    fun refreshComments() {
        // tryEmit does not suspend, so the bridge thread returns at once instead of waiting for
        // the listener.
        eventFlow.tryEmit({ eventListener.refreshComments() })
    }

    @JavascriptInterface
    fun writeComment() {
        eventFlow.tryEmit({ eventListener.writeComment() })
    }

    @JavascriptInterface
    fun openComment(commentId: String) {
        eventFlow.tryEmit({ eventListener.openComment(commentId) })
    }

    @JavascriptInterface
    fun openAdBanner(adBannerLink: String) {
        eventFlow.tryEmit({ eventListener.openAdBanner(adBannerLink) })
    }

    @JavascriptInterface
    fun showCommentMenu(commentString: String) {
        eventFlow.tryEmit({ eventListener.showCommentMenu(commentString) })
    }

    @JavascriptInterface
    fun downloadAttach(fileSrc: String) {
        eventFlow.tryEmit({ eventListener.downloadAttach(fileSrc) })
    }

    @JavascriptInterface
    fun openArticleImage(imageList: String, imageUrl: String, isOnline: Int) {
        eventFlow.tryEmit({ eventListener.openArticleImage(imageList, isOnline) })
    }

    @JavascriptInterface
    fun openCommentImage(commentString: String, isOnline: Int) {
        eventFlow.tryEmit({ eventListener.openCommentImage(commentString, isOnline) })
    }

    @JavascriptInterface
    fun openAddShot() {
        eventFlow.tryEmit({ eventListener.openAddShot() })
    }

    @JavascriptInterface
    fun recommendPost(postId: String, isPC: Boolean) {
        eventFlow.tryEmit({ eventListener.recommendPost(postId, isPC) })
    }

    @JavascriptInterface
    fun unrecommendPost(postId: String, isPC: Boolean) {
        eventFlow.tryEmit({ eventListener.unrecommendPost(postId, isPC) })
    }

    @JavascriptInterface
    fun recommendComment(commentId: String, isPC: Boolean) {
        eventFlow.tryEmit({ eventListener.recommendComment(commentId, isPC) })
    }

    @JavascriptInterface
    fun requireRealName() {
        eventFlow.tryEmit({ eventListener.requireRealName() })
    }

    @JavascriptInterface
    fun requireAuth() {
        eventFlow.tryEmit({ eventListener.requireAuth() })
    }

    @JavascriptInterface
    fun openSearchByShot(shot: String) {
        eventFlow.tryEmit({ eventListener.openSearchByShot(shot) })
    }

    @JavascriptInterface
    fun showReplyComment(commentId: String, nickname: String) {
        eventFlow.tryEmit({ eventListener.showReplyComment(commentId) })
    }

    @JavascriptInterface
    fun openProfile(profileId: String) {
        eventFlow.tryEmit({ eventListener.openProfile(profileId) })
    }

    @JavascriptInterface
    fun unblock(profileId: String) {
        eventFlow.tryEmit({ eventListener.unblock(profileId) })
    }

    /**
     * JvmOverloads adds a two-argument Java overload in which item is the empty string, for pages
     * that pass only the table and post ids.
     */
    @JvmOverloads
    @JavascriptInterface
    fun openPost(tableId: String, postId: String, item: String = "") {
        eventFlow.tryEmit({ eventListener.openPost(tableId, postId, item) })
    }

    @JavascriptInterface
    fun openCommentList(commentSortType: String) {
        eventFlow.tryEmit({ eventListener.openCommentList(commentSortType) })
    }

    @JavascriptInterface
    fun trackTiara(tiaraJson: String) {
        // TiaraData is a plain Java class (no kotlinx serializer), so Gson reads it.
        val tiaraData = Gson().fromJson(tiaraJson, TiaraData::class.java)
        // Runs synchronously on the bridge thread and bypasses the flow and its throttle, so every
        // tracking call reaches the listener. Malformed JSON makes Gson throw before the listener
        // is called.
        eventListener.trackTiara(tiaraData)
    }

    companion object {
        const val INTERFACE_NAME: String = "CAFE_APP"
    }
}
