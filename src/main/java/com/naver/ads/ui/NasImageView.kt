/*
 * Builds an ImageView whose measuring, drawing, size changes and shape settings all pass through
 * one NasViewDecorator. The decorator is given lambdas for the ImageView's own onMeasure, draw and
 * dispatchDraw, so it can wrap the stock behaviour, while the overrides here only forward to it.
 * The init block reads the XML attributes once and pushes resize mode, aspect ratio, corner radii
 * and border into the decorator; later setter calls replace those values.
 */
package com.naver.ads.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import com.naver.gfpsdk.R
import unnamed.AspectRatioListener
import unnamed.NasView
import unnamed.NasViewDecorator

open class NasImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle), NasView {
    // The decorator calls back into the original ImageView implementations.
    private val nasViewDecorator: NasViewDecorator by lazy {
        NasViewDecorator(
            this,
            { widthMeasureSpec, heightMeasureSpec ->
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            },
            { canvas -> super.draw(canvas) },
            { canvas -> super.dispatchDraw(canvas) }
        )
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NasImageView)
        // If parse yields null for the stored int, FIT is used, the same mode chosen when the
        // attribute is missing.
        nasViewDecorator.setResizeMode(
            AspectRatioDecorator.ResizeMode.parse(
                typedArray.getInt(
                    R.styleable.NasImageView_naver__ads__resize_mode,
                    AspectRatioDecorator.ResizeMode.FIT.key
                )
            ) ?: AspectRatioDecorator.ResizeMode.FIT
        )
        // Without the attribute the decorator receives -1f.
        nasViewDecorator.setAspectRatio(
            typedArray.getFloat(R.styleable.NasImageView_naver__ads__aspect_ratio, -1f)
        )
        // Shared radius for all four corners, 0 when absent; each per-corner attribute below
        // overrides it, e.g. corner_radius 8dp with top_left 16dp gives 16dp top-left and 8dp on
        // the other three corners.
        val cornerRadius =
            typedArray.getDimension(R.styleable.NasImageView_naver__ads__corner_radius, 0f)
        nasViewDecorator.setCornerRadius(
            typedArray.getDimension(
                R.styleable.NasImageView_naver__ads__corner_radius_top_left,
                cornerRadius
            ),
            typedArray.getDimension(
                R.styleable.NasImageView_naver__ads__corner_radius_top_right,
                cornerRadius
            ),
            typedArray.getDimension(
                R.styleable.NasImageView_naver__ads__corner_radius_bottom_right,
                cornerRadius
            ),
            typedArray.getDimension(
                R.styleable.NasImageView_naver__ads__corner_radius_bottom_left,
                cornerRadius
            )
        )
        // Missing attributes give a transparent, zero-width border.
        nasViewDecorator.setBorderColor(
            typedArray.getColor(
                R.styleable.NasImageView_naver__ads__border_color,
                Color.TRANSPARENT
            )
        )
        nasViewDecorator.setBorderWidth(
            typedArray.getDimension(
                R.styleable.NasImageView_naver__ads__border_width,
                0f
            )
        )
        // Recycling hands the TypedArray back, so it has to come after the last attribute read.
        typedArray.recycle()
    }

    /**
     * This overload and draw are the only forwarding overrides not marked final, so subclasses of
     * this open class can override them.
     */
    override fun setCornerRadius(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ) {
        nasViewDecorator.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft)
    }

    final override fun dispatchDraw(canvas: Canvas) {
        nasViewDecorator.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        nasViewDecorator.draw(canvas)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        nasViewDecorator.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * super runs first so View's own size handling is done before the decorator reacts to the new
     * size.
     */
    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        nasViewDecorator.onSizeChanged(w, h, oldw, oldh)
    }

    final override fun setAspectRatio(ratio: Float) {
        nasViewDecorator.setAspectRatio(ratio)
    }

    final override fun setAspectRatioListener(listener: AspectRatioListener?) {
        nasViewDecorator.setAspectRatioListener(listener)
    }

    final override fun setBorderColor(color: Int) {
        nasViewDecorator.setBorderColor(color)
    }

    final override fun setBorderWidth(width: Float) {
        nasViewDecorator.setBorderWidth(width)
    }

    final override fun setCornerRadius(radius: Float) {
        nasViewDecorator.setCornerRadius(radius)
    }

    final override fun setResizeMode(mode: AspectRatioDecorator.ResizeMode) {
        nasViewDecorator.setResizeMode(mode)
    }
}
