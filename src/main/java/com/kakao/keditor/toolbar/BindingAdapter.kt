/*
 * Provides two static data-binding adapters for ImageView attributes, alignment and
 * mobileStyleVisible, which forward to setAlignment and setMobileStyleVisible.
 */
package com.kakao.keditor.toolbar

import android.widget.ImageView
import com.kakao.keditor.plugin.attrs.Alignment
import com.kakao.keditor.plugin.attrs.item.MobileStyle

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("alignment")
    fun alignment(imageView: ImageView, alignment: Alignment?) {
        // A null alignment leaves the view untouched, whereas mobileStyleVisible passes a null
        // style through.
        alignment?.let {
            setAlignment(imageView, it)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("mobileStyleVisible")
    fun mobileStyleVisible(imageView: ImageView, mobileStyle: MobileStyle?) {
        setMobileStyleVisible(imageView, mobileStyle)
    }

}
