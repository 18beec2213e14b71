package net.daum.android.cafe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import net.daum.android.cafe.util.UIUtil;

/**
 * A list whose rows can be moved by dragging their end edge (the grabber area, 64dp wide). While
 * the finger moves over other rows the drag listener hears each step; on release the drop listener
 * gets the row's start and end positions and reorders its data.
 */
public class DraggableListView extends ListView {

    /** Each step of a drag: the row at from is now over position to. */
    public interface DragListener {
        void drag(int from, int to);
    }

    /** The drag ended: move the row at from to position to. */
    public interface DropListener {
        void drop(int from, int to);
    }

    private static final int GRABBER_WIDTH_DP = 64;
    private static final int AUTO_SCROLL_STEP_DP = 8;

    private DragListener dragListener;
    private DropListener dropListener;
    private int dragStartPosition = INVALID_POSITION;
    private int dragPosition = INVALID_POSITION;
    private View draggedView;

    public DraggableListView(Context context) {
        super(context);
    }

    public DraggableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    private boolean isDragging() {
        return dragStartPosition != INVALID_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && (dragListener != null || dropListener != null)) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            int position = pointToPosition(x, y);
            if (position != INVALID_POSITION && x >= getWidth() - UIUtil.dp2px(GRABBER_WIDTH_DP)) {
                startDrag(position);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                int y = Math.max(0, Math.min((int) ev.getY(), getHeight() - 1));
                int position = pointToPosition((int) ev.getX(), y);
                if (position != INVALID_POSITION && position != dragPosition) {
                    if (dragListener != null) {
                        dragListener.drag(dragPosition, position);
                    }
                    dragPosition = position;
                }
                autoScroll(y);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                int from = dragStartPosition;
                int to = dragPosition;
                stopDrag();
                if (dropListener != null) {
                    dropListener.drop(from, to);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                return true;
            default:
                return true;
        }
    }

    private void startDrag(int position) {
        dragStartPosition = position;
        dragPosition = position;
        draggedView = getChildAt(position - getFirstVisiblePosition());
        if (draggedView != null) {
            draggedView.setAlpha(0.5f);
        }
    }

    private void stopDrag() {
        if (draggedView != null) {
            draggedView.setAlpha(1f);
        }
        draggedView = null;
        dragStartPosition = INVALID_POSITION;
        dragPosition = INVALID_POSITION;
    }

    /** Near the top or bottom edge (a sixth of the height) the list scrolls toward that edge. */
    private void autoScroll(int y) {
        int edge = getHeight() / 6;
        int step = UIUtil.dp2px(AUTO_SCROLL_STEP_DP);
        if (y < edge) {
            smoothScrollBy(-step, 0);
        } else if (y > getHeight() - edge) {
            smoothScrollBy(step, 0);
        }
    }
}
