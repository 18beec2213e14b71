// Stand-in for the daimajia AndroidSwipeLayout library, which no registry serves (README: Stand-ins).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the library's swipeable row: the last child is the surface, and each view added with
 * addDrag is the menu behind one edge. open() slides the surface aside by the width (or height) of the
 * menu of the current edge, close() slides it back; there is no touch dragging. Only the members the
 * project calls are here.
 */
public class SwipeLayout extends FrameLayout {
    public enum Status {
        Middle, Open, Close
    }

    public enum ShowMode {
        LayDown, PullOut
    }

    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    private final Map<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private DragEdge currentEdge = DragEdge.Right;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private Status status = Status.Close;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addDrag(DragEdge dragEdge, View child) {
        dragViews.put(dragEdge, child);
        currentEdge = dragEdge;
        if (child.getParent() == null) {
            addView(child, 0);
        }
        child.setVisibility(status == Status.Open ? View.VISIBLE : View.INVISIBLE);
    }

    public void setShowMode(ShowMode mode) {
        this.showMode = mode;
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public Status getOpenStatus() {
        return status;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        View surface = getSurfaceView();
        View menu = dragViews.get(currentEdge);
        if (surface == null || menu == null || surface == menu) {
            return;
        }
        menu.setVisibility(View.VISIBLE);
        float x = 0f;
        float y = 0f;
        switch (currentEdge) {
            case Left:
                x = menu.getWidth();
                break;
            case Right:
                x = -menu.getWidth();
                break;
            case Top:
                y = menu.getHeight();
                break;
            case Bottom:
                y = -menu.getHeight();
                break;
        }
        moveSurface(surface, x, y, smooth);
        status = Status.Open;
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        View surface = getSurfaceView();
        if (surface != null) {
            moveSurface(surface, 0f, 0f, smooth);
        }
        for (View menu : dragViews.values()) {
            if (menu != surface) {
                menu.setVisibility(View.INVISIBLE);
            }
        }
        status = Status.Close;
    }

    private static void moveSurface(View surface, float x, float y, boolean smooth) {
        if (smooth) {
            surface.animate().translationX(x).translationY(y).setDuration(200L).start();
        } else {
            surface.setTranslationX(x);
            surface.setTranslationY(y);
        }
    }
}
