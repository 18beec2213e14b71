/*
 * Loads link previews for editor items by delegating to the current activity, which must implement
 * OpenGraphHost. Otherwise nothing happens and the callback is never called. Page and video
 * successes each return a fresh OpenGraphItem. No-data and failure results return the original
 * item, and a failure is also reported to onLoadFail.
 */
package net.daum.android.cafe.activity.write.article.loader

import android.app.Activity
import android.net.Uri
import com.kakao.keditor.plugin.itemspec.opengraph.OpenGraphItem
import com.kakao.keditor.plugin.itemspec.opengraph.loader.OpenGraphAsyncLoader
import kotlin.text.toFloatOrNull
import opengraph.OpenGraphHost
import opengraph.OpenGraphLoadFailed
import opengraph.OpenGraphLoadSuccess
import opengraph.OpenGraphNoData
import opengraph.VideoLoadSuccess

class OpenGraphLoader(private val activity: () -> Activity, private val onLoadFail: (OpenGraphItem) -> Unit) : OpenGraphAsyncLoader {

    override fun loadAsync(item: OpenGraphItem, callback: (OpenGraphItem) -> Unit) {
        // The activity is fetched from the provider on each call, so the host current at load time
        // is the one asked.
        val currentActivity = activity()
        if (currentActivity is OpenGraphHost) {
            currentActivity.loadOpenGraph(item.sourceUrl) {
                when (it) {
                    is OpenGraphLoadSuccess -> {
                        // The requested item is only marked loaded; the callback gets a new item
                        // built from the link info, with sourceUrl taken from the result rather
                        // than from linkInfo.
                        item.succeedLoading()
                        val linkInfo = it.linkInfo

                        callback.invoke(
                            OpenGraphItem().also { openGraphItem ->
                                openGraphItem.url = linkInfo.url
                                openGraphItem.sourceUrl = it.sourceUrl
                                openGraphItem.host = linkInfo.host
                                openGraphItem.title = linkInfo.title
                                openGraphItem.image = linkInfo.imageUrl
                                openGraphItem.desc = linkInfo.description
                            },
                        )
                    }

                    is VideoLoadSuccess -> {
                        item.succeedLoading()
                        val linkInfo = it.linkInfo
                        
                        val imageUri = Uri.parse(linkInfo.imageUrl)
                        // For a thumbnail like ...?width=640&height=360 these give "640" and
                        // "360"; either is null when the parameter is absent.
                        val width = imageUri.getQueryParameter("width")
                        val height = imageUri.getQueryParameter("height")
                        
                        callback.invoke(
                            OpenGraphItem().also { openGraphItem ->
                                openGraphItem.url = linkInfo.videoUrl
                                openGraphItem.host = linkInfo.host

                                // Marks the preview as a video; unlike the page case, no sourceUrl
                                // is set on the new item.
                                openGraphItem.resourceType = "video"

                                openGraphItem.title = linkInfo.title
                                openGraphItem.image = linkInfo.imageUrl
                                openGraphItem.desc = linkInfo.description
                                // Video size comes from the thumbnail URL, with 1280x720 as the fallback
                                openGraphItem.videoWidth = width?.toFloatOrNull() ?: 1280f
                                openGraphItem.videoHeight = height?.toFloatOrNull() ?: 720f
                            }
                        )
                    }

                    is OpenGraphNoData -> {
                        // No data still counts as a finished load, so the original item is handed
                        // back unchanged.
                        item.succeedLoading()
                        callback.invoke(item)
                    }

                    is OpenGraphLoadFailed -> {
                        // The item is marked failed before both callbacks run, so the editor and
                        // onLoadFail both see the failed state.
                        item.failedLoading()
                        callback.invoke(item)
                        onLoadFail.invoke(item)
                    }
                }
            }
        }
    }
}
