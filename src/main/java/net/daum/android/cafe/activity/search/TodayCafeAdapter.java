/*
 * Drives a MappingAdapter of today-cafe cards. While cafes is empty it reports three Loading
 * placeholder cards. Once setData supplies a list, every position is a Loaded card built from the
 * item layout. createMappingObject picks the holder from the view type, bindMappingObject renders
 * loaded cards only, and each TodayCafeViewHolder loads the cafe's icon and background images and
 * attaches a click listener.
 */
package net.daum.android.cafe.activity.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.cafe.common.core.image.loader.ImageLoader2;
import app.cafe.common.core.ui.search.TodayCafeClickListener;
import app.cafe.common.core.util.holder.ViewHolder;
import app.cafe.common.core.widget.recycler.MappingAdapter;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.cafesearch.DummyItem;
import net.daum.android.cafe.model.cafesearch.TodayCafe;

public class TodayCafeAdapter extends MappingAdapter {

    public List<TodayCafe> cafes = new ArrayList<>();

    @Override
    public void bindMappingObject(Object holder, int realPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The type is recomputed from realPosition rather than read from the holder. Placeholders
        // get no binding, and render runs only for a TodayCafeViewHolder.
        switch (FanCafeAdapter.CardType.byViewType(getItemViewType(realPosition))) {
            case Loading:
                break;
            case Loaded:
                if (viewHolder instanceof TodayCafeViewHolder) {
                    ((TodayCafeViewHolder) viewHolder).render(cafes.get(realPosition));
                }
                break;
        }
    }

    @Override
    public Object createMappingObject(ViewGroup parent, int viewType) {
        // Unlike the search adapters' getType, byViewType throws on an unknown view type instead
        // of falling back.
        switch (CardType.byViewType(viewType)) {
            case Loading:
                return new DummyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_today_cafe_loading, parent, false));
            case Loaded:
            default: {
                View cafeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_today_cafe, parent, false);
                return new TodayCafeViewHolder(cafeView);
            }
        }

    }

    @Override
    public View getViewOfMappingObject(ViewGroup parent, int position, Object cafeViewHolder) {
        return unwrapView((ViewHolder) cafeViewHolder);
    }

    public View unwrapView(ViewHolder viewHolder) {
        return (View) viewHolder.get();
    }

    @Override
    public int getItemCount() {
        // Three placeholder cards stand in until data arrives. With five cafes the count is five,
        // since there is no footer row.
        return cafes.isEmpty() ? 3 : cafes.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getRealDataLength() == 0) {
            return CardType.Loading.ordinal();
        }
        return CardType.Loaded.ordinal();
    }

    public int getRealDataLength() {
        return this.cafes.size();
    }

    public void setData(List<TodayCafe> cafes) {
        // The caller's list is stored by reference, not copied, and count and binding read it
        // directly.
        this.cafes = cafes;
        this.notifyDataSetChanged();
    }

    /**
     * Ordinals are the view type ints: Loading 0 and Loaded 1.
     */
    public enum CardType {
        Loading,
        Loaded;

        public static CardType byViewType(int viewType) {
            for (CardType cardType : values()) {
                if (cardType.ordinal() == viewType) {
                    return cardType;
                }
            }
            throw new IllegalStateException("unexpected name: " + viewType);
        }
    }

    public class TodayCafeViewHolder implements ViewHolder<View> {
        @BindView(R.id.item_today_cafe_bg_image) public ImageView todayCafeBgImg;
        @BindView(R.id.item_today_cafe_title_text) public TextView todayCafeTitle;
        @BindView(R.id.item_today_cafe_icon) public ImageView todayCafeIcon;
        @BindView(R.id.item_today_cafe_name) public TextView todayCafeName;
        @BindView(R.id.item_today_cafe_bg_image_press) public View pressBg;

        public final View itemView;

        /**
         * itemView is set before binding and is what get returns, so the mapping adapter shows
         * this inflated card.
         */
        public TodayCafeViewHolder(View view) {
            this.itemView = view;
            ButterKnife.bind(this, view);
        }

        public void render(TodayCafe cafe) {
            // The press overlay is hidden on every render, whatever state the view was left in.
            pressBg.setVisibility(View.GONE);
            todayCafeTitle.setText(cafe.getTitle());
            todayCafeName.setText(cafe.getGrpname());
            ImageLoader2.loadCircleCrop(itemView.getContext(), cafe.getIconimg(), todayCafeIcon);
            ImageLoader2.load(itemView.getContext(), cafe.getImageurl(), todayCafeBgImg, false);
            itemView.setOnClickListener(new TodayCafeClickListener(this, cafe));
        }

        @Override
        public View get() {
            return itemView;
        }
    }

}
