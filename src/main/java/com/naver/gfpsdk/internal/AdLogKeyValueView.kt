/*
 * A full-width, content-height row that inflates its key/value layout into itself when built. bind
 * fills the key and value texts, and runs the color resource IDs for the value text and the
 * background through resolveColor.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import com.naver.ads.ui.NasFrameLayout
import unnamed.ItemView

internal class AdLogKeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NasFrameLayout(context, attrs), ItemView {

    /**
     * These lookups are lazy, so they run on first bind, after init has attached the inflated
     * layout.
     */
    private val keyText: TextView by lazy { findViewById(R.id.gfp__ad__debugger_ad_logs_item_tv_key) }
    private val valueText: TextView by lazy { findViewById(R.id.gfp__ad__debugger_ad_logs_item_tv_value) }
    /**
     * This is the root of the inflated layout, which is the first child because inflate attached
     * it here; bind colors its background.
     */
    private val container: View by lazy { getChildAt(0) }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item_key_value, this, true)
    }

    fun bind(key: CharSequence, value: CharSequence, @ColorRes valueColor: Int, @ColorRes backgroundColor: Int) {
        keyText.text = key
        valueText.text = value
        valueText.setTextColor(resolveColor(this, valueColor))
        container.setBackgroundColor(resolveColor(this, backgroundColor))
    }
}
