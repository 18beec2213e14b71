/*
 * Holds a native ad row in the subscribe list. bind hands the ad layout to the ad's binder. It
 * then has the root announced as a single button, with a description joining the ad label, name
 * and title texts.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.adapter.viewholder

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.kakao.adfit.ads.media.NativeAdLayout
import databinding.SubscribeAdBinding
import model.SubscribeAd
import net.daum.android.cafe.extension.applyAccessibilityInfo

class SubscribeAdViewHolder private constructor(val binding: SubscribeAdBinding, private val adLayout: NativeAdLayout) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(binding: SubscribeAdBinding, adLayout: NativeAdLayout): SubscribeAdViewHolder =
            SubscribeAdViewHolder(binding, adLayout)
    }

    fun bind(ad: SubscribeAd) {
        val nativeAdBinder = ad.nativeAdBinder
        // The binder works on the layout given at creation, so create must receive the layout that
        // belongs to this binding.
        nativeAdBinder.bind(adLayout)
        val root = binding.rlRoot
        // The whole ad is announced as one button made of its label, name and title.
        root.applyAccessibilityInfo(Button::class, {
            "${binding.adText.text}, ${binding.nameText.text}, ${binding.titleText.text} "
        })
    }
}
