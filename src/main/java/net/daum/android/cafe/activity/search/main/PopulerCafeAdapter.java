/*
 * Supplies rows for a ranked list of popular cafes, showing three loading placeholders while its
 * list is empty and one row per cafe after setData. getItemViewType chooses Loading or Loaded from
 * list emptiness alone, createHolder builds a placeholder or a PopularCafeViewHolder to match, and
 * bindHolder fills the latter with the cafe at that position. Each row shows a resized icon, the
 * HTML-formatted group name, the category, and comma-grouped rank and member counts, and gets a
 * PopularCafeClickListener for its cafe.
 */
package net.daum.android.cafe.activity.search.main;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import clicklistener.PopularCafeClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import databinding.ItemSearchPopulerCafeBinding;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.imageload.CafeImageLoaderKt;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.image.ImageSizeOptions;
import net.daum.android.cafe.image.ImageUrlUtils;
import net.daum.android.cafe.model.cafesearch.DummyItem;
import net.daum.android.cafe.model.cafesearch.PopularCafe;
import net.daum.android.cafe.util.CafeStringUtils;
import net.daum.android.cafe.widget.recycler.BaseRecyclerAdapter;
import net.daum.android.cafe.widget.recycler.RecyclerAccessibilityDelegate;

public final class PopulerCafeAdapter extends BaseRecyclerAdapter {

    public enum CardType {
        Loading, Loaded;

        /**
         * Turns a view type back into its constant by ordinal; Loading is 0, Loaded is 1, anything
         * else throws IllegalStateException.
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

    public List<PopularCafe> cafes = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy; null data would make getItemCount throw a
     * NullPointerException.
     */
    public void setData(List<PopularCafe> data) {
        cafes = data;
        notifyDataSetChanged();
    }

    @Override
    public Object createHolder(ViewGroup parent, int viewType) {
        CardType cardType = CardType.byViewType(viewType);

        switch (cardType) {
            case Loading:
                return new DummyItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_populer_cafe_loading, parent, false));
            case Loaded:
            default:
                ItemSearchPopulerCafeBinding binding = ItemSearchPopulerCafeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PopularCafeViewHolder(binding);
        }
    }

    @Override
    public void bindHolder(Object holder, int position) {
        int itemViewType = getItemViewType(position);

        // After rendering, the Loaded case falls through into the Loading case and stops at its
        // break.
        switch (CardType.byViewType(itemViewType)) {
            case Loaded:
                if (holder instanceof PopularCafeViewHolder) {
                    PopularCafeViewHolder popularCafeHolder = (PopularCafeViewHolder) holder;
                    popularCafeHolder.render(cafes.get(position));
                }
            case Loading:
            default:
                break;
        }
    }

    @Override
    public View getView(ViewGroup viewGroup, int i, Object holder) {
        // Assumes every holder from createHolder implements Supplier<View>; any other type throws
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
        // With an empty list every position is Loading, which keeps bindHolder from calling
        // cafes.get on the three placeholder positions.
        return (getRealDataLength() == 0 ? CardType.Loading : CardType.Loaded).ordinal();
    }

    public int getRealDataLength() {
        return cafes.size();
    }

    public final class PopularCafeViewHolder implements Supplier<View> {
        public final ItemSearchPopulerCafeBinding binding;

        public PopularCafeViewHolder(ItemSearchPopulerCafeBinding binding) {
            this.binding = binding;
            ViewCompat.setAccessibilityDelegate(binding.getRoot(), new RecyclerAccessibilityDelegate());
        }

        public void render(PopularCafe cafe) {
            ItemSearchPopulerCafeBinding binding = this.binding;
            Context context = binding.getRoot().getContext();

            // Asks ImageUrlUtils for a 150 by 150 variant of the icon URL before loading it as a
            // circular profile icon.
            String convertIconimg = ImageUrlUtils.convertImageSize(cafe.getIconimg(), new ImageSizeOptions.ImageSize(150, 150));
            CafeImageLoaderKt.loadBitmap(binding.ivIcon, convertIconimg, ImageLoadOption.Companion.getProfileCircleIcon());
            // The group name is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            binding.tvTitle.setText(Html.fromHtml(cafe.getGrpname()));
            binding.tvCatename.setText(cafe.getCatename());

            // The pattern groups thousands, so in an English locale a rank of 1234 becomes 1,234
            // before being placed into the rank template string.
            String rank = CafeStringUtils.getTemplateMessage(binding.getRoot().getContext(), R.string.Search_ranking_cafe_rank_num, new DecimalFormat("#,###").format(cafe.getRank())).toString();
            binding.tvRanking.setText(rank);

            String memberCount = CafeStringUtils.getTemplateMessage(context, R.string.Search_ranking_cafe_member_cnt, new DecimalFormat("#,###").format(cafe.getTotmbr())).toString();
            binding.tvMembernum.setText(memberCount);

            binding.getRoot().setOnClickListener(new PopularCafeClickListener(cafe, 27));
        }

        @Override
        public View get() {
            return this.binding.getRoot();
        }
    }
}
