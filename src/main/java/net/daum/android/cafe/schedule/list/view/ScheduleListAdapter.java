/*
 * Feeds a RecyclerView a flat list of schedule items. It picks one of two row layouts per item and
 * groups items by calendar day. setScheduleData replaces the list only when the category or the
 * contents change: it first recomputes the day groups and the per-item display flags, then
 * refreshes every row. Row taps come back as positions. The adapter resolves each one to its item
 * and that item's day group and hands both to the bridge.
 */
package net.daum.android.cafe.schedule.list.view;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.daum.android.cafe.R;
import net.daum.android.cafe.schedule.list.bridge.ScheduleListEventBridge;
import net.daum.android.cafe.model.schedule.ScheduleViewData;
import net.daum.android.cafe.util.function.Consumer;

import java.time.LocalDate;
import java.time.ZonedDateTime;

public class ScheduleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_EVENT_WITH_DATE = 0;
    private final int TYPE_EVENT = 1;
    private List<ScheduleViewData> viewDataList = new ArrayList<>();
    private SparseArray<List<ScheduleViewData>> detailMap = new SparseArray<>();
    /**
     * Starts at -2. The first setScheduleData call is skipped only if it passes -2 together with a
     * list equal to the current empty one.
     */
    private AtomicInteger currentCategoryId = new AtomicInteger(-2);
    private Consumer<Integer> itemClickPosition;
    private ScheduleListEventBridge bridge;
    private final int position;

    public ScheduleListAdapter(ScheduleListEventBridge bridge,int position){
        this.bridge = bridge;
        // NO_POSITION is ignored. Otherwise the item and all items sharing its day key go to the
        // bridge.
        this.itemClickPosition = (integer) -> {
            if(integer == RecyclerView.NO_POSITION) return;
            ScheduleViewData itemFromScheduleViewData = viewDataList.get(integer);
            bridge.sendToDetail(itemFromScheduleViewData,detailMap.get(getDateKeyFrom(itemFromScheduleViewData.getViewStartDateTime())));
        };
        this.position = position;
    }

    @Override
    public int getItemViewType(int position) {
        // isShowDateView is set by updateDetailMap on the first item of each day, so that item
        // gets the layout with the date header.
        if(viewDataList.get(position).isShowDateView()) {
            return TYPE_EVENT_WITH_DATE;
        }
        return TYPE_EVENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_EVENT_WITH_DATE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_event_and_date, parent, false);
            return new ScheduleEventAndDateViewHolder(view,itemClickPosition);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_event, parent, false);
        return new ScheduleEventViewHolder(view,itemClickPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The subclass is tested first. Because bind is overridden, each branch ends up in the
        // holder's own bind anyway.
        if(holder instanceof ScheduleEventAndDateViewHolder) {
            ((ScheduleEventAndDateViewHolder) holder).bind(viewDataList.get(position));
        } else if(holder instanceof ScheduleEventViewHolder){
            ((ScheduleEventViewHolder) holder).bind(viewDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return viewDataList.size();
    }

    public void setScheduleData(List<ScheduleViewData> viewDataList, int categoryId) {
        // getAndSet stores the new id before the result is used. The update is skipped only when
        // both the id and the list (compared with List.equals) are unchanged.
        if(categoryId == currentCategoryId.getAndSet(categoryId) && viewDataList.equals(this.viewDataList)) return;
        updateDetailMap(viewDataList);
        this.viewDataList.clear();
        this.viewDataList.addAll(viewDataList);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the day groups and sets flags on the incoming items. For days D1, D1, D2, the first
     * D1 item gets show-date and first-of-list, the second D1 item gets neither, and the D2 item
     * gets show-date and last-of-list.
     */
    private void updateDetailMap(List<ScheduleViewData> viewDataList) {
        detailMap.clear();
        int lastKey = 0;
        // With an empty list, lastKey stays 0 and the loop never runs.
        if(viewDataList.size() > 0) {
            ScheduleViewData lastItem = viewDataList.get(viewDataList.size() - 1);
            lastKey = getDateKeyFrom(lastItem.getViewStartDateTime());
        }

        boolean first = true;

        int length = viewDataList.size();
        for (int i = 0; i < length; i++) {
            ScheduleViewData item = viewDataList.get(i);
            int key = getDateKeyFrom(item.getViewStartDateTime());
            if(detailMap.get(key) == null) {
                List<ScheduleViewData> list = new ArrayList<>();
                list.add(item);
                detailMap.put(key, list);
                item.setShowDateView(true);
                // Only the first new day key in iteration order is marked first-of-list.
                if(first) {
                    item.setFirstDateOfList(first);
                    first = false;
                }
            } else {
                List<ScheduleViewData> list = detailMap.get(key);
                list.add(item);
                detailMap.put(key, list);
            }
            // Every item on the same day as the final item is marked last, not only the final item
            // itself.
            if(key == lastKey) {
                item.setLastDateOfList(true);
            }
        }
    }

    // Date key in yyyyMMdd form
    private int getDateKeyFrom(ZonedDateTime dateTime) {
        // The multipliers keep year, month and day in separate digit ranges, so different days
        // give different keys and later days give larger keys.
        return (dateTime.getYear() * 10000) + (dateTime.getMonthValue() * 100) + dateTime.getDayOfMonth();
    }

    /**
     * Returns -1 if no item is in the same year and month as date. Otherwise it returns the first
     * item on that day, or else the first item later in the month. If every item in the month is
     * earlier, it returns the last of them. For items on days 3, 5 and 9, day 7 returns the day-9
     * index and day 10 returns the day-9 index too.
     */
    public int findFirstItemIndex(LocalDate date) {
        int returnIndex = -1;
        int length = viewDataList.size();
        for (int i = 0; i < length; i++) {
            ZonedDateTime currentDate = viewDataList.get(i).getViewStartDateTime();
            if(date.getYear() == currentDate.getYear() && date.getMonthValue() == currentDate.getMonthValue()) {
                if(date.getDayOfMonth() == currentDate.getDayOfMonth()) {
                    returnIndex = i;
                    break;
                } else if(date.getDayOfMonth() > currentDate.getDayOfMonth()) {
                    returnIndex = i;
                } else if(date.getDayOfMonth() < currentDate.getDayOfMonth()) {
                    returnIndex = i;
                    break;
                }
            }
        }
        return returnIndex;
    }

    /**
     * A linear scan that returns the first item with a matching schedule id, or null.
     */
    public ScheduleViewData findItemFromScheduleId(long scheduleId){
        int length = viewDataList.size();
        for(int i = 0; i < length; i++){
            ScheduleViewData viewData = viewDataList.get(i);
            if(scheduleId == viewData.getScheduleOriginal().getScheduleId()){
                return viewData;
            }
        }
        return null;
    }

    public void reloadScheduleList(){
        // Passes the position fixed at construction, not a list position.
        this.bridge.reloadScheduleList(this.position);
    }
}
