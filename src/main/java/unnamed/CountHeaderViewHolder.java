/*
 * Binds a list footer row that shows a count of items and toggles its spacing and visibility based
 * on the source's state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class CountHeaderViewHolder extends RecyclerView.ViewHolder implements CountBinder {
    public static final int $stable = 8;
    public final FavCafeEndItemBinding binding;

    public CountHeaderViewHolder(FavCafeEndItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void render(int position, SectionedItemSource source) {
        int itemCount = source.getItemCount();
        FavCafeEndItemBinding var3 = this.binding;
        if (itemCount > 0) {
            // The count leaves out the headers, plus one more row, or two when headers exist. For
            // example, 10 items with 3 headers give 10 - 3 - 2 = 5, and 10 items with no headers
            // give 10 - 0 - 1 = 9. When itemCount is 0, the text is left unchanged.
            int offset = source.getHeaderCount() > 0 ? 2 : 1;
            var3.tvCount.setText(String.valueOf(source.getItemCount() - source.getHeaderCount() - offset));
        }

        // 8 is View.GONE and 0 is View.VISIBLE, so the top margin is hidden only for the first
        // row.
        var3.vTopMargin.setVisibility(position == 0 ? 8 : 0);
        // The wrapper shows only when the source is unfiltered and non-empty. Otherwise it is set
        // to GONE.
        if (!source.isFiltered() && source.getItemCount() != 0) {
            var3.rlWrapper.setVisibility(0);
            return;
        }

        var3.rlWrapper.setVisibility(8);
    }
}
