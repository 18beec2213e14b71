// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.util

/** Stops a piece of work in progress, such as preparing an ad image. */
fun interface Disposer {
    fun dispose()
}
