/*
 * Builds a TextView with the same decorator-based measuring, drawing, aspect ratio, corner and
 * border handling as NasImageView, plus a breakAll mode. setText keeps the caller's text in
 * originalText and, when breakAll is on, gives TextView a copy with a zero-width space between
 * characters. Toggling breakAll re-runs setText on the stored text, and getContentDescription then
 * reports the stored text instead of the padded one. The init block reads the XML attributes into
 * the decorator and breakAll, then turns off font padding and fallback line spacing.
 */
package com.naver.ads.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import com.naver.gfpsdk.R
import unnamed.AspectRatioListener
import unnamed.NasView
import unnamed.NasViewDecorator

/**
 * Invisible character that gives TextView a line-break opportunity wherever it is inserted.
 */
private const val ZeroWidthSpace = "\u200B"

open class NasTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextView(context, attrs, defStyle), NasView {
    // The decorator calls back into the original TextView implementations.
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

    /**
     * The getter maps null to an empty string, so readers never see null; only setText assigns it.
     */
    var originalText: CharSequence? = null
        get() = field ?: ""
        private set

    var breakAll: Boolean = false
        set(value) {
            // Reformats only on a real change, and stores the new value before setText because
            // setText reads breakAll to decide on padding.
            if (field != value) {
                field = value
                setText(originalText, BufferType.NORMAL)
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NasTextView,
            0,
            0
        )
        // As in NasImageView, a null parse result falls back to FIT and each corner attribute
        // falls back to the shared corner_radius.
        nasViewDecorator.setResizeMode(
            AspectRatioDecorator.ResizeMode.parse(
                typedArray.getInt(
                    R.styleable.NasTextView_naver__ads__resize_mode,
                    AspectRatioDecorator.ResizeMode.FIT.key
                )
            ) ?: AspectRatioDecorator.ResizeMode.FIT
        )
        nasViewDecorator.setAspectRatio(
            typedArray.getFloat(R.styleable.NasTextView_naver__ads__aspect_ratio, -1f)
        )
        val cornerRadius =
            typedArray.getDimension(R.styleable.NasTextView_naver__ads__corner_radius, 0f)
        nasViewDecorator.setCornerRadius(
            typedArray.getDimension(
                R.styleable.NasTextView_naver__ads__corner_radius_top_left,
                cornerRadius
            ),
            typedArray.getDimension(
                R.styleable.NasTextView_naver__ads__corner_radius_top_right,
                cornerRadius
            ),
            typedArray.getDimension(
                R.styleable.NasTextView_naver__ads__corner_radius_bottom_right,
                cornerRadius
            ),
            typedArray.getDimension(
                R.styleable.NasTextView_naver__ads__corner_radius_bottom_left,
                cornerRadius
            )
        )
        nasViewDecorator.setBorderColor(
            typedArray.getColor(
                R.styleable.NasTextView_naver__ads__border_color,
                Color.TRANSPARENT
            )
        )
        nasViewDecorator.setBorderWidth(
            typedArray.getDimension(
                R.styleable.NasTextView_naver__ads__border_width,
                0f
            )
        )
        // Assigned through the setter, so a true value re-runs setText on originalText.
        breakAll = typedArray.getBoolean(
            R.styleable.NasTextView_naver__ads__break_all,
            false
        )
        typedArray.recycle()
        // Set after the attributes are read, so these values override whatever TextView took from
        // XML in its own constructor.
        includeFontPadding = false
        isFallbackLineSpacing = false
    }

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

    override fun getContentDescription(): CharSequence? {
        // With breakAll, accessibility gets the text without the inserted zero-width spaces;
        // otherwise the usual content description applies.
        return if (breakAll) {
            originalText ?: ""
        } else {
            super.getContentDescription()
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        nasViewDecorator.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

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

    override fun setText(text: CharSequence?, type: BufferType?) {
        // The unpadded text is kept so breakAll toggles and getContentDescription can use it.
        this.originalText = text
        // With breakAll, a zero-width space between characters (never inside a
        // surrogate pair) lets lines break at any position.
        val newText = if (breakAll && text != null) {
            SpannableStringBuilder(text).apply {
                // Walks backwards so each insertion shifts only characters already visited;
                // nothing goes before the first or after the last character. Example: "abc" gets
                // inserts at 2 then 1, giving a, ZWSP, b, ZWSP, c. A low surrogate is skipped so
                // its pair stays whole, and text shorter than two characters is unchanged.
                for (index in length - 1 downTo 1) {
                    if (!this[index].isLowSurrogate()) {
                        insert(index, ZeroWidthSpace)
                    }
                }
            }
        } else {
            text
        }
        // The buffer type is passed through unchanged; a Spanned input keeps its spans in the
        // padded copy.
        super.setText(newText, type)
    }
}
