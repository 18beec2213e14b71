// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ad

/** An ad request in flight; the stand-in never sends one, so cancel() has nothing to stop. */
class AdHttpRequest(val url: String) {
    fun cancel() {
    }
}
