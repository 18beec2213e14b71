/*
 * ScrollView for the write screen that forwards its scroll offset changes and size changes to one
 * ScrollViewListener, after the platform has handled each. With no listener set, it behaves as a
 * plain ScrollView.
 */
package net.daum.android.cafe.activity.write.memo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollViewListener;

public class WriteScrollView extends ScrollView {

    public ScrollViewListener scrollViewListener;

    public WriteScrollView(Context context) {
        super(context);
    }

    public WriteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after super, so the listener sees the view already scrolled to l, t.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size changes include the first layout, when oldw and oldh are 0.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollSizeChanged(w, h, oldw, oldh);
        }
    }


    public void setOnScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
