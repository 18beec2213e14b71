/*
 * Base behaviour for a category page's list adapter: it reads the page for its index from the
 * presenter's repository on every call, so counts and cards always follow the repository.
 * getItemCount pads the list with loading placeholders until all cards are loaded,
 * onBindViewHolderLoading asks the presenter for the next page, and onBindViewHolder tags each
 * item with its position and plays an entry animation while a reload is updating. Subclasses
 * supply the view holders.
 */
package net.daum.android.cafe.activity.popular.adapter.Mode;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.popular.PopularActivity;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.FooterVH;
import net.daum.android.cafe.activity.popular.model.PopularCard;
import net.daum.android.cafe.activity.popular.model.PopularCategory;
import net.daum.android.cafe.activity.popular.model.PopularCategoryType;
import net.daum.android.cafe.activity.popular.model.PopularPage;
import net.daum.android.cafe.activity.popular.presenter.PopularPresenter;
import net.daum.android.cafe.activity.popular.service.LoadState;
import net.daum.android.cafe.util.TiaraUtil;

public abstract class ListMode {
    private static final String TAG = "ListMode";

    public static final int FOOTER_CARD_NUM = 1;
    /**
     * Placeholder count shown before any card loads and appended while more pages remain.
     */
    public static final int LOADING_CARD_NUM = 30;
    private int index;
    public final PopularPresenter presenter;

    public ListMode(PopularPresenter presenter, int index) {
        this.presenter = presenter;
        this.setIndex(index);
    }

    public int getIndex() {
        return index;
    }


    private void setIndex(int index) {
        this.index = index;
    }

    /**
     * Not cached: each call fetches the page from the repository by index.
     */
    private PopularPage getPage() {
        return presenter.getRepository().getPageByIndex(this.index);
    }

    public ArrayList<PopularCard> getCards() {
        return getPage().getCards();
    }

    public int getTotalCount() {
        return getPage().getTotalCount();
    }

    public int getLoadedItemCount() {
        return getCards().size();
    }

    public boolean isReady() {
        return getLoadedItemCount() > 0;
    }

    public boolean hasMorePage() {
        return getTotalCount() > getLoadedItemCount();
    }

    protected PopularCategory getCategory() {
        return getPage().getCategory();
    }

    //adapter 갯수
    public int getItemCount() {

        // With LOADING_CARD_NUM at 30: no cards gives 30; 20 of 100 loaded gives 20 + 30 = 50; 100
        // of 100 loaded gives 100.
        if (!isReady())
            return LOADING_CARD_NUM;

        //모든 아이템 로드되면 총갯수
        return hasMorePage() ? getLoadedItemCount() + LOADING_CARD_NUM : getTotalCount();
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Stored as an Integer under card_item_view_position; the click listeners read it back to
        // find the card.
        holder.itemView.setTag(R.id.card_item_view_position, position);

        if (presenter.compareReloadState(LoadState.UPDATING)) {
            // With the header open, items slide up staggered by getDelay; otherwise they fade in
            // at once.
            if (presenter.isHeaderOpen()) {
                holder.itemView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.itemView != null) {
                            // Cancels any animation still on the view before starting the new one.
                            holder.itemView.clearAnimation();
                            Animation anim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.slide_up_fade_in);
                            anim.setInterpolator(new AccelerateDecelerateInterpolator());
                            holder.itemView.startAnimation(anim);
                        }
                    }
                }, getDelay(position));
            } else {
                Animation anim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.fadein_from_invisiable);
                anim.setInterpolator(new DecelerateInterpolator());
                holder.itemView.startAnimation(anim);
            }
        }
    }

    /**
     * Tapping the footer scrolls the list back to the top; the bottom margin flag passed is the
     * inverse of isFloating.
     */
    public void onBindViewFooterHolder(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.scrollToTop();
            }
        });

        if (holder instanceof FooterVH) {
            ((FooterVH) holder).setBottomMargin(!isFloating());
        }
    }

    public void onBindViewHolderLoading() {
        // Nothing is requested before the first page has loaded or while the category reports a
        // next-page request in progress; setRequestPage runs before getRequestPage is read for the
        // call.
        if (isReady() && !getCategory().isRequestingNextPage()) {
            getCategory().setRequestPage();
            presenter.loadList(getCategory().getType(), getCategory().getId(), getCategory().getRequestPage());
        }
    }

    /**
     * The context must be a PopularActivity for the cast. Article cards log a label by daily,
     * weekly or monthly category; image and simple cards log fixed labels; any other case logs
     * nothing.
     */
    protected void sendTiaraOnClickContent(Context context, PopularCard card) {

        switch (card.getCardType()) {
            case TYPE_ARTICLE:
                switch (PopularCategoryType.byIndex(getIndex())) {
                    case CATEGORY_DAILY:
                        TiaraUtil.click((PopularActivity) context, "TOP|HOT_ARTICLE", "HOT_ARTICLE", "hot_list_real contents");
                        break;
                    case CATEGORY_WEEKLY:
                        TiaraUtil.click((PopularActivity) context, "TOP|HOT_ARTICLE", "HOT_ARTICLE", "hot_list_weekly contents");
                        break;
                    case CATEGORY_MONTHLY:
                        TiaraUtil.click((PopularActivity) context, "TOP|HOT_ARTICLE", "HOT_ARTICLE", "hot_list_monthly contents");
                        break;
                }
                break;
            case TYPE_IMAGE:
                TiaraUtil.click((PopularActivity) context, "TOP|HOT_ARTICLE", "HOT_ARTICLE", "banner banner");
                break;
            case TYPE_SIMPLE:
                TiaraUtil.click((PopularActivity) context, "TOP|HOT_ARTICLE", "HOT_ARTICLE", "content content_title");
                break;
        }
    }

    /**
     * The view type comes from the card itself, so position must index a loaded card.
     */
    public int getViewType(int position) {
        return getCards().get(position).getViewType();
    }

    /**
     * True only when this mode's index is 100.
     */
    private boolean isFloating() {
        return getIndex() == 100;
    }

    private int getDelay(int position) {
        //limit delay
        position = position > 5 ? 5 : position;
        // 50 ms per position, capped at position 5: position 0 gives 0 ms, 3 gives 150 ms, 8 gives
        // 250 ms.
        return position * 50;
    }
}
