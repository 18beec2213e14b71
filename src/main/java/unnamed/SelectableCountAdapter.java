/*
 * RecyclerView adapter that shows a list of integer counts as rows and marks one selected row with
 * a check icon. It also answers as a SectionedItemSource with no header, no filtering and no
 * same-type neighbours. Each CountViewHolder renders by reading data and the item count back
 * through that interface. setData and setSelectedPosition only replace fields and issue no notify
 * call.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SelectableCountAdapter extends RecyclerView.Adapter<SelectableCountAdapter.CountViewHolder> implements SectionedItemSource {
    public static final int $stable = 8;
    public List<Integer> items = java.util.Collections.emptyList();
    /**
     * -1 means no row is selected; getSelectedValue then calls get(-1) on the list, which throws
     * IndexOutOfBoundsException.
     */
    public int selectedPosition = -1;

    @Override
    public Integer getData(int position) {
        return this.items.get(position);
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final int getSelectedValue() {
        return getData(getSelectedPosition()).intValue();
    }

    @Override
    public boolean isFiltered() {
        return false;
    }

    @Override
    public boolean isNextItemSameType(int position) {
        return false;
    }

    @Override
    public boolean isPrevItemSameType(int position) {
        return false;
    }

    @Override
    public void onBindViewHolder(CountViewHolder countViewHolder, int position) {
        countViewHolder.getClass();
        countViewHolder.render(position, this);
    }

    @Override
    public CountViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        CountNumberItemBinding binding = CountNumberItemBinding.inflate(from, viewGroup, false);
        binding.getClass();
        return new CountViewHolder(binding);
    }

    public final void setData(List<Integer> list) {
        list.getClass();
        this.items = list;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final class CountViewHolder extends RecyclerView.ViewHolder implements CountBinder {
        public static final int $stable = 0;
        public final CountNumberItemBinding binding;

        public CountViewHolder(CountNumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void render(int position, SectionedItemSource sectionedItemSource) {
            sectionedItemSource.getClass();
            // With three items, row 0 shows the top margin and row 2 the bottom margin; a single
            // item shows both.
            Integer data = (Integer) sectionedItemSource.getData(position);
            CountNumberItemBinding itemBinding = this.binding;
            // Outer margins only around the first and last rows
            itemBinding.vTopMargin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The bottom margin shows only on the last row, where position + 1 equals the item count.
            itemBinding.vBottomMargin.setVisibility(position + 1 == sectionedItemSource.getItemCount() ? View.VISIBLE : View.GONE);
            // The count is passed as the format argument of the unit string resource.
            itemBinding.tvCountNumber.setText(itemBinding.getRoot().getContext().getString(R.string.HotplyNotiSettingFragment_select_count_unit, data));
            ImageView ivCountNumberCheck = itemBinding.ivCountNumberCheck;
            SelectableCountAdapter selectableCountAdapter = SelectableCountAdapter.this;
            // Only the row whose position equals selectedPosition shows the check; with
            // selectedPosition -1 no row does.
            ivCountNumberCheck.setVisibility(selectableCountAdapter.selectedPosition == position ? View.VISIBLE : View.GONE);
            // A new listener per bind captures this adapter, the bound position and this holder,
            // so a recycled holder's clicks carry its latest position.
            itemBinding.llWrapper.setOnClickListener(new CountItemClickListener(selectableCountAdapter, position, this));
        }
    }
}
