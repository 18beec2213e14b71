/*
 * Adapter that shows one schedule row per item between the stored start and end dates, and can
 * make one chosen row blink once. setData replaces the dates, list and all-day flag, and
 * setTargetItemPositon picks the blinking row. createHolder builds row holders tied to the
 * presenter, and bindHolder renders each row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.widget.recycler.HolderAdapter;
import net.daum.android.cafe.schedule.detail.List.ScheduleDetailViewSupplyer;

public class ScheduleDetailAdapter extends HolderAdapter<Object> {
    public ZonedDateTime endDate;
    public ZonedDateTime startDate;
    public boolean allDay;
    public List items = new ArrayList();
    /**
     * -1 means no row is set to blink.
     */
    public long targetItemPosition = -1L;
    public final ScheduleActionListener presenter;

    public ScheduleDetailAdapter(ScheduleActionListener scheduleActionListener) {
        this.presenter = scheduleActionListener;
    }

    @Override
    public final void bindHolder(Object holder, int position) {
        boolean isBlink;
        if (holder instanceof ScheduleDetailViewSupplyer) {
            ScheduleDetailViewSupplyer scheduleDetailViewSupplyer = (ScheduleDetailViewSupplyer) holder;
            ZonedDateTime zonedDateTime = this.startDate;
            ZonedDateTime zonedDateTime2 = this.endDate;
            ScheduleData scheduleData = (ScheduleData) this.items.get(position);
            boolean allDay = this.allDay;
            // Blinking happens only once. With target 3, binding position 3 blinks and resets the
            // target to -1, so a later rebind of row 3 renders without blinking.
            if (this.targetItemPosition != -1 && position == this.targetItemPosition) {
                isBlink = true;
            } else {
                isBlink = false;
            }
            if (isBlink) {
                this.targetItemPosition = -1L;
            }
            scheduleDetailViewSupplyer.render(zonedDateTime, zonedDateTime2, scheduleData, allDay, isBlink);
        }
    }

    @Override
    public final Object createHolder(ViewGroup parent, int viewType) {
        ScheduleDetailItemBinding inflate = ScheduleDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScheduleDetailViewSupplyer(inflate, this.presenter);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public final View getView(ViewGroup parent, int viewType, Object holder) {
        // The holder must implement Supplier returning its row View; otherwise the cast throws.
        return (View) ((Supplier) holder).get();
    }

    /**
     * Only the first item whose scheduleId matches is removed and reported. With no match the list
     * is untouched and the unchanged size is returned.
     */
    public int removeItem(ScheduleData model) {
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            if (((ScheduleData) this.items.get(i)).getScheduleId() == model.getScheduleId()) {
                this.items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
        return this.items.size();
    }

    public void setData(ZonedDateTime startDate, ZonedDateTime endDate, List<ScheduleData> items, boolean allDay) {
        this.startDate = startDate;
        this.endDate = endDate;
        // The given list is kept, not copied, so removeItem later edits that same list, and it
        // must support remove. No change notification is sent here.
        this.items = items;
        this.allDay = allDay;
    }

    public void setTargetItemPositon(long position) {
        this.targetItemPosition = position;
    }
}
