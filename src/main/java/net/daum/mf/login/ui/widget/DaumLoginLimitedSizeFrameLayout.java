/*
 * Caps the width of its content at the lsl_max_width attribute by enlarging the horizontal
 * padding, which keeps the content centred in any wider space. The constructor reads the attribute
 * and saves the padding given at inflation in paddingRect. Each onMeasure works out the padding
 * again from those saved values, so repeated measure passes do not add up padding.
 */
package net.daum.mf.login.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Pair;

import kotlin.TuplesKt;
import net.daum.mf.login.R;

public final class DaumLoginLimitedSizeFrameLayout extends FrameLayout {
    /**
     * Padding from inflation; onMeasure uses it as the base instead of the current padding, which
     * it overwrites.
     */
    public final Rect paddingRect;
    public final int maxWidth;

    public DaumLoginLimitedSizeFrameLayout(Context context) {
        this(context, null, 0, 0);
    }

    public DaumLoginLimitedSizeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public DaumLoginLimitedSizeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DaumLoginLimitedSizeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paddingRect = new Rect();

        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.DaumLoginLimitedSizeFrameLayout, defStyleAttr, defStyleRes);

        // Defaults to 0 when the attribute is absent; any value below 1 turns the limit off.
        maxWidth = array.getDimensionPixelSize(
                R.styleable.DaumLoginLimitedSizeFrameLayout_lsl_max_width, 0);

        array.recycle();
        paddingRect.set(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: a size of 1000 with 20 padding on each side gives a range of 960; with maxWidth
        // 600 the excess of 360 adds 180 per side, for a padding of 200 on each side. An odd
        // excess loses one pixel to integer division.
        int range = size - paddingRect.left - paddingRect.right;
        // When the content would exceed the max width, split the excess evenly into extra horizontal padding
        Pair paddings = 1 <= maxWidth && maxWidth < range ?
                TuplesKt.to(paddingRect.left + ((range - maxWidth) / 2), paddingRect.right +
                        ((range - maxWidth) / 2)) :
                TuplesKt.to(paddingRect.left, paddingRect.right);

        int paddingLeft = ((Number) paddings.component1()).intValue();
        int paddingRight = ((Number) paddings.component2()).intValue();
        // The padding is set before super.onMeasure so that FrameLayout measures the children
        // against the widened padding.
        setPadding(paddingLeft, paddingRect.top, paddingRight, paddingRect.bottom);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
