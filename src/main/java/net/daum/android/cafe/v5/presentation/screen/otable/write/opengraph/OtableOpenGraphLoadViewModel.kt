/*
 * Turns a link URL into a link attachment for the write screen. It collects the use case's async
 * states on the view model scope and maps each success or error to an attachment passed to the
 * callback. Other states, such as loading, produce no callback.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.opengraph

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.model.LinkInfo
import net.daum.android.cafe.model.isOpenGraphType
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.LoadOpenGraphUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import unnamed.LinkAttachment
import unnamed.LinkLoadFailed
import unnamed.StableSingleton

class OtableOpenGraphLoadViewModel(
    private val loadOpenGraphUseCase: LoadOpenGraphUseCase,
) : CafeStateViewModel() {

    fun loadOpenGraph(sourceUrl: String, callback: (LinkAttachment) -> Unit) {
        // Each call starts a separate collection in scope, so repeated calls run side by side and
        // each may invoke its own callback.
        loadOpenGraphUseCase(sourceUrl).onEach { state ->
            when (state) {
                is CafeAsyncState.Success -> {
                    val linkInfoModel = state.data
                    val result = if (linkInfoModel == null) {
                        // A lookup without link info gives the invalid-link preview.
                        StableSingleton.INSTANCE
                    } else {
                        val linkInfo = LinkInfo.from(linkInfoModel)
                        // Only the Open Graph preview keeps sourceUrl; the video preview carries
                        // just the link info.
                        if (linkInfo.isOpenGraphType) {
                            LinkAttachment.LinkPreview.OpenGraph(sourceUrl, linkInfo)
                        } else {
                            LinkAttachment.LinkPreview.Video(linkInfo)
                        }
                    }
                    callback(result)
                }
                is CafeAsyncState.Error -> callback(LinkLoadFailed)
                else -> Unit
            }
        }.launchIn(scope)
    }
}
