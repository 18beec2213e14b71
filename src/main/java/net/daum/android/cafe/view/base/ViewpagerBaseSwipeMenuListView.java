/*
 * Swipe-menu list view that asks an enclosing pager to stop swiping while a touch that began right
 * of a left margin is down, and to allow swiping again on release. Only move, down and up reach
 * the swipe-menu logic, and every event is reported as consumed.
 */
package net.daum.android.cafe.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import net.daum.android.cafe.util.UIUtil;

public class ViewpagerBaseSwipeMenuListView extends SwipeMenuListView {


	public interface ViewpagerStoppableListener {
		public void setSwipeable(boolean swipable);
	}

	private ViewpagerStoppableListener swipableViewpagerStateListener;

    /**
     * Starts at 100 px but every constructor replaces it with 80 dp in pixels.
     */
    int minimumLeftX = 100;

	public ViewpagerBaseSwipeMenuListView(Context context) {
		super(context);

        initMinimumNonblockWidth();

    }


	public ViewpagerBaseSwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		
		initMinimumNonblockWidth();
	}

    public ViewpagerBaseSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMinimumNonblockWidth();
    }

    private void initMinimumNonblockWidth() {
        minimumLeftX = UIUtil.dp2px(80);
    }

    public void setSwipableViewpagerStateListener(ViewpagerStoppableListener wrapperListener) {
		this.swipableViewpagerStateListener = wrapperListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			super.onTouchEvent(event);
			break;
		case MotionEvent.ACTION_DOWN:
			// Touches starting within the leftmost minimumLeftX pixels leave the pager swipeable,
			// so edge drags can still change pages.
			if (swipableViewpagerStateListener != null && event.getX() > minimumLeftX)
				swipableViewpagerStateListener.setSwipeable(false);
			super.onTouchEvent(event);
			break;
		case MotionEvent.ACTION_UP:
			// Swiping is re-enabled on any release, wherever the touch began.
			if (swipableViewpagerStateListener != null)
				swipableViewpagerStateListener.setSwipeable(true);
			super.onTouchEvent(event);
			break;
		// getAction() is unmasked, so ACTION_CANCEL and multi-touch pointer actions land here;
		// they are neither forwarded nor change pager swipeability.
		default:
			break;
		}
		return true;
	}



}
