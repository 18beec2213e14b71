/*
 * Supplies rows for a list of fan cafes, showing three loading placeholder rows while its list is
 * empty and one row per cafe once setData supplies data. getItemViewType picks Loading or Loaded
 * from list emptiness alone, createHolder builds a placeholder or a FanCafeViewHolder from that
 * type, and bindHolder renders the cafe at the position into the latter. Each loaded row shows the
 * star name and a circular icon and routes its touches through a gesture detector.
 */
package net.daum.android.cafe.activity.search.main;

import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import databinding.ItemSearchFancafeBinding;

import gesture.CafeItemTouchListener;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.imageload.CafeImageLoaderKt;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.model.cafesearch.DummyItem;
import net.daum.android.cafe.model.cafesearch.FanCafe;
import net.daum.android.cafe.widget.recycler.BaseRecyclerAdapter;
import net.daum.android.cafe.widget.recycler.RecyclerAccessibilityDelegate;

public final class FanCafeAdapter extends BaseRecyclerAdapter {

    public List<FanCafe> cafes = new ArrayList<>();

    /**
     * Stores the caller's list itself rather than a copy; passing null makes getItemCount throw a
     * NullPointerException.
     */
    public void setData(List<FanCafe> data) {
        cafes = data;
        notifyDataSetChanged();
    }

    @Override
    public Object createHolder(ViewGroup parent, int viewType) {
        CardType byViewType = CardType.byViewType(viewType);
        switch (byViewType) {
            case Loading:
                return new DummyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_fancafe_loading, parent, false));
            case Loaded:
            default:
                ItemSearchFancafeBinding binding = ItemSearchFancafeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FanCafeViewHolder(binding);
        }
    }

    @Override
    public void bindHolder(Object holder, int position) {
        // The type depends only on whether the list is empty, so with no data all three
        // placeholder positions are Loading and cafes.get is never reached.
        int viewType = getItemViewType(position);
        CardType byViewType = CardType.byViewType(viewType);
        switch (byViewType) {
            case Loading:
                break;
            case Loaded:
                if (holder instanceof FanCafeViewHolder) {
                    ((FanCafeViewHolder) holder).render(cafes.get(position));
                }
                break;
        }
    }

    @Override
    public View getView(ViewGroup viewGroup, int i, Object holder) {
        // Assumes each holder from createHolder implements Supplier<View>; one that does not
        // throws ClassCastException here.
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
        // The ordinal is the view type: Loading is 0 and Loaded is 1, so reordering CardType
        // changes these numbers.
        return (getRealDataLength() == 0 ? CardType.Loading : CardType.Loaded).ordinal();
    }

    public enum CardType {
        Loading, Loaded;

        /**
         * Maps a view type back to its constant; a value other than 0 or 1 throws
         * IllegalStateException.
         */
        public static CardType byViewType(int viewType) {
            for (CardType cardType : CardType.values()) {
                if (cardType.ordinal() == viewType) {
                    return cardType;
                }
            }

            throw new IllegalStateException("unexpected name: " + viewType);
        }
    }

    public int getRealDataLength() {
        return cafes.size();
    }

    public final class FanCafeViewHolder implements Supplier<View> {
        public final ItemSearchFancafeBinding binding;

        public FanCafeViewHolder(ItemSearchFancafeBinding binding) {
            this.binding = binding;
            ViewCompat.setAccessibilityDelegate(binding.getRoot(), new RecyclerAccessibilityDelegate());
        }

        public void render(FanCafe fanCafe) {
            ItemSearchFancafeBinding itemSearchFancafeBinding = this.binding;
            itemSearchFancafeBinding.tvName.setText(fanCafe.getStarname());
            // A new detector is built on every bind and handed, with the holder and the cafe, to
            // CafeItemTouchListener, which receives the row's touches.
            GestureDetector gestureDetector = new GestureDetector(this.binding.getRoot().getContext(), new SingleTapListener());
            CafeImageLoaderKt.loadBitmap(binding.ivIcon, fanCafe.getIconimg(), ImageLoadOption.Companion.getProfileCircleIcon());
            this.binding.getRoot().setOnTouchListener(new CafeItemTouchListener(this, gestureDetector, fanCafe));
        }

        public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        }

        @Override
        public View get() {
            return this.binding.getRoot();
        }
    }
}
