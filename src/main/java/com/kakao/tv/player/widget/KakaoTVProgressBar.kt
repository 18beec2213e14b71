/*
 * Image view that shows a ProgressDrawable and keeps its animation running only while the view is
 * visible and attached. Start and stop are tied to construction, attach, detach and each real
 * visibility change, and measuring caps any AT_MOST size to a fixed minimum dimension.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.kakao.tv.player.R

class KakaoTVProgressBar @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private lateinit var progressDrawable: ProgressDrawable
    private var maxProgressSize = 0
    private var minProgressSize = 0

    init {
        init()
    }

    /**
     * AT_MOST sizes are capped at minProgressSize; EXACTLY and UNSPECIFIED return the spec size
     * unchanged. For example, AT_MOST 300px with minProgressSize 48px gives 48px, while AT_MOST
     * 30px stays 30px.
     */
    private fun getMeasureSpecSize(measureSpec: Int) : Int {
        val mode = MeasureSpec.getMode(measureSpec)
        var size = MeasureSpec.getSize(measureSpec)
        when(mode) {
            MeasureSpec.AT_MOST -> {
                if (size > minProgressSize) {
                    size = minProgressSize
                }
            }
        }
        return size
    }

    private fun init() {
        maxProgressSize = resources.getDimensionPixelSize(R.dimen.kakaotv_progress_max_width_height)
        minProgressSize = resources.getDimensionPixelSize(R.dimen.kakaotv_progress_min_width_height)
        progressDrawable = ProgressDrawable(context)
        progressDrawable.setProgressColor(ContextCompat.getColor(context, R.color.ktv_c_B2FFFFFF))
        setImageDrawable(progressDrawable)

        // Starts at once when the view is created visible, matching what setVisibility does later.
        if (visibility == View.VISIBLE) {
            progressDrawable.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == View.VISIBLE) {
            progressDrawable.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animation once the view leaves the window; onAttachedToWindow starts it again
        // if the view is attached again while visible.
        progressDrawable.stop()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Replaces the size chosen by the image view with the capped spec sizes, computed
        // separately for width and height.
        setMeasuredDimension(getMeasureSpecSize(widthMeasureSpec), getMeasureSpecSize(heightMeasureSpec) )
    }

    override fun setVisibility(visibility: Int) {
        // Returning early on an unchanged value avoids starting or stopping the drawable again on
        // repeated calls.
        if (visibility == this.visibility) {
            return
        }

        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            progressDrawable.start()
        } else {
            progressDrawable.stop()
        }
    }
}
