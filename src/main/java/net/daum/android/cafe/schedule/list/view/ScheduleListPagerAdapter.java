/*
 * Supplies the schedule list ViewPager with one ScheduleListView per page key. The page count is
 * the size of the key list. Each page view is created when the pager instantiates it and stored in
 * a map under its key, and it is removed when the pager destroys it. As a result, scrollToDate and
 * getScheduleListView only reach pages the pager currently holds and return or do nothing
 * otherwise.
 */
package net.daum.android.cafe.schedule.list.view;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.cafe.schedule.list.bridge.ScheduleListEventBridge;

import java.time.LocalDate;

public class ScheduleListPagerAdapter extends PagerAdapter {
	private List<String> pageKeyList = new ArrayList<>();
	private HashMap<String, ScheduleListView> scheduleListViewHashMap = new HashMap<>();
	private final ScheduleListEventBridge bridge;

	public ScheduleListPagerAdapter(ScheduleListEventBridge scheduleListEventBridge) {
		this.bridge = scheduleListEventBridge;
	}

	@Override
	public int getCount() {
		return pageKeyList.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
		// Removing the map entry stops later lookups from reaching a view that has been detached.
		scheduleListViewHashMap.remove(getKeyFromPosition(position));
		container.removeView((View)view);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Context context = container.getContext();
		// Each page gets its own list adapter, built with its position and the shared bridge.
		ScheduleListView scheduleListView = new ScheduleListView(context, new ScheduleListAdapter(this.bridge, position));
		container.addView(scheduleListView);
		scheduleListViewHashMap.put(getKeyFromPosition(position), scheduleListView);
		return scheduleListView;
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	public void setPageKeyList(List<String> pageKeyList) {
		// Appends to any keys already present instead of replacing them, then tells the pager that
		// the count has changed.
		this.pageKeyList.addAll(pageKeyList);
		notifyDataSetChanged();
	}

	private String getKeyFromPosition(int position) {
		// Any position outside the key list maps to a fixed empty key instead of throwing.
		if (this.pageKeyList.size() > position && position >= 0) {
			return this.pageKeyList.get(position);
		}

		return "";
	}

	public void scrollToDate(LocalDate localDate, int position) {
		ScheduleListView scheduleListView = scheduleListViewHashMap.get(getKeyFromPosition(position));
		if (scheduleListView != null) {
			scheduleListView.scrollToDate(localDate);
		}
	}

	public ScheduleListView getScheduleListView(int position) {
		return scheduleListViewHashMap.get(getKeyFromPosition(position));
	}
}
