/*
 * Lays out children as a FrameLayout but sends measuring and drawing through a NasViewDecorator,
 * which is handed lambdas that call the FrameLayout versions so it can wrap them. During
 * construction, XML attributes supply the resize mode, aspect ratio, four corner radii, border
 * color and border width, and each is pushed into the decorator. After that, every setter and size
 * change is simply forwarded, and the layout keeps no state besides the decorator.
 */
package com.naver.ads.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.naver.gfpsdk.R
import unnamed.AspectRatioListener
import unnamed.NasView
import unnamed.NasViewDecorator

open class NasFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), NasView {

    // The decorator gets the superclass implementations so it can wrap measuring and drawing.
    private val nasViewDecorator: NasViewDecorator by lazy {
        // Built on first access, which is the setResizeMode call in init; this works because the
        // delegate property is declared above init and property initializers run in textual order.
        NasViewDecorator(
            this,
            { widthMeasureSpec, heightMeasureSpec -> super.onMeasure(widthMeasureSpec, heightMeasureSpec) },
            { canvas -> super.draw(canvas) },
            { canvas -> super.dispatchDraw(canvas) },
        )
    }

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.NasFrameLayout)
        // An unrecognized key, such as 7, parses to null and falls back to FIT.
        setResizeMode(
            AspectRatioDecorator.ResizeMode.parse(
                styledAttrs.getInt(
                    R.styleable.NasFrameLayout_naver__ads__resize_mode,
                    AspectRatioDecorator.ResizeMode.FIT.key,
                ),
            ) ?: AspectRatioDecorator.ResizeMode.FIT,
        )
        // -1 is passed through when the attribute is absent.
        setAspectRatio(styledAttrs.getFloat(R.styleable.NasFrameLayout_naver__ads__aspect_ratio, -1f))

        // Shared radius, used for any corner without its own attribute: radius 8 with only
        // top_left set to 4 gives 4, 8, 8, 8.
        val defaultCornerRadius = styledAttrs.getDimension(R.styleable.NasFrameLayout_naver__ads__corner_radius, 0f)
        nasViewDecorator.setCornerRadius(
            styledAttrs.getDimension(R.styleable.NasFrameLayout_naver__ads__corner_radius_top_left, defaultCornerRadius),
            styledAttrs.getDimension(R.styleable.NasFrameLayout_naver__ads__corner_radius_top_right, defaultCornerRadius),
            styledAttrs.getDimension(R.styleable.NasFrameLayout_naver__ads__corner_radius_bottom_right, defaultCornerRadius),
            styledAttrs.getDimension(R.styleable.NasFrameLayout_naver__ads__corner_radius_bottom_left, defaultCornerRadius),
        )
        setBorderColor(styledAttrs.getColor(R.styleable.NasFrameLayout_naver__ads__border_color, Color.TRANSPARENT))
        setBorderWidth(styledAttrs.getDimension(R.styleable.NasFrameLayout_naver__ads__border_width, 0f))
        // Recycled only after the last read, since the typed array must not be used afterwards.
        styledAttrs.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) = nasViewDecorator.dispatchDraw(canvas)

    override fun draw(canvas: Canvas) = nasViewDecorator.draw(canvas)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = nasViewDecorator.onMeasure(widthMeasureSpec, heightMeasureSpec)

    /**
     * Superclass handling runs before the decorator is notified.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        nasViewDecorator.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Final because init calls it: an override would run before a subclass's own fields are
     * initialized.
     */
    override final fun setAspectRatio(aspectRatio: Float) {
        nasViewDecorator.setAspectRatio(aspectRatio)
    }

    override final fun setAspectRatioListener(listener: AspectRatioListener?) {
        nasViewDecorator.setAspectRatioListener(listener)
    }

    override final fun setBorderColor(color: Int) {
        nasViewDecorator.setBorderColor(color)
    }

    override final fun setBorderWidth(borderWidth: Float) {
        nasViewDecorator.setBorderWidth(borderWidth)
    }

    override final fun setCornerRadius(cornerRadius: Float) {
        nasViewDecorator.setCornerRadius(cornerRadius)
    }

    /**
     * Not final; init calls the decorator's version directly, so a subclass override does not run
     * during construction.
     */
    override fun setCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        nasViewDecorator.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft)
    }

    override final fun setResizeMode(resizeMode: AspectRatioDecorator.ResizeMode) {
        nasViewDecorator.setResizeMode(resizeMode)
    }
}
