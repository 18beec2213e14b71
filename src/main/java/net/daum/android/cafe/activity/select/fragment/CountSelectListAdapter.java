/*
 * Shows a list of Integer counts in a RecyclerView and keeps track of one chosen row.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes it to the holder's render with
 * this adapter as the data source. render draws the number with a unit suffix, a check mark on the
 * chosen row, and separators on the first and last rows. A click writes that row's position into
 * the adapter's selectedPosition and redraws every row, so the holders and the adapter share that
 * one field. data stays null until setData is called, and getItemCount reads it directly, so
 * setData must come before the list is laid out.
 */
package net.daum.android.cafe.activity.select.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;

/**
 * Adapter for a single-choice list of counts, with one row per Integer in data. The rows have no
 * header and no grouping, so the NeighborhoodHolderAccessable hooks return fixed values.
 */
public class CountSelectListAdapter extends RecyclerView.Adapter<CountSelectListAdapter.CountItemViewHolder> implements NeighborhoodHolderAccessable<Integer> {

    public List<Integer> data;
    /**
     * -1 means no row is chosen, and render then shows no check mark on any row.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Integer getData(int position) {
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull CountItemViewHolder holder, int position) {
        holder.render(position, this);
    }

    @NonNull
    @Override
    public CountItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_count, viewGroup, false);
        return new CountItemViewHolder(view);
    }

    @Override
    public boolean isFiltered() {
        return false;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public boolean isPrevItemSameType(int position) {
        return false;
    }

    @Override
    public boolean isNextItemSameType(int position) {
        return false;
    }

    /**
     * The raw List is stored as is, so its elements must be Integers for getData and render to
     * read them.
     */
    public void setData(List countList) {
        this.data = countList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * This works only after a row has been chosen or set. With the default -1, List.get throws.
     * For example, with data [5, 10, 20] and selectedPosition 1, the result is 10, unboxed to int.
     */
    public int getSelectedValue() {
        return getData(getSelectedPosition());
    }

    public class CountItemViewHolder extends RecyclerView.ViewHolder implements Randerable<Integer> {
        @BindView(R.id.item_select_count)
        public View countView;
        @BindView(R.id.item_select_count_number)
        public TextView countNumber;
        @BindView(R.id.item_select_count_number_check)
        public View countNumberCheck;
        @BindView(R.id.item_select_count_number_bottom_margin)
        public View bottomMargin;
        @BindView(R.id.item_select_count_number_first_item_separator)
        public View topMargin;

        public CountItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * True from 0 up to getItemCount() - 1. With three counts, 2 passes and 3 fails.
         */
        public boolean isValidPosition(int pos) {
            return 0 <= pos && pos < getItemCount();
        }

        @Override
        public void render(final int position, final NeighborhoodHolderAccessable<Integer> adapter) {
            final int count = adapter.getData(position);

            // The first row shows the top separator and the last row shows the bottom one. A
            // single-row list shows both.
            topMargin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            bottomMargin.setVisibility(position + 1 == adapter.getItemCount() ? View.VISIBLE : View.GONE);

            // The unit string is appended directly after the number with no space, so a count of 5
            // becomes "5" followed by the unit text.
            countNumber.setText(
                count + countNumber.getResources().getString(R.string.HotplyNotiSettingFragment_select_count_unit));
            // This reads the outer adapter's selectedPosition, not anything from the adapter
            // parameter.
            countNumberCheck.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
            // A new listener is made on each bind, holding the position this holder was bound to
            // at that moment.
            countView.setOnClickListener(new CountViewClickListener(position));
        }

        private class CountViewClickListener implements View.OnClickListener {

            private int position;

            public CountViewClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                selectedPosition = position;
                // Every row is rebound, so the row that was checked before loses its mark and the
                // clicked row gains one.
                notifyDataSetChanged();
            }
        }
    }
}
