package unnamed;

import net.daum.android.cafe.schedule.list.view.calendar.views.CalendarPagerAdapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;

public final class CalendarPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public int lastPosition;
    public final CalendarPagerContext owner;

    public CalendarPageChangeListener(final CalendarPagerContext owner) {
        super();
        this.lastPosition = -1;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(final int position) {
        final CalendarPagerAdapter adapter = this.owner.adapter;
        final int lastPosition = this.lastPosition;
        if (lastPosition > 0 && lastPosition != position) {
            CafeTiaraLogger.click(Section.calendar, Page.article_list, Layer.swipe);
        }
        this.lastPosition = position;
        ((CalendarViewListener)this.owner.viewListener).updateCurrentMonth(adapter.getLocalDateTime(position));
        final CalendarPagerContext owner = this.owner;
        final Context context = owner.context;
        final CalendarPageHolder currentPageHolder = adapter.getCurrentPageHolder(position);
        if (currentPageHolder != null && this.owner.viewListener != null && currentPageHolder.getViewHeight(context) > 0) {
            ((CalendarViewListener)this.owner.viewListener).updateAppBarHeight(context.getResources().getDimensionPixelSize(dimen.schedule_navigation_bar_height), currentPageHolder.getViewHeight(context));
        }
        if (owner.viewPager != null) {
            this.owner.viewPager.setCurrentItem(position, false);
        }
    }
}
