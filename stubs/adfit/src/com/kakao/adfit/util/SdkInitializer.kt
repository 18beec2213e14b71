// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.util

import android.content.Context

/** Initialises the SDK once per process; the stand-in has nothing to set up. */
object SdkInitializer {
    fun initialize(context: Context) {
    }
}
