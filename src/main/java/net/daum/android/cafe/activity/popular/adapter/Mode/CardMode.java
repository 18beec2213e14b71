/*
 * Card-style list mode for a category page: builds a view holder per card view type and binds each
 * card's content with click listeners. Every listener reads the card's adapter position from the
 * clicked view's card_item_view_position tag, looks the card up in the page's current cards, then
 * calls the presenter and logs a Tiara click. Binding runs the base ListMode step first, so
 * tagging and any reload animation come before content is set.
 */
package net.daum.android.cafe.activity.popular.adapter.Mode;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.popular.PopularActivity;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.ArticleCardVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.ArticleNoimageCardVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.FooterVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.ImageCardVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.ListCardVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.MoreProgressVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.MultiContent;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.SimpleCardVH;
import net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder.SingleContent;
import net.daum.android.cafe.activity.popular.model.PopularCard;
import net.daum.android.cafe.activity.popular.model.PopularCardType;
import net.daum.android.cafe.activity.popular.model.PopularCategory;
import net.daum.android.cafe.activity.popular.model.PopularCategoryType;
import net.daum.android.cafe.activity.popular.model.PopularContent;
import net.daum.android.cafe.activity.popular.presenter.PopularPresenter;
import net.daum.android.cafe.util.TiaraUtil;

public class CardMode extends ListMode {

    public CardMode(PopularPresenter presenter, int index) {
        super(presenter, index);
    }

    /**
     * Single-content cards: opens the card through the presenter, then logs a click chosen by card
     * type and category.
     */
    private View.OnClickListener cardOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must hold an Integer; it is unboxed here and used as an index into
            // getCards().
            int position = (int)v.getTag(R.id.card_item_view_position);
            PopularCard card = getCards().get(position);

            presenter.clickItem(getCategory(), card);

            sendTiaraOnClickContent(v.getContext(), card);
        }
    };

    private View.OnClickListener listcardHeaderOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int)v.getTag(R.id.card_item_view_position);
            String id = getCards().get(position).getContent().getId();
            String type = getCards().get(position).getContent().getType();
            PopularCategoryType.byName(type);


            // Requests page 1 of the list that the card's content names by type and id.
            presenter.loadList(type,id,1);

            TiaraUtil.click((PopularActivity)v.getContext(), "TOP|HOT_ARTICLE", "HOT_ARTICLE", "list list_title");
        }
    };

    private View.OnClickListener innerCardOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Inner items carry two tags: the outer card's position and the item's position within
            // that card's content list.
            int position = (int)v.getTag(R.id.card_item_view_position);
            int innerPosition = (int)v.getTag(R.id.card_item_view_inner_position);

            PopularContent innercard = getCards().get(position).getContent().getList().get(innerPosition);
            presenter.clickListInnerItem(getListTypeCategory(position), innercard);

            TiaraUtil.click((PopularActivity)v.getContext(), "TOP|HOT_ARTICLE", "HOT_ARTICLE", "list list_content");
        }
    };

    /**
     * Builds a fresh PopularCategory from the card's content type, id and title on each call; the
     * inner-item and share listeners both use it.
     */
    private PopularCategory getListTypeCategory(int position) {
        String id = getCards().get(position).getContent().getId();
        String type = getCards().get(position).getContent().getType();
        String title = getCards().get(position).getContent().getTitle();
        return new PopularCategory(type, id, title);
    }

    /**
     * Shares the list that the card at the tagged position describes.
     */
    private View.OnClickListener listcardFooterOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int)v.getTag(R.id.card_item_view_position);

            presenter.clickListShare(getListTypeCategory(position));

            TiaraUtil.click(v.getContext(), "TOP|HOT_ARTICLE", "HOT_ARTICLE_LIST", "hot_list_share hot_list_share_btn");
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // byViewType turns the int from getViewType back into a PopularCardType.
        switch (PopularCardType.byViewType(viewType)) {
            case TYPE_ARTICLE:
                return new ArticleCardVH(inflater.inflate(R.layout.item_popular_article_card, parent, false));
            case TYPE_ARTICLE_NOIMAGE:
                return new ArticleNoimageCardVH(inflater.inflate(R.layout.item_popular_article_noimage_card, parent, false));
            case TYPE_SIMPLE:
                return new SimpleCardVH(inflater.inflate(R.layout.item_popular_simple_card, parent, false));
            case TYPE_IMAGE:
                return new ImageCardVH(inflater.inflate(R.layout.item_popular_image_card, parent, false));
            case TYPE_LIST:
                return new ListCardVH(inflater.inflate(R.layout.item_popular_list_card, parent, false));
            case TYPE_MORE:
                return new MoreProgressVH(inflater.inflate(R.layout.item_popular_more_progress, parent, false));
            // Any view type not matched above, TYPE_LAST included, gets a FooterVH.
            case TYPE_LAST:
            default:
                return new FooterVH(inflater.inflate(R.layout.item_popular_list_footer_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs first: it tags itemView with the position and starts any reload animation.
        super.onBindViewHolder(holder, position);

        // Assumes position indexes a loaded card; getCards().get throws for positions past the
        // loaded list.
        PopularContent content = getCards().get(position).getContent();

        // A holder may implement SingleContent, MultiContent, both or neither; one that implements
        // neither gets only the base step.
        if (holder instanceof SingleContent)
            ((SingleContent) holder).update(content, cardOnClickListener);

        // List cards get separate listeners for the header, the inner items and the footer.
        if (holder instanceof MultiContent) {
                ((MultiContent) holder).update(content
                    , listcardHeaderOnClickListener
                    , innerCardOnClickListener
                    , listcardFooterOnClickListener);
        }
    }
}
