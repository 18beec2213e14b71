/*
 * Adapts an AdLoadWithRequestListener into the plain AdLoadListener used by the request-based
 * load. On either result it removes whichever keyword extras were non-blank, clears all of the
 * loader's request headers and then forwards the result along with the original request.
 */
package com.kakao.adfit.ads.media

internal class RequestAdLoadListenerAdapter(
    private val keyword: String?,
    private val adLoader: NativeAdLoader,
    private val excludeKeyword: String?,
    private val listener: NativeAdLoader.AdLoadWithRequestListener,
    private val request: NativeAdRequest
) : NativeAdLoader.AdLoadListener {

    override fun onAdLoadError(loader: NativeAdLoader, errorCode: Int) {
        if (!keyword.isNullOrBlank()) {
            adLoader.requestParams.putExtra("ukeyword", null)
        }
        if (!excludeKeyword.isNullOrBlank()) {
            adLoader.requestParams.putExtra("exckeywords", null)
        }
        // Clears every header in the shared parameters, including any set outside the request
        // overload.
        adLoader.requestParams.headers.clear()
        listener.onAdLoadError(loader, request, errorCode)
    }

    override fun onAdLoaded(loader: NativeAdLoader, binders: List<NativeAdBinder>) {
        if (!keyword.isNullOrBlank()) {
            adLoader.requestParams.putExtra("ukeyword", null)
        }
        if (!excludeKeyword.isNullOrBlank()) {
            adLoader.requestParams.putExtra("exckeywords", null)
        }
        adLoader.requestParams.headers.clear()
        listener.onAdLoaded(loader, request, binders)
    }
}
