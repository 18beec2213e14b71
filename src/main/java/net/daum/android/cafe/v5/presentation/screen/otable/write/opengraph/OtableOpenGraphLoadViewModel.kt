package net.daum.android.cafe.v5.presentation.screen.otable.write.opengraph

import net.daum.android.cafe.model.LinkInfo
import net.daum.android.cafe.model.isOpenGraphType
import net.daum.android.cafe.v5.domain.usecase.LoadOpenGraphUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import opengraph.OpenGraphLoadFailed
import opengraph.OpenGraphResult

class OtableOpenGraphLoadViewModel(
    private val loadOpenGraphUseCase: LoadOpenGraphUseCase,
) : CafeStateViewModel() {

    fun loadOpenGraph(sourceUrl: String, callback: (OpenGraphResult) -> Unit) {
        loadOpenGraphUseCase(sourceUrl).onSuccess { linkInfoModel ->
            val linkInfo = LinkInfo.from(linkInfoModel)
            val result = if (linkInfo.isOpenGraphType()) {
                // Open Graph results keep the requested URL alongside the link info; plain links
                // carry only the link info.
                OpenGraphResult.Loaded.OpenGraph(sourceUrl, linkInfo)
            } else {
                OpenGraphResult.Loaded.Link(linkInfo)
            }
            callback(result)
        }.onError {
            // Failures reach the caller as the shared failed result, so the callback fires on both
            // paths.
            callback(OpenGraphLoadFailed)
            // Returning true reports the error as handled by this lambda.
            true
        }.launchInScopeWithState()
    }
}
