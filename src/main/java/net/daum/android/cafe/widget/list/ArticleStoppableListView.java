/*
 * A ListView whose touch handling can be switched off: with enablePager false it neither
 * intercepts nor consumes touches, and on each finger lift it asks the registered listener to
 * re-enable scrolling.
 */
package net.daum.android.cafe.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ArticleStoppableListView extends ListView {

    public boolean enablePager = true;
    private StoppableListViewListener stoppableListViewListener;

    public ArticleStoppableListView(Context context) {
        super(context);
    }

    public ArticleStoppableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleStoppableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled leaves the gesture to child views instead of letting the
        // list take it over for scrolling.
        return (enablePager) ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With paging disabled, lifting the finger asks the listener to turn scrolling back on.
        if (!enablePager && MotionEvent.ACTION_UP == ev.getAction() && stoppableListViewListener != null) {
            stoppableListViewListener.requestScrollEnable();
        }
        // Returning false while disabled keeps the list's own scrolling from running for this
        // gesture.
        return (enablePager) ? super.onTouchEvent(ev) : false;
    }

    public void setEnablePager(boolean enablePager) {
        this.enablePager = enablePager;
    }

    public void setStoppableListViewListener(StoppableListViewListener stoppableListViewListener) {
        this.stoppableListViewListener = stoppableListViewListener;
    }

    /**
     * Implemented by the owner, which decides how scrolling is turned back on when a lift arrives.
     */
    public interface StoppableListViewListener {
        void requestScrollEnable();
    }
}
