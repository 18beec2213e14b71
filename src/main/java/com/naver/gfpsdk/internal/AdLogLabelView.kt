/*
 * A full-width, content-height row that inflates a single-label layout into itself on
 * construction; setLabel swaps the label text.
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

internal class AdLogLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NasFrameLayout(context, attrs), ItemView {

    /**
     * Lazy, so the lookup waits until setLabel first runs, after init has inflated the layout that
     * holds this ID.
     */
    private val labelText: TextView by lazy { findViewById(R.id.gfp__ad__debugger_ad_logs_item_tv_label) }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item_label, this, true)
    }

    fun setLabel(text: CharSequence) {
        labelText.text = text
    }
}
