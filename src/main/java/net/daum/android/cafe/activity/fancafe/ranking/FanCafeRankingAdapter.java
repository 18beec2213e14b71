/*
 * Feeds a RecyclerView with fan-cafe ranking rows and opens the tapped cafe. setData stores the
 * list and the focused position and triggers a redraw. getItemViewType picks a card type per
 * position, createHolder inflates the matching layout, and bindHolder fills only Loaded rows
 * through RankingItem setters. The highlighted flag is shared across binds so the focused row's
 * flash plays once per setData.
 */
package net.daum.android.cafe.activity.fancafe.ranking;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.external.retrofit.FanCafeDailyStat;
import net.daum.android.cafe.external.retrofit.FanCafeSimpleInfo;
import net.daum.android.cafe.external.retrofit.FanCafeStat;
import net.daum.android.cafe.util.TiaraUtil;
import java.util.function.Supplier;
import net.daum.android.cafe.widget.recycler.HolderAdapter;

public class FanCafeRankingAdapter extends HolderAdapter<Supplier<View>> {
    /**
     * Replaced wholesale by setData and clear; while empty, the adapter shows only loading cards.
     */
    private ArrayList<FanCafeDailyStat> data;
    /**
     * Position of the row to mark as current; -1 matches no row.
     */
    private int currentPosition;
    /**
     * Set after the current row has flashed, so rebinding it while scrolling does not flash it
     * again.
     */
    private boolean highlighted;
    /**
     * Used on row tap to finish this screen and to start the cafe screen.
     */
    private Activity activity;

    public FanCafeRankingAdapter(Activity act) {
        data = new ArrayList<>();
        currentPosition = -1;
        highlighted = false;
        activity = act;
    }

    @Override
    protected Supplier<View> createHolder(ViewGroup parent, int viewType) {
        View view;
        // The int comes from getItemViewType as an enum ordinal, so byViewType maps it back.
        switch (RankingItem.CardType.byViewType(viewType)) {
            case Bottom:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_fan_cafe_ranking_bottom, parent, false);
                return new DummyItem(view);
            case Loading:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_fan_cafe_ranking_loading, parent, false);
                return new DummyItem(view);
            default:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_fan_cafe_ranking, parent, false);
                return new RankingItem(view);
        }
    }

    @Override
    protected View getView(ViewGroup parent, int viewType, Supplier<View> holder) {
        // The holder owns its inflated view, so the adapter just returns it.
        return holder.get();
    }

    @Override
    public int getItemViewType(int position) {
        RankingItem.CardType type;
        // With no data every position is Loading, matching the 1000 placeholder count of
        // getItemCount.
        if (getRealDataLength() == 0) {
            type = RankingItem.CardType.Loading;
        } else if (isLastItem(position)) {
            type = RankingItem.CardType.Bottom;
        } else {
            type = RankingItem.CardType.Loaded;
        }
        return type.ordinal();
    }

    @Override
    protected void bindHolder(Supplier<View> holder, int position) {
        // Loading and Bottom cards need no binding, so only Loaded rows get data.
        switch (RankingItem.CardType.byViewType(getItemViewType(position))) {
            case Loaded:
                if (holder instanceof RankingItem) {
                    RankingItem item = (RankingItem) holder;
                    FanCafeDailyStat fanCafeDailyStat = data.get(position);
                    FanCafeStat stat = fanCafeDailyStat.getStat();
                    FanCafeSimpleInfo cafe = fanCafeDailyStat.getCafe();
                    // setFocusHighlight returns true only when it started the flash, which latches
                    // the flag until the next setData.
                    if (item.setFocusHighlight(isCurrentPositoin(position), highlighted)) {
                        highlighted = true;
                    }
                    item.setFocusBorder(isCurrentPositoin(position));
                    item.setRank(stat.getRank());
                    item.setCafeName(cafe.getGrpname());
                    item.setStarName(cafe.getStarname());
                    item.setScore(stat.getScore());
                    item.setChangedRank(stat.getDiffRank());
                    item.setImage(cafe.getThumbnailImage());
                    // Tapping finishes this screen, logs the click, then opens the chosen cafe by
                    // its group code with its name as title.
                    item.setOnClick(v -> {
                        activity.finish();
                        TiaraUtil.click(activity, "CAFE|CAFE_HOME", "SUPPORT_RANK", "cafe_list cafe_title");

                        CafeActivity
                                .intent(activity)
                                .grpCode(cafe.getGrpcode()).navigationTitle(cafe.getGrpname()).start();
                    });
                }
                break;
        }
    }

    private boolean isCurrentPositoin(int position) {
        return position == currentPosition;
    }

    private boolean isLastItem(int position) {
        return data != null && getItemCount() == position + 1;
    }

    public int getRealDataLength() {
        return data.size();
    }

    @Override
    public int getItemCount() {
        // 1000 placeholder rows fill the list with loading cards before data arrives; otherwise
        // one extra row holds the bottom card.
        return (data.isEmpty()
                ? 1000
                : data.size() + 1);
    }

    /**
     * Resets highlighted so the newly focused row flashes once on its first bind.
     */
    public void setData(ArrayList<FanCafeDailyStat> data, int currentPosition) {
        this.data = data;
        this.currentPosition = currentPosition;
        highlighted = false;
        notifyDataSetChanged();
    }

    public ArrayList<FanCafeDailyStat> getData() {
        return data;
    }

    public void clear() {
        data = new ArrayList<>();
        notifyDataSetChanged();
    }
}
