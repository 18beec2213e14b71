/*
 * RecyclerView adapter that shows ScheduleCategory rows: onCreateViewHolder inflates the dialog
 * row layout and wraps it in a ScheduleCategoryItemViewHolder, and onBindViewHolder fills that
 * holder from the list entry at the same position. The list starts empty and is replaced as a
 * whole through setDataList.
 */
package net.daum.android.cafe.schedule.list.view.category;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.schedule.ScheduleCategory;
import net.daum.android.cafe.util.function.Consumer;

public class ScheduleCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ScheduleCategory> scheduleCategories;

    public ScheduleCategoryAdapter() {
        scheduleCategories = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_category_dialog, parent, false);

        return new ScheduleCategoryItemViewHolder(view, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {

            }
        });
    }

    public void setDataList(List<ScheduleCategory> scheduleCategories) {
        // The caller's list is kept by reference, not copied, and notifyDataSetChanged makes the
        // RecyclerView rebind every visible row.
        this.scheduleCategories = scheduleCategories;
        notifyDataSetChanged();
    }

    /**
     * Every bound row is passed true, so the check mark shows on each category.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ScheduleCategoryItemViewHolder) viewHolder).bind(getData(position), true);
    }

    @Override
    public int getItemCount() {
        return scheduleCategories.size();
    }

    public ScheduleCategory getData(int position) {
        return scheduleCategories.get(position);
    }
}
