/*
 * Reacts to a month pager turning a page. It logs a swipe click, then passes the page's date to
 * the owner's CalendarCallback and updates the app bar height from the page's measured view. Last,
 * it moves the owner's synced pager to the same position. lastPosition carries the previous page
 * from one call to the next.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;

public final class CalendarPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Starts at -1 so the first selection is never counted as a swipe.
     */
    public int lastPosition;
    public final CalendarPagerContext owner;

    public CalendarPageChangeListener(final CalendarPagerContext owner) {
        super();
        this.lastPosition = -1;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(final int position) {
        final CalendarMonthPagerAdapter adapter = this.owner.adapter;
        final int lastPosition = this.lastPosition;
        // A swipe is logged only when leaving a page above 0 for a different one: -1→3 and 0→1 log
        // nothing, while 3→4 logs one click.
        if (lastPosition > 0 && lastPosition != position) {
            CafeTiaraLogger.click(Section.calendar, Page.article_list, Layer.swipe);
        }
        this.lastPosition = position;
        final CalendarCallback viewListener = this.owner.viewEventListener;
        // The listener is set before the pager turns, since setViewEventListener adds this one.
        viewListener.updateCurrentMonth(adapter.getLocalDateTime(position));
        final CalendarPagerContext owner = this.owner;
        final Context context = owner.context;
        final CalendarPageHolder currentPageHolder = adapter.getCurrentPageHolder(position);
        // The height is pushed only when a holder exists for the page and its view has already
        // been measured above 0 pixels.
        if (currentPageHolder != null && viewListener != null && currentPageHolder.getViewHeight(context) > 0) {
            // Passes the navigation bar height in pixels from resources together with the page's
            // own view height.
            viewListener.updateAppBarHeight(context.getResources().getDimensionPixelSize(R.dimen.schedule_navigation_bar_height), currentPageHolder.getViewHeight(context));
        }
        // The synced list pager follows; setCurrentItem does nothing for the page already shown,
        // so the two pagers do not keep moving each other.
        if (owner.syncedViewPager != null) {
            // false jumps without a scroll animation.
            owner.syncedViewPager.setCurrentItem(position, false);
        }
    }
}
