package net.daum.android.cafe.activity.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Frame that lets a nested pager in the image viewer share drags with its scrolling parent.
 */
public class ImageViewerNestedScrollableHost extends FrameLayout {
    public static final int $stable = 8;
    public final int touchSlop;
    public float startX;
    public float startY;

    public ImageViewerNestedScrollableHost(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ImageViewerNestedScrollableHost(Context context) {
        this(context, null, 0, 6, null);
    }

    public ImageViewerNestedScrollableHost(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask drops the attribute set and bit 4 resets the style to 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public ImageViewerNestedScrollableHost(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        context.getClass();

        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();

        int action = motionEvent.getAction();
        // Action 0 is a press and 2 is a move; every other action goes straight to the default
        // handling.
        if (action != 0) {
            if (action != 2) {
                return super.onInterceptTouchEvent(motionEvent);
            }
            // Hand the gesture back to the parent once a mostly horizontal drag passes the touch slop
            float abs = (float) (Math.abs(motionEvent.getX() - this.startX) / 2);
            float abs2 = (float) Math.abs(motionEvent.getY() - this.startY);
            int i = this.touchSlop;
            if (abs > i || abs2 > i) {
                // Mostly vertical moves keep the parent blocked, so this view goes on scrolling.
                if (abs2 >= abs) {
                    return super.onInterceptTouchEvent(motionEvent);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return super.onInterceptTouchEvent(motionEvent);
            }
        } else {
            this.startX = motionEvent.getX();
            this.startY = motionEvent.getY();
            // Blocks the parent from taking the gesture until a move shows its direction.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
