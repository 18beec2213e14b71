// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.nativead

/** A native ad response: its id, the ads it carries and how long it may be cached. */
class NativeAdResponse(
    val responseId: String,
    val ads: List<Any>,
    val meta: Meta?,
) {
    class Meta(val validTime: Long?)
}
