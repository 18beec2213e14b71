/*
 * Shows ranked cafes in a RecyclerView, one row per RankingCafe, with its circular icon, name,
 * rank and member count. Each view holder fills its views through ButterKnife. It formats the
 * numbers into template strings using the context captured when holders are created.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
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
import net.daum.android.cafe.activity.search.model.RankingCafe;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.util.CafeStringUtil;

class RankingCafeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RankingCafe> rankingCafes;
    /**
     * Assigned in onCreateViewHolder and read by render. Every holder that render runs on was
     * created there, so the field is set by then.
     */
    private Context context;
    private SearchActivity activity;

    class RankingCafeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ranking_cafe_icon)
        ImageView rankCafeIcon;

        @BindView(R.id.item_ranking_cafe_name)
        TextView rankCafeName;

        @BindView(R.id.item_ranking_cafe_rank)
        TextView rankCafeRank;

        @BindView(R.id.item_ranking_cafe_member)
        TextView rankCafeMember;

        public RankingCafeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void render(final RankingCafe rankingCafe) {
            GlideImageLoader.getInstance().loadCircleCrop(rankingCafe.getIconimg(), rankCafeIcon);
            rankCafeName.setText(rankingCafe.getGrpname());
            // The rank is grouped in thousands before it goes into the template, so a rank of
            // 12345 becomes 12,345 in a locale that uses commas.
            rankCafeRank.setText(CafeStringUtil.getTemplateMessage(context, R.string.Search_ranking_cafe_rank_num, new String[]{new DecimalFormat("#,###").format(rankingCafe.getRank())}).toString());
            rankCafeMember.setText(CafeStringUtil.getTemplateMessage(context, R.string.Search_ranking_cafe_member_cnt, new String[]{new DecimalFormat("#,###").format(rankingCafe.getTotmbr())}).toString());
        }
    }

    RankingCafeAdapter(SearchActivity activity, List<RankingCafe> rankingCafes) {
        this.activity = activity;
        this.rankingCafes = rankingCafes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RankingCafeViewHolder viewHolder;
        // The view type is not consulted here, so every row, including position 0, inflates the
        // same item layout.
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking_cafe, parent, false);
        viewHolder = new RankingCafeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RankingCafeViewHolder) holder).render(getData(position));
    }

    private RankingCafe getData(int position) {
        // An empty list gives null. getItemCount is then 0, so no row asks for data.
        if (rankingCafes.size() == 0) {
            return null;
        }
        return rankingCafes.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tagged Header and every other position Item, so a three-item list has the
        // types Header, Item, Item.
        HolderType type = (position == 0) ? HolderType.Header : HolderType.Item;
        return type.getViewType();
    }

    @Override
    public int getItemCount() {
        return rankingCafes.size();
    }

}
