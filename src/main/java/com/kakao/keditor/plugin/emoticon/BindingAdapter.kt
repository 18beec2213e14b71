/*
 * Data binding adapters for emoticon views. One builds an Emoticon from an item's pack ID, ID and
 * source. Two write a float size into the view's layout params, truncating toward zero, so 48.9
 * becomes 48.
 */
package com.kakao.keditor.plugin.emoticon

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.kakao.kemoticon.Emoticon
import com.kakao.kemoticon.EmoticonView

object BindingAdapter {
    @androidx.databinding.BindingAdapter("emoticon")
    @JvmStatic
    fun setEmoticon(view: EmoticonView, emoticonItem: EmoticonItem) {
        view.setEmoticon(Emoticon(emoticonItem.packId, emoticonItem.id, emoticonItem.src))
    }

    @androidx.databinding.BindingAdapter("layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        // updateLayoutParams assigns the params back to the view, so the new size takes effect.
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height.toInt()
        }
    }

    @androidx.databinding.BindingAdapter("layout_width")
    @JvmStatic
    fun setLayoutWidth(view: View, width: Float) {
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width.toInt()
        }
    }
}
