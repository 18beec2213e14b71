package com.kakao.adfit.util

import android.view.View
import android.view.View.MeasureSpec

/**
 * Keeps a view at an aspect ratio (width / height), set directly or from an ad's original size.
 * [measure] turns the view's measure specs into exact specs that keep the ratio, read back from
 * [measuredWidth] and [measuredHeight]; without a ratio (0) the specs pass through unchanged.
 */
class AspectRatioHelper(private val view: View) {

    private var aspectRatio = 0f

    var measuredWidth = 0
        private set

    var measuredHeight = 0
        private set

    /** The ratio of the ad's original size; a size of 0 or less clears it. */
    fun setSize(width: Int, height: Int) {
        setAspectRatio(if (width > 0 && height > 0) width.toFloat() / height else 0f)
    }

    fun getAspectRatio(): Float = aspectRatio

    fun setAspectRatio(ratio: Float) {
        val value = if (ratio > 0f) ratio else 0f
        if (value != aspectRatio) {
            aspectRatio = value
            view.requestLayout()
        }
    }

    /**
     * The width leads when it is bounded, the height follows from the ratio (within a bounded
     * height); with an unbounded width, the height leads.
     */
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measuredWidth = widthMeasureSpec
        measuredHeight = heightMeasureSpec
        val ratio = aspectRatio
        if (ratio <= 0f) return
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val padH = view.paddingLeft + view.paddingRight
        val padV = view.paddingTop + view.paddingBottom
        var width: Int
        var height: Int
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            width = widthSize
            height = Math.round((width - padH) / ratio) + padV
            if (heightMode != MeasureSpec.UNSPECIFIED && height > heightSize) {
                height = heightSize
                width = Math.round((height - padV) * ratio) + padH
            }
        } else if (heightMode != MeasureSpec.UNSPECIFIED) {
            height = heightSize
            width = Math.round((height - padV) * ratio) + padH
        } else {
            return
        }
        measuredWidth = MeasureSpec.makeMeasureSpec(maxOf(width, 0), MeasureSpec.EXACTLY)
        measuredHeight = MeasureSpec.makeMeasureSpec(maxOf(height, 0), MeasureSpec.EXACTLY)
    }
}
