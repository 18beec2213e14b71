/*
 * ScrollView that caps its measured height at maxHeight and jumps to the top on its first measure.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import net.daum.android.cafe.R;

public class MaxHeightScrollView extends ScrollView {

    /**
     * Stays Integer.MAX_VALUE, meaning no cap, when the view is built without attributes or when
     * the attribute is absent.
     */
    public int maxHeight = Integer.MAX_VALUE;

    private boolean scrolledToTop;

    public MaxHeightScrollView(final Context context) {
        super(context);
    }

    public MaxHeightScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, Integer.MAX_VALUE);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only a larger offered size is replaced by an AT_MOST maxHeight spec: with maxHeight 300
        // and 800 offered, the view measures at most 300, while an offered size of 0 passes
        // through unchanged.
        super.onMeasure(widthMeasureSpec, heightSize > maxHeight ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
        // Runs on the first measure only, so later layout passes keep the user's scroll position.
        if (!scrolledToTop) {
            scrolledToTop = true;
            fullScroll(FOCUS_UP);
        }
    }
}
