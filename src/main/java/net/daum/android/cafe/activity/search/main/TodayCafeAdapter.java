/*
 * Supplies rows for a list of TodayCafe items, showing three loading placeholders while its list
 * is empty and one card per cafe after setData. getItemViewType picks Loading or Loaded from
 * emptiness alone, createHolder builds a placeholder or a TodayCafeViewHolder to match, and
 * bindHolder renders the cafe at that position. Each card shows a title, group name, circular icon
 * and bordered background image, and gets a CafeItemClickListener.
 */
package net.daum.android.cafe.activity.search.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import databinding.ItemSearchTodayCafeBinding;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.imageload.CafeImageLoaderKt;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.model.cafesearch.DummyItem;
import net.daum.android.cafe.model.cafesearch.TodayCafe;
import net.daum.android.cafe.widget.recycler.BaseRecyclerAdapter;
import net.daum.android.cafe.widget.recycler.RecyclerAccessibilityDelegate;

import itemclick.CafeItemClickListener;

public final class TodayCafeAdapter extends BaseRecyclerAdapter {
    public List<TodayCafe> cafes = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy; null data would make getItemCount throw a
     * NullPointerException.
     */
    public void setData(List<TodayCafe> data) {
        cafes = data;
        notifyDataSetChanged();
    }

    @Override
    public Object createHolder(ViewGroup parent, int viewType) {
        CardType cardType = CardType.byViewType(viewType);

        switch (cardType) {
            case Loading:
                return new DummyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_today_cafe_loading, parent, false));
            case Loaded:
            default:
                ItemSearchTodayCafeBinding binding = ItemSearchTodayCafeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TodayCafeViewHolder(binding);
        }
    }

    @Override
    public void bindHolder(Object holder, int position) {
        int viewType = getItemViewType(position);

        // The Loaded case is last, so no break is needed after rendering.
        switch (CardType.byViewType(viewType)) {
            case Loading:
                break;
            case Loaded:
                if (holder instanceof TodayCafeViewHolder) {
                    ((TodayCafeViewHolder) holder).render(cafes.get(position));
                }
        }
    }

    @Override
    public View getView(ViewGroup viewGroup, int i, Object holder) {
        // Assumes each holder from createHolder implements Supplier<View>; any other type throws
        // ClassCastException.
        return ((Supplier<View>) holder).get();
    }

    @Override
    public int getItemCount() {
        // Three loading placeholders are shown until data arrives.
        if (cafes.isEmpty()) {
            return 3;
        }
        return cafes.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only emptiness counts: an empty list gives Loading, ordinal 0, for all three placeholder
        // positions, so cafes.get is never called on them.
        int realDataLength = getRealDataLength();
        CardType cardType = realDataLength == 0 ? CardType.Loading : CardType.Loaded;
        return cardType.ordinal();
    }

    public enum CardType {
        Loading,
        Loaded;

        /**
         * Maps an ordinal back to its constant; values other than 0 or 1 throw
         * IllegalStateException.
         */
        public static CardType byViewType(int viewType) {
            for (CardType cardType : CardType.values()) {
                if (cardType.ordinal() == viewType) return cardType;
            }

            throw new IllegalStateException("unexpected name: " + viewType);
        }
    }

    public int getRealDataLength() {
        return cafes.size();
    }

    public final class TodayCafeViewHolder implements Supplier<View> {
        public final ItemSearchTodayCafeBinding binding;

        public TodayCafeViewHolder(ItemSearchTodayCafeBinding binding) {
            this.binding = binding;
            ViewCompat.setAccessibilityDelegate(binding.getRoot(), new RecyclerAccessibilityDelegate());
        }

        public void render(TodayCafe cafe) {
            ItemSearchTodayCafeBinding binding = this.binding;
            // The pressed overlay is hidden on every bind, so each render starts with it gone
            // whatever the view showed before.
            binding.vBgImagePress.setVisibility(View.GONE);
            binding.tvTitle.setText(cafe.getTitle());
            binding.tvName.setText(cafe.getGrpname());
            CafeImageLoaderKt.loadBitmap(binding.ivIcon, cafe.getIconimg(), ImageLoadOption.Companion.getProfileCircleIcon());

            // The background image uses a fresh option with a border, unlike the circular profile
            // style of the icon.
            CafeImageLoaderKt.loadBitmap(binding.ivBgImage, cafe.getImageurl(), new ImageLoadOption().border());

            // The click listener is given both this holder and the cafe.
            binding.getRoot().setOnClickListener(new CafeItemClickListener(25, this, cafe));
        }

        @Override
        public View get() {
            return this.binding.getRoot();
        }
    }
}
