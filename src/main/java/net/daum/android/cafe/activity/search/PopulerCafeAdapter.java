/*
 * Supplies popular-cafe search results to a list through HolderAdapter. While the data is empty it
 * reports three loading placeholders, and after setData one ranked card per cafe. getItemViewType
 * chooses a CardType ordinal from the list size. createHolder maps that ordinal to a
 * PopulerCafeItemViewHolder or a DummyItem, and bindHolder renders a cafe only into item holders.
 * render fills the icon, the HTML-formatted name, the category, the formatted rank and member
 * count, and a click listener.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.helper.Outline;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.loader.ImageLoader2;
import net.daum.android.cafe.model.cafesearch.DummyItem;
import net.daum.android.cafe.model.cafesearch.PopularCafe;
import net.daum.android.cafe.util.StringUtil;
import net.daum.android.cafe.util.recycler.ViewHolder;
import net.daum.android.cafe.widget.recycler.HolderAdapter;

public class PopulerCafeAdapter extends HolderAdapter {
    /**
     * Starts empty so the placeholder count applies before setData; setData stores the caller's
     * list reference as is.
     */
    public List<PopularCafe> popularCafes = new ArrayList<>();

    public PopulerCafeAdapter() {
    }

    /**
     * The full-change notification switches the count between the three placeholders and the real
     * data size.
     */
    public void setData(List<PopularCafe> popularCafes) {
        this.popularCafes = popularCafes;
        this.notifyDataSetChanged();
    }

    public int getRealDataLength() {
        return this.popularCafes.size();
    }


    @Override
    public void bindHolder(Object holder, int position) {
        ViewHolder itemViewHolder = (ViewHolder)holder;
        CardType cardType = PopulerCafeAdapter.CardType.byViewType(this.getItemViewType(position));
        PopulerCafeAdapter.CardType loaded = PopulerCafeAdapter.CardType.Loaded;
        // Loading holders fail these checks and are left as they are. For loaded cards, position
        // maps straight to popularCafes.
        if (cardType.ordinal() == loaded.ordinal() && itemViewHolder instanceof PopulerCafeItemViewHolder) {
            PopulerCafeItemViewHolder itemHolder = (PopulerCafeItemViewHolder)itemViewHolder;
            itemHolder.render(this.popularCafes.get(position));
        }

    }

    @Override
    public Object createHolder(ViewGroup parent, int viewType) {
        PopulerCafeAdapter.CardType loading = PopulerCafeAdapter.CardType.byViewType(viewType);
        Object holder = null;
        View view;

        // Any type other than Loading gets the real card layout and holder.
        if (loading.ordinal() != PopulerCafeAdapter.CardType.Loading.ordinal()) {
            view = Outline.inflate(parent, R.layout.item_search_populer_cafe, parent, false);
            holder = new PopulerCafeItemViewHolder(view);
        } else {
            view = Outline.inflate(parent, R.layout.item_search_populer_cafe_loading, parent, false);
            holder = new DummyItem(view);
        }

        return holder;
    }

    public View toView(ViewHolder holder) {
        return (View)holder.get();
    }

    @Override
    public View getHolderView(ViewGroup parent, int position, Object holder) {
        return this.toView((ViewHolder)holder);
    }

    // Shows placeholder loading cards until data arrives
    @Override
    public int getItemCount() {
        // Example: an empty list gives 3 Loading items; a list of 20 cafes gives 20 Loaded items.
        return this.popularCafes.isEmpty() ? 3 : this.popularCafes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so all items share one type: Loading (0) when there is no data,
        // otherwise Loaded (1).
        return (this.getRealDataLength() == 0 ? PopulerCafeAdapter.CardType.Loading : PopulerCafeAdapter.CardType.Loaded).ordinal();
    }

    public class PopulerCafeItemViewHolder implements ViewHolder<View> {
        public final View itemView;
        @BindView
        public ImageView royalCafeIcon;
        @BindView
        public TextView royalCafeName;
        @BindView
        public TextView royalCafeCateName;
        @BindView
        public TextView royalCafeRanking;
        @BindView
        public TextView royalCafeMemberNum;

        public PopulerCafeItemViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void render(PopularCafe data) {
            Context context = this.itemView.getContext();
            ImageLoader2.loadCircleCrop(this.itemView.getContext(), data.getIconimg(), this.royalCafeIcon);
            // The group name is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            this.royalCafeName.setText(Html.fromHtml(data.getGrpname()));
            this.royalCafeCateName.setText(data.getCatename());
            // "#,###" adds grouping separators from the default locale, e.g. rank 12345 becomes
            // "12,345" in an English locale, before it is placed into the template string.
            this.royalCafeRanking.setText(StringUtil.getTemplateMessage(context, R.string.Search_ranking_cafe_rank_num, new Object[]{(new DecimalFormat("#,###")).format(data.getRank())}).toString());
            this.royalCafeMemberNum.setText(StringUtil.getTemplateMessage(context, R.string.Search_ranking_cafe_member_cnt, new Object[]{(new DecimalFormat("#,###")).format(data.getTotmbr())}).toString());
            // A new click listener carrying this cafe replaces the one from any earlier bind of a
            // reused view.
            this.itemView.setOnClickListener(new PopularCafeClickListener(data));
        }

        @Override
        public View get() {
            return this.itemView;
        }
    }

    public enum CardType {
        Loading,
        Loaded;

        private CardType() {
        }

        /**
         * Linear search by ordinal; any value other than 0 or 1 throws IllegalStateException.
         */
        public static PopulerCafeAdapter.CardType byViewType(int viewType) {
            PopulerCafeAdapter.CardType[] types = values();
            int length = types.length;

            for(int index = 0; index < length; ++index) {
                PopulerCafeAdapter.CardType item = types[index];
                if (item.ordinal() == viewType) {
                    return item;
                }
            }

            throw new IllegalStateException(Outline.concat("unexpected name: ", viewType));
        }
    }
}
