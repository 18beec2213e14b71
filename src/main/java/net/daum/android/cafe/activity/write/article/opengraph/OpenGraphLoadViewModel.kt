/*
 * Fetches link info for a URL off the main thread and hands a link attachment to a callback on the
 * main thread. loadOpenGraph runs the blocking execute() call on Dispatchers.Default, then
 * switches to Main to turn the response into a preview or a failure. Each path, including an
 * IOException, ends in exactly one callback.
 */
package net.daum.android.cafe.activity.write.article.opengraph

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.daum.android.cafe.model.isOpenGraphType
import unnamed.CafeApiProvider
import net.daum.android.cafe.log.Logger
import unnamed.LinkAttachment
import unnamed.LinkLoadFailed
import unnamed.StableSingleton
import androidx.lifecycle.ViewModel

class OpenGraphLoadViewModel : ViewModel() {

    private val openGraphLoaderApi = CafeApiProvider.opengraphLoaderApi

    fun loadOpenGraph(sourceUrl: String, callback: (LinkAttachment) -> Unit) {
        // A new scope is made on each call, and the request blocks a Default worker thread rather
        // than the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val response = openGraphLoaderApi.getLinkInfo(sourceUrl).execute()

                // This is a child of the outer coroutine, so the callback runs on the main thread
                // after the response has arrived.
                launch(Dispatchers.Main) {
                    val result = response.body()
                    // A non-2xx status, empty body or a result that is not ok gives
                    // LinkLoadFailed; an ok result without linkInfo gives the invalid-link preview
                    // (StableSingleton).
                    val linkPreviewAttachment = if (response.isSuccessful && result != null && result.isResultOk()) {
                        result.linkInfo?.let {
                            // Open-graph link info becomes OpenGraph and keeps the original
                            // sourceUrl; any other type becomes a Video preview from the info
                            // alone.
                            if (it.isOpenGraphType) {
                                LinkAttachment.LinkPreview.OpenGraph(sourceUrl, it)
                            } else {
                                LinkAttachment.LinkPreview.Video(it)
                            }
                        } ?: StableSingleton.INSTANCE
                    } else {
                        LinkLoadFailed
                    }

                    callback(linkPreviewAttachment)
                }
            } catch (e: IOException) {
                Logger.d("Opengraph Loader Exception(${e.message.orEmpty()})")
                launch(Dispatchers.Main) { callback(LinkLoadFailed) }
            }
        }
    }
}
