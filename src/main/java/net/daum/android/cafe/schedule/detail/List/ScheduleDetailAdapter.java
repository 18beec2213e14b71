/*
 * Feeds a recycler list of one day's schedules, one row per ScheduleData, each row inflated from a
 * layout and drawn by ScheduleDetailViewSupplyer. setData must run before binding, since every row
 * is rendered with the stored day start, day end and admin flag. A target position set from
 * outside highlights one row a single time, because the first bind of that position clears it.
 */
package net.daum.android.cafe.schedule.detail.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.util.function.Supplier;
import net.daum.android.cafe.widget.recycler.HolderAdapter;

import org.threeten.bp.ZonedDateTime;

public class ScheduleDetailAdapter extends HolderAdapter<Supplier<View>> {
    private ZonedDateTime startDateTime;
    private ZonedDateTime endDateTime;
    private List<ScheduleData> data = new ArrayList<>();
    private boolean isAdmin;
    /**
     * -1 means no row is waiting to be highlighted; any other value is compared with the bound
     * position.
     */
    private long targetItemPositon = -1;

    public void setData(ZonedDateTime startDateTime, ZonedDateTime endDateTime, List<ScheduleData> data, boolean isAdmin) {
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.data = data;
        this.isAdmin = isAdmin;
    }

    @Override
    protected Supplier<View> createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_detail_view, null);
        return new ScheduleDetailViewSupplyer(view);
    }

    @Override
    protected View getView(ViewGroup parent, int position, Supplier<View> viewHolder) {
        return viewHolder.get();
    }

    @Override
    protected void bindHolder(Supplier<View> viewHolder, int position) {
        // Only ScheduleDetailViewSupplyer holders are rendered, and createHolder builds only that
        // type, so every row reaches render.
        if (viewHolder instanceof ScheduleDetailViewSupplyer) {
            ScheduleDetailViewSupplyer holder = (ScheduleDetailViewSupplyer) viewHolder;
            holder.render(startDateTime, endDateTime, data.get(position), isAdmin, needHighlight(position));
        }
    }

    /**
     * Returns true once for the target position and then resets the target to -1. For example,
     * with target 2, binding row 2 highlights it, and a later rebind of row 2 draws it plain.
     */
    private boolean needHighlight(int position) {
        boolean highlight = false;
        if (( targetItemPositon != -1 ) && position == targetItemPositon) {
            highlight =true;
        }
        if ( highlight ) {  // set back
            targetItemPositon = -1;
        }
        return highlight;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Removes the first row whose schedule id matches, notifies the removal at that index and
     * returns the remaining count, so the caller can test for an empty list. With no match, the
     * list and its count are unchanged.
     */
    public int removeItem(ScheduleData schedule) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).getScheduleId() == schedule.getScheduleId()){
                data.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
        return this.data.size();
    }

    public void setTargetItemPositon(long targetItemPositon) {
        this.targetItemPositon = targetItemPositon;
    }
}
