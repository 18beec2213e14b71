/*
 * A horizontal, vertically centered overlay row that inflates its coupon layout into itself and
 * exposes one setter for the coupon text.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.mediation.nda.R

import unnamed.ItemView

internal class CouponOverlayView(context: Context) : LinearLayout(context), ItemView {

    private val couponText: NasTextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.gfp__ad__image_renderer_overlay_coupon_bg)
        // 8dp converted to pixels and applied to the left and right only. The top and bottom
        // padding stay zero.
        val padding = dpToPx(PADDING_DP)
        setPadding(padding, 0, padding, 0)
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__image_renderer_overlay_coupon_item, this, true)
        // Looked up in init, after the inflate call, because the id exists only in the inflated
        // layout. setCouponText writes to this view.
        couponText = findViewById(R.id.gfp__ad__image_renderer_overlay_coupon_text)
    }

    fun setCouponText(text: String) {
        couponText.text = text
    }

    private companion object {
        const val PADDING_DP = 8f
    }
}
