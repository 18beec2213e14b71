// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ads.na

import android.view.View

/** The stand-in loads no ad, so no binder is ever handed out. */
class AdFitNativeAdBinder private constructor() {

    interface OnAdClickListener {
        fun onAdClicked(view: View)
    }

    private var onAdClickListener: OnAdClickListener? = null

    fun setOnAdClickListener(listener: OnAdClickListener?) {
        onAdClickListener = listener
    }

    fun bind(layout: AdFitNativeAdLayout) {
    }
}
