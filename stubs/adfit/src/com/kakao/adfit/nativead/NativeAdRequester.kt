// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.nativead

import com.kakao.adfit.ad.AdHttpRequest
import com.kakao.adfit.ads.AdError

/** Requests native ads; the stand-in answers every request with "no ad" and sends nothing. */
class NativeAdRequester {
    fun request(
        params: AdRequestParams,
        count: Int,
        onRequest: (AdHttpRequest) -> Unit,
        onResponse: (NativeAdResponse) -> Unit,
        onError: (errorCode: Int, message: String, response: NativeAdResponse?) -> Unit,
    ) {
        onError(AdError.NO_AD.errorCode, "No ad", null)
    }
}
