/*
 * Image view that measures itself using its width spec for both dimensions.
 */
package com.kakao.kphotopicker.picker.item

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoGalleryImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * An exact width of 300 px gives a 300 by 300 view, whatever height the parent offers.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keep the view square: height follows width
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
