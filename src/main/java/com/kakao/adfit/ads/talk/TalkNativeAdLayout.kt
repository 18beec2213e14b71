/*
 * Bundles the container FrameLayout and the media view for a talk ad, built through Builder. The
 * bound binder is stored as a tag on the container, so the current binder is read back from the
 * view itself. Setting adUnitId rebuilds the name string that identifies the layout.
 */
package com.kakao.adfit.ads.talk

import android.widget.FrameLayout
import com.kakao.adfit.ads.R
import com.kakao.adfit.common.InternalApi

@InternalApi
class TalkNativeAdLayout(
    val containerView: FrameLayout,
    val containerViewClickable: Boolean = false,
    val mediaAdView: TalkMediaAdView
) {

    @InternalApi
    class Builder(private val containerView: FrameLayout) {

        private var containerViewClickable: Boolean = false
        private var mediaAdView: TalkMediaAdView? = null

        fun build(): TalkNativeAdLayout {
            // build throws IllegalArgumentException if setMediaAdView was never called; the
            // clickable flag defaults to false.
            return TalkNativeAdLayout(
                containerView = containerView,
                containerViewClickable = containerViewClickable,
                mediaAdView = mediaAdView ?: throw IllegalArgumentException("TalkMediaAdView is null")
            )
        }

        fun setContainerViewClickable(clickable: Boolean): Builder {
            containerViewClickable = clickable
            return this
        }

        fun setMediaAdView(view: TalkMediaAdView): Builder {
            this.mediaAdView = view
            return this
        }

    }

    fun closeExpandableAdView() {
        binder?.closeExpandableAdView()
    }

    var binder: TalkNativeAdBinder?
        get() = containerView.getTag(R.id.adfit_binder) as? TalkNativeAdBinder
        internal set(value) = containerView.setTag(R.id.adfit_binder, value)

    internal var adUnitId: String? = null
        set(value) {
            if (field != value) {
                field = value
                // Only a real change rebuilds the name. A null id shows as unknown, and the
                // container's hash code is appended.
                name = "TalkNativeAdLayout(\"" + (value ?: "unknown") + "\")@" + containerView.hashCode()
            }
        }

    internal var name: String = "TalkNativeAdLayout@" + containerView.hashCode()
        private set

}
