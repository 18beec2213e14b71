/*
 * A list row with a title, an optional description and an optional foldable detail text with a
 * copy button. bind fills the texts and decides which parts are visible. Tapping the row toggles
 * the detail through setExpanded, which acts only when the arrow toggle is shown, meaning bind
 * received non-empty detail text.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.naver.ads.ui.NasFrameLayout
import unnamed.ClipboardHelper
import unnamed.ItemView

internal class AdLogFoldableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NasFrameLayout(context, attrs), ItemView {
    /**
     * Looked up lazily, so each view is found only after init has inflated the layout into this
     * frame.
     */
    private val textView by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_ad_logs_item_tv_text1) }
    private val description by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_ad_logs_item_tv_text2) }
    private val copy by lazy { findViewById<ImageView>(R.id.gfp__ad__debugger_ad_logs_item_btn_copy) }
    private val more by lazy { findViewById<ImageView>(R.id.gfp__ad__debugger_ad_logs_item_toggle_more) }
    private val more2 by lazy { findViewById<TextView>(R.id.gfp__ad__debugger_ad_logs_item_tv_more) }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item_text_foldable, this, true)
        setOnClickListener {
            // A visible detail counts as expanded, so a tap collapses it, and a tap on a collapsed
            // row expands it.
            setExpanded(!(more2.visibility == View.VISIBLE))
        }
        // The detail text scrolls within itself.
        more2.movementMethod = ScrollingMovementMethod.getInstance()
        // Keeps the parent from intercepting touches so the expanded text can scroll.
        more2.setOnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    internal fun setExpanded(isExpanded: Boolean) {
        // Without detail text the arrow is gone and the call does nothing, so such a row can never
        // be expanded.
        if (more.visibility == View.VISIBLE) {
            more2.visibility = if (isExpanded) View.VISIBLE else View.GONE

            if (more2.visibility == View.VISIBLE) {
                more.setImageResource(R.drawable.gfp__ad__debugger_arrow_up)
            } else {
                more.setImageResource(R.drawable.gfp__ad__debugger_arrow_down)
            }

        }

    }

    fun bind(
        text1: CharSequence?,
        text2: CharSequence?,
        text3: CharSequence?,
        showCopy: Boolean = true
    ) {
        this.textView.setText(text1)
        this.description.setText(text2)
        this.description.visibility = if (!text2.isNullOrEmpty()) View.VISIBLE else View.GONE
        this.more.visibility = if (!text3.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The copy button needs both detail text and showCopy. For example, text3 "x" with
        // showCopy false hides it.
        this.copy.visibility = if (text3.isNullOrEmpty() || !showCopy) View.GONE else View.VISIBLE
        // A row left without detail text is forced closed. A row that still has detail text keeps
        // its earlier expanded or collapsed state.
        if (this.more.visibility == View.GONE) {
            this.more2.visibility = View.GONE
        }
        this.more2.text = text3
        // The listener captures this call's text3, so every bind replaces what a later tap copies.
        this.copy.setOnClickListener {
            ClipboardHelper.copy(context, text3)
        }
    }
}
