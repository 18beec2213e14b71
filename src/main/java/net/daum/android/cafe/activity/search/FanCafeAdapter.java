/*
 * Supplies fan-cafe search results to a list through HolderAdapter. While the data list is empty
 * it reports three loading placeholders, and after setData it reports one loaded card per cafe.
 * getItemViewType picks a CardType ordinal from whether any data exists. createHolder turns that
 * ordinal into either a FanCafeViewHolder or a DummyItem, and bindHolder renders a cafe only into
 * loaded holders. At any moment every position shares one view type, decided by list size alone.
 */
package net.daum.android.cafe.activity.search;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.helper.Outline;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.loader.ImageLoader2;
import net.daum.android.cafe.model.cafesearch.DummyItem;
import net.daum.android.cafe.model.cafesearch.FanCafe;
import net.daum.android.cafe.util.recycler.ViewHolder;
import net.daum.android.cafe.widget.recycler.HolderAdapter;

public class FanCafeAdapter extends HolderAdapter {
    /**
     * Starts empty so that counts work before setData. setData keeps the given list reference as
     * is, so a null list would make the size calls throw.
     */
    public List<FanCafe> fanCafes = new ArrayList<>();

    public FanCafeAdapter() {
    }

    /**
     * The full-change notification lets the count switch between the three placeholders and the
     * real size.
     */
    public void setData(List<FanCafe> fanCafes) {
        this.fanCafes = fanCafes;
        this.notifyDataSetChanged();
    }

    public int getRealDataLength() {
        return this.fanCafes.size();
    }

    @Override
    public void bindHolder(Object holder, int position) {
        ViewHolder itemViewHolder = (ViewHolder)holder;
        CardType cardType = FanCafeAdapter.CardType.byViewType(this.getItemViewType(position));
        FanCafeAdapter.CardType loaded = FanCafeAdapter.CardType.Loaded;
        // Placeholder holders fail the checks and stay unbound. With data present, position
        // indexes fanCafes directly, because no header or placeholder comes before it.
        if (cardType.ordinal() == loaded.ordinal() && itemViewHolder instanceof FanCafeAdapter.FanCafeViewHolder) {
            FanCafeAdapter.FanCafeViewHolder fanCafeHolder = (FanCafeAdapter.FanCafeViewHolder)itemViewHolder;
            fanCafeHolder.render(this.fanCafes.get(position));
        }

    }

    @Override
    public Object createHolder(ViewGroup parent, int viewType) {
        FanCafeAdapter.CardType loading = FanCafeAdapter.CardType.byViewType(viewType);
        FanCafeAdapter.CardType loadingType = FanCafeAdapter.CardType.Loading;
        Object holder = null;
        View view;
        // Any type other than Loading gets the real item layout and holder.
        if (loading.ordinal() != loadingType.ordinal()) {
            view = Outline.inflate(parent, R.layout.item_search_fancafe, parent, false);
            holder = new FanCafeAdapter.FanCafeViewHolder(view);
        } else {
            view = Outline.inflate(parent, R.layout.item_search_fancafe_loading, parent, false);
            holder = new DummyItem(view);
        }

        return holder;
    }

    /**
     * Relies on every holder returned by createHolder implementing ViewHolder with a View payload.
     */
    public View toView(ViewHolder holder) {
        return (View) holder.get();
    }

    @Override
    public View getHolderView(ViewGroup parent, int position, Object holder) {
        return this.toView((ViewHolder)holder);
    }

    // Shows placeholder loading cards until data arrives
    @Override
    public int getItemCount() {
        // Example: an empty list gives 3 items, all of the Loading type; a list of 5 cafes gives 5
        // items, all Loaded.
        return this.fanCafes.isEmpty() ? 3 : this.fanCafes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored. Size 0 gives Loading (ordinal 0), any other size gives Loaded
        // (ordinal 1).
        return (this.getRealDataLength() == 0 ? FanCafeAdapter.CardType.Loading : FanCafeAdapter.CardType.Loaded).ordinal();
    }

    public class FanCafeViewHolder  implements ViewHolder<View> {
        public final View itemView;
        @BindView
        public ImageView fanCafeIcon;
        @BindView
        public TextView fanCafeName;

        public FanCafeViewHolder (View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the name, loads the icon circle-cropped, and installs a touch listener backed by a
         * new GestureDetector. Each bind creates a new detector and listener, replacing those set
         * on a reused item view.
         */
        public void render(FanCafe data) {
            this.fanCafeName.setText(data.getStarname());
            GestureDetector gestureDetector = new GestureDetector(this.itemView.getContext(), new TapListener());
            ImageLoader2.loadCircleCrop(this.itemView.getContext(), data.getIconimg(), this.fanCafeIcon);
            this.itemView.setOnTouchListener(new FanCafeTouchListener(this, gestureDetector, data));
        }

        @Override
        public View get() {
            return this.itemView;
        }

        public class TapListener extends GestureDetector.SimpleOnGestureListener {
            public TapListener() {
            }

            /**
             * Returning true reports the single tap as handled to the GestureDetector.
             */
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        }
    }

    public enum CardType {
        Loading,
        Loaded;

        private CardType() {
        }

        /**
         * Linear search by ordinal. Any value outside 0..1, for example 2, throws
         * IllegalStateException.
         */
        public static CardType byViewType(int viewType) {
            CardType[] types = values();
            int length = types.length;

            for(int index = 0; index < length; ++index) {
                CardType item = types[index];
                if (item.ordinal() == viewType) {
                    return item;
                }
            }

            throw new IllegalStateException(Outline.concat("unexpected name: ", viewType));
        }
    }
}
