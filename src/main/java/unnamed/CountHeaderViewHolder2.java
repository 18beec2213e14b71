/*
 * Recycler view holder that shows the header count. It hides its wrapper row when the list is
 * filtered, has no items or has no headers.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CountHeaderViewHolder2 extends RecyclerView.ViewHolder implements CountBinder {
    public final ItemSelectCafeFavCafesBinding binding;

    public CountHeaderViewHolder2(ItemSelectCafeFavCafesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void render(int oneBasedPosition, SectionedItemSource sectionedItemSource) {
        // With a zero header count the text keeps its old value, but the wrapper is hidden below
        // in that case anyway.
        if (sectionedItemSource.getHeaderCount() > 0) {
            binding.tvCount.setText(String.valueOf(sectionedItemSource.getHeaderCount()));
        }
        // Example: 3 headers, 10 items and no filter show the wrapper. Filtered or 0 items hide it
        // whatever the header count.
        if (sectionedItemSource.isFiltered() || sectionedItemSource.getItemCount() == 0) {
            binding.llWrapper.setVisibility(View.GONE);
        } else if (sectionedItemSource.getHeaderCount() == 0) {
            binding.llWrapper.setVisibility(View.GONE);
        } else {
            binding.llWrapper.setVisibility(View.VISIBLE);
        }
    }

    public static final int $stable = 8;

}
