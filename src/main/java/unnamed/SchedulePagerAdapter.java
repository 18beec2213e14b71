/*
 * Pages schedule lists in a ViewPager. Each page is a ScheduleListView built from the shared event
 * bridge and its position. Created views are cached by page key so callers can reach them by
 * index. The page count follows the key list, and views leave the cache when the pager destroys
 * them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import net.daum.android.cafe.schedule.list.bridge.ScheduleListEventBridge;
import net.daum.android.cafe.schedule.list.view.ScheduleListAdapter;
import net.daum.android.cafe.schedule.list.view.ScheduleListView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchedulePagerAdapter extends PagerAdapter {

   public final ArrayList<String> pageKeys = new ArrayList<>();
   public final HashMap<String, ScheduleListView> scheduleViews = new HashMap<>();
  public final ScheduleListEventBridge scheduleSource;

  public SchedulePagerAdapter(ScheduleListEventBridge scheduleSource) {
    this.scheduleSource = scheduleSource;
  }

  /**
   * Appends to the existing keys rather than replacing them, then notifies the pager so getCount
   * reflects the new size.
   */
  public void setPageKeyList(List<String> pageKeyList) {
    pageKeys.addAll(pageKeyList);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return pageKeys.size();
  }

  /**
   * Does nothing when the page at index has not been instantiated or has already been destroyed.
   */
  public void scrollToDate(LocalDate date, int index) {
    ScheduleListView listView = scheduleViews.get(getPageKey(index));
    if (listView != null) {
      listView.scrollToDate(date);
    }
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Context context = container.getContext();
    ScheduleListView
        scheduleListView = new ScheduleListView(context, new ScheduleListAdapter(scheduleSource, position));
    container.addView(scheduleListView);
    scheduleViews.put(getPageKey(position), scheduleListView);
    return scheduleListView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    scheduleViews.remove(getPageKey(position));
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public ScheduleListView getScheduleListView(int index) {
    return scheduleViews.get(getPageKey(index));
  }

  /**
   * Out-of-range positions, including negative ones, yield an empty key instead of throwing.
   */
  public final String getPageKey(int position) {
    if (pageKeys.size() > position && position >= 0) {
      return pageKeys.get(position);
    }
    return "";
  }
}
