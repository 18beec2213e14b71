// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ads.na

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class AdFitNativeAdLayout private constructor(val containerView: View) {

    class Builder(private val containerView: View) {
        fun setTitleView(view: TextView): Builder = this

        fun setProfileIconView(view: ImageView): Builder = this

        fun setProfileNameView(view: TextView): Builder = this

        fun setMediaView(view: AdFitMediaView): Builder = this

        fun setContainerViewClickable(clickable: Boolean): Builder = this

        fun build(): AdFitNativeAdLayout = AdFitNativeAdLayout(containerView)
    }
}
