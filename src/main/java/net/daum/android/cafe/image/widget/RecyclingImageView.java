package net.daum.android.cafe.image.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that drops its drawable when it is detached from the window, so the bitmap can be
 * freed; setClearOndetach(false) keeps it for views that are reattached and reused.
 */
public class RecyclingImageView extends AppCompatImageView {

    private boolean clearOnDetach = true;

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClearOndetach(boolean clearOnDetach) {
        this.clearOnDetach = clearOnDetach;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clearOnDetach) {
            setImageDrawable(null);
        }
    }
}
