/*
 * Row holder that shows a vertical line on every row except the one at index 0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class VLineViewHolder extends RecyclerView.o implements CountBinder {
    public static final int $stable = 8;
    public final VLineItemBinding binding;

    public VLineViewHolder(VLineItemBinding vLineItemBinding) {
        super(((VLineItemBinding) Objects.requireNonNull(vLineItemBinding)).getRoot());
        this.binding = vLineItemBinding;
    }

    @Override // unnamed.CountBinder
    public void render(int i, SectionedItemSource sectionedItemSource) {
        Objects.requireNonNull(sectionedItemSource);
        // Index 0 hides the line with GONE (8) and every other index shows it with VISIBLE (0);
        // the item source is only null-checked.
        this.binding.vLine.setVisibility(i == 0 ? 8 : 0);
    }
}
