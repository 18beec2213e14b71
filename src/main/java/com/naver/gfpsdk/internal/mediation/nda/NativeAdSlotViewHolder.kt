/*
 * A RecyclerView holder whose item view is an AsyncNativeAdViewStub. runOnInflated defers work
 * until the stub's layout exists and passes the holder as the receiver. The work runs at once if
 * inflation has already finished.
 */
package com.naver.gfpsdk.internal.mediation.nda

import androidx.recyclerview.widget.RecyclerView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import com.naver.gfpsdk.mediation.nda.R

/**
 * Holds the view of native ad.
 *
 * Its itemView is always an [AsyncNativeAdViewStub].
 */
internal class NativeAdSlotViewHolder(
    private val viewStub: AsyncNativeAdViewStub
) : RecyclerView.ViewHolder(viewStub) {

    fun runOnInflated(action: NativeAdSlotViewHolder.(GfpNativeAdView?) -> Unit) {
        viewStub.addOnInflateListener { view ->
            action(this, view)
        }
    }

    fun getAssetsContainer(): SlotNativeTemplateView<*>? {
        // Returns null before inflation, or when the inflated layout has no view with this id.
        return itemView.findViewById(R.id.assets_container)
    }

}
