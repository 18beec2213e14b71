/*
 * Shows the popular list as compact rows. onCreateViewHolder turns a view type into a row,
 * progress, footer or empty holder. onBindViewHolder runs the base bind, which sets the position
 * tag and any reload animation, and then gives article rows their content and the shared click
 * listener. That listener reads the tag back to find the card, passes it to the presenter with the
 * page's category, and sends a click event.
 */
package net.daum.android.cafe.activity.popular.adapter.Mode;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.popular.PopularActivity;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.FooterVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.MoreProgressVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.RowEmptyVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.RowVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.SingleContent;
import net.daum.android.cafe.activity.popular.model.PopularCard;
import net.daum.android.cafe.activity.popular.model.PopularCardType;
import net.daum.android.cafe.activity.popular.model.PopularContent;
import net.daum.android.cafe.activity.popular.presenter.PopularPresenter;
import net.daum.android.cafe.util.TiaraUtil;

/**
 * Compact row layout: both article types share one row, and unknown types get an empty row.
 */
public class RowMode extends ListMode {
    public RowMode(PopularPresenter presenter, int index) {
        super(presenter, index);
    }

    /**
     * One listener instance serves every row; it tells rows apart only by the position tag stored
     * on the clicked view.
     */
    private View.OnClickListener cardOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int)v.getTag(R.id.card_item_view_position);
            presenter.clickItem(getCategory(), getCards().get(position));

            // Every row click sends the same label, whatever the page index, unlike the
            // per-category article events in the card layout.
            TiaraUtil.click((PopularActivity)v.getContext(), "TOP|HOT_ARTICLE", "HOT_ARTICLE_REALTIME", "hot_list contents");
        }
    };



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (PopularCardType.byViewType(viewType)) {
            case TYPE_ARTICLE:
            case TYPE_ARTICLE_NOIMAGE:
                return new RowVH(inflater.inflate(R.layout.item_popular_row, parent, false));
            case TYPE_MORE:
                return new MoreProgressVH(inflater.inflate(R.layout.item_popular_row_more_progress, parent, false));
            // Uses the same footer layout as the card mode, so the footer binding in ListMode
            // treats both modes alike.
            case TYPE_LAST:
                return new FooterVH(inflater.inflate(R.layout.item_popular_list_footer_card, parent, false));
            default:
                return new RowEmptyVH(inflater.inflate(R.layout.item_popular_row_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must run first, because the listener attached below depends on the position tag that the
        // base bind writes.
        super.onBindViewHolder(holder, position);

        PopularCard card = getCards().get(position);
        PopularContent content = card.getContent();

        // Only TYPE_ARTICLE rows get content and a click listener; no-image articles use the row
        // layout but stay unbound here.
        switch (card.getCardType()) {
            case TYPE_ARTICLE:
                if (holder instanceof SingleContent) {
                    ((SingleContent) holder).update(content, cardOnClickListener);
                }
                break;
        }
    }


}
