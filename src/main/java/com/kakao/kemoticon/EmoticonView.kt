/*
 * Displays one emoticon image in a FrameLayout that holds a single ImageView filling it. Assigning
 * emoticon loads its src through Glide at original size, with no placeholder; setImageViewSize
 * resizes the image view inside the frame.
 */
package com.kakao.kemoticon

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * 이모티콘 뷰
 */
class EmoticonView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /** 이모티콘 속성 */
    var emoticon: Emoticon? = null
        set(value) {
            field = value
            // Runs on every assignment, including null, so the shown image is always reloaded from
            // the new value.
            onEmoticonChanged()
        }

    /** 이모티콘 이미지 뷰 */
    private val imageView: ImageView = ImageView(context)

    init {
        // Adding the view here gives imageView the FrameLayout layout params that setImageViewSize
        // later casts and edits.
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun onEmoticonChanged() {
        Glide.with(this)
                .load(emoticon?.src)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(null)
                .into(imageView)
    }

    /**
     * 이모티콘 크기 설정
     */
    fun setImageViewSize(sizePx: Int) {
        (imageView.layoutParams as LayoutParams).apply {
            // Both sides get the same value, so the image view stays square, e.g. 120 gives
            // 120x120 px.
            width = sizePx
            height = sizePx
        }
    }
}
