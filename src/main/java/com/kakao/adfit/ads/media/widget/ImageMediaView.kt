package com.kakao.adfit.ads.media.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.kakao.adfit.util.AspectRatioHelper

/**
 * 이미지 광고를 표시하는 ImageView
 *
 * @param context The Context the view is running in, through which it can
 * access the current theme, resources, etc.
 */
class ImageMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    /**
     * Holds the size or ratio set below and turns it into measure specs for this view.
     */
    private val aspectRatioHelper = AspectRatioHelper(this)

    /**
     * 광고 크기를 설정합니다.
     *
     * 광고 크기를 이미지의 가로/세로 비율로 계산합니다.
     *
     *
     * @param w 원본 광고 크기의 가로 길이
     * @param h 원본 광고 크기의 세로 길이
     */
    fun setSize(w: Int, h: Int) {
        aspectRatioHelper.setSize(w, h)
    }

    /**
     * 가로/세로 비율을 설정합니다.
     *
     * 광고 크기를 가로/세로 비율로 계산합니다.
     */
    var aspectRatio: Float
        get() = aspectRatioHelper.getAspectRatio()
        set(value) = aspectRatioHelper.setAspectRatio(value)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        aspectRatioHelper.apply {
            measure(widthMeasureSpec, heightMeasureSpec)
            // The helper's measuredWidth and measuredHeight are passed to the framework as the new
            // measure specs, so the helper must have run measure first.
            super.onMeasure(measuredWidth, measuredHeight)
        }
    }
}
