/*
 * Lists featured cafes for one category, showing a loading layout until data arrives and then one
 * cafe row per item. Row types are CardType ordinals: while the list is empty every position is
 * Loading, and otherwise every position is Loaded. Loaded rows are RoyalCafeItemViewHolder
 * instances that show icon, name, category, rank and member count. On a tap, a row reports the
 * click through TiaraUtil and posts a SelectCafeEvent on the bus. setData swaps in a new list and
 * refreshes all rows.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.search.event.SelectCafeEvent;
import net.daum.android.cafe.activity.search.model.DummyItem;
import net.daum.android.cafe.activity.search.model.RoyalCafeItem;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import java.util.function.Supplier;
import net.daum.android.cafe.widget.recycler.HolderAdapter;

/**
 * Holders are Suppliers that hand out their row view, which getView returns as-is.
 */
public class RoyalCafeAdapter extends HolderAdapter<Supplier<View>> {
    private Context context;
    private List<RoyalCafeItem> royalCafeItems;

    private String paracate;
    private String paracatename;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Chooses the click label a row reports: either a top-search label carrying the category and
     * rank, or a fixed list label.
     */
    private boolean isReferTop;

    class RoyalCafeItemViewHolder implements Supplier<View> {

        private final View view;
        /**
         * One-based rank of the item last rendered into this row. It is read at click time, so a
         * recycled row reports its current position.
         */
        private int position;

        @BindView(R.id.item_search_royalcafes_icon)
        ImageView royalCafeIcon;
        @BindView(R.id.item_search_royalcafes_title)
        TextView royalCafeName;
        @BindView(R.id.item_search_royalcafes_catename)
        TextView royalCafeCateName;
        @BindView(R.id.item_search_royalcafes_ranking)
        TextView royalCafeRanking;
        @BindView(R.id.item_search_royalcafes_membernum)
        TextView royalCafeMemberNum;

        public RoyalCafeItemViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public View get() {
            return view;
        }

        public void render(final RoyalCafeItem royalCafeItem, int position) {
            this.position = position + 1;
            GlideImageLoader.getInstance().loadCircleCrop(royalCafeItem.getIconimg(), royalCafeIcon);
            // The group name is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            royalCafeName.setText(Html.fromHtml(royalCafeItem.getGrpname()));
            royalCafeCateName.setText(royalCafeItem.getCatename());
            royalCafeRanking.setText(CafeStringUtil.getTemplateMessage(context, R.string.Search_ranking_cafe_rank_num, new String[]{new DecimalFormat("#,###").format(royalCafeItem.getRank())}).toString());
            royalCafeMemberNum.setText(CafeStringUtil.getTemplateMessage(context, R.string.Search_ranking_cafe_member_cnt, new String[]{new DecimalFormat("#,###").format(royalCafeItem.getTotmbr())}).toString());

            // A new listener is set on each render and captures the current item, so a recycled
            // view never posts an earlier item's event.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isReferTop) {
                        // For example, the item at adapter position 0 with paracate A reports a
                        // label ending in vvip_A_1_cafe.
                        TiaraUtil.click(view.getContext(), "TOP|SEARCH_ALL", "SEARCH_PAGE", "recommend_area vvip_" + paracate + "_" + RoyalCafeItemViewHolder.this.position + "_cafe");
                    } else {
                        TiaraUtil.click(view.getContext(), "TOP|SEARCH_ALL", "VVIP_PAGE", "cafe_list cafe_title");
                    }
                    Bus.get().post(SelectCafeEvent.getInstance(royalCafeItem.getGrpcode(), royalCafeItem.getGrpname()));
                }
            });
        }
    }

    RoyalCafeAdapter(Context context, List<RoyalCafeItem> royalCafeItems, String paracate, String paracatename, boolean isReferTop) {
        this.context = context;
        this.royalCafeItems = royalCafeItems;
        this.paracate = paracate;
        this.paracatename = paracatename;
        this.isReferTop = isReferTop;
    }

    public void setData(List<RoyalCafeItem> royalCafeItems) {
        this.royalCafeItems = royalCafeItems;
        notifyDataSetChanged();
    }

    public enum CardType {
        Loading, Loaded;

        /**
         * View types are enum ordinals, Loading 0 and Loaded 1. Any other number throws.
         */
        public static CardType byViewType(int viewType) {
            for (CardType type : values()) {
                if (type.ordinal() == viewType) {
                    return type;
                }
            }
            throw new IllegalStateException("unexpected name: " + viewType);
        }
    }

    @Override
    protected Supplier<View> createHolder(ViewGroup parent, int viewType) {
        View view;
        // Loading rows get the placeholder layout wrapped in a DummyItem. Every other type gets a
        // full cafe row.
        switch (CardType.byViewType(viewType)) {
            case Loading:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_royalcafe_loading, parent, false);
                return new DummyItem(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_royalcafe, parent, false);
                return new RoyalCafeItemViewHolder(view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutManager = recyclerView.getLayoutManager();
    }

    @Override
    protected void bindHolder(Supplier<View> holder, int position) {
        // Only Loaded rows are filled, and only when the holder really is a cafe row. Loading
        // placeholders need no binding.
        switch (CardType.byViewType(getItemViewType(position))) {
            case Loaded:
                if (holder instanceof RoyalCafeItemViewHolder) {
                    ((RoyalCafeItemViewHolder) holder).render(royalCafeItems.get(position), position);
                }
                break;
        }
    }

    @Override
    protected View getView(ViewGroup parent, int position, Supplier<View> holder) {
        return holder.get();
    }

    private RoyalCafeItem getData(int position) {
        if (royalCafeItems.size() == 0) {
            return null;
        }
        return royalCafeItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on whether the list is empty, not on the position. All rows therefore
        // switch from Loading to Loaded together once setData supplies items.
        CardType type = (getRealDataLength() == 0) ? CardType.Loading : CardType.Loaded;
        return  type.ordinal();
    }

    public int getRealDataLength() {
        return royalCafeItems.size();
    }

    // While no data is present, a fixed number of loading placeholders is shown.
    @Override
    public int getItemCount() {
        // With three items the count is 3, and every row is of type Loaded.
        return (royalCafeItems.isEmpty()) ? 1000 : royalCafeItems.size();
    }
}
