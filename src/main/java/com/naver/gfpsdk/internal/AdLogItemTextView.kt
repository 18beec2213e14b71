/*
 * A full-width, wrap-content list row that inflates a single-text layout into itself and shows
 * whatever text setText2 is given.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.naver.ads.ui.NasFrameLayout
import unnamed.ItemView

internal class AdLogItemTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NasFrameLayout(context, attrs), ItemView {
    /**
     * Resolved lazily, against the layout that init inflated.
     */
    private val textView by lazy {
        findViewById<TextView>(R.id.gfp__ad__debugger_ad_logs_item_tv_text)
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item_text, this, true)
    }

    fun setText2(text: CharSequence?) {
        textView.text = text
    }
}
