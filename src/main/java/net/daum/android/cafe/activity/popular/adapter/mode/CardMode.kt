/*
 * Builds the Compose-backed view holders for a card-style list of popular content, choosing a
 * holder and composable for each PopularCardType and wiring every card's clicks to the handlers
 * here. onCreateViewHolder picks the holder from the view type. onBindViewHolder lets ListMode
 * bind first, then passes the card's content and position to content holders, while ad and
 * daily-footer holders get their data through their own override hooks. Each click handler posts a
 * PopularEventMessage on the EventBus and logs a TiaraTracker click, and most of them first read
 * the card at the given position from cards.
 */
package net.daum.android.cafe.activity.popular.adapter.mode

import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.kakao.adfit.ads.media.NativeAdBinder
import bus.EventBus
import event.PopularEventMessage
import footer.DailyFooterData
import net.daum.android.cafe.activity.popular.adapter.vh.LoadingIndicator
import net.daum.android.cafe.activity.popular.adapter.vh.PopularAdComposableVH
import net.daum.android.cafe.activity.popular.adapter.vh.PopularAdItem
import net.daum.android.cafe.activity.popular.adapter.vh.PopularContentComposableVH
import net.daum.android.cafe.activity.popular.adapter.vh.PopularDailyFooterComposableVH
import net.daum.android.cafe.activity.popular.adapter.vh.PopularFooterItem
import net.daum.android.cafe.activity.popular.adapter.vh.PopularImageItem
import net.daum.android.cafe.activity.popular.adapter.vh.PopularImageListItem
import net.daum.android.cafe.activity.popular.adapter.vh.PopularListIcon
import net.daum.android.cafe.activity.popular.adapter.vh.PopularNotiListItem
import net.daum.android.cafe.activity.popular.adapter.vh.PopularUIComposableVH
import net.daum.android.cafe.activity.popular.adapter.vh.PopularViewListItem
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.activity.popular.read.rememberReadState
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage

class CardMode(
    categoryType: PopularCategoryType,
    popularPage: PopularPage,
    readState: ReadState,
) : ListMode(categoryType, popularPage, readState) {

    /**
     * Does nothing when binder is null or the holder is not a PopularAdComposableVH, so a missing
     * ad leaves the row untouched by this call.
     */
    override fun OnBindAdViewHolder(holder: RecyclerView.ViewHolder, binder: NativeAdBinder?) {
        binder?.let { (holder as? PopularAdComposableVH)?.bind(it) }
    }

    /**
     * Skips holders of any other type without error; the cast succeeds for holders made in the
     * UI_DAILY_FOOTER branch.
     */
    override fun bindDailyFooter(viewHolder: RecyclerView.ViewHolder, dailyFooterData: DailyFooterData) {
        (viewHolder as? PopularDailyFooterComposableVH)?.bind(dailyFooterData)
    }

    /**
     * Share button in a recommend card's footer; the event carries the category that
     * createCategory builds for the same position.
     */
    private fun onClickFooterShare(position: Int) {
        EventBus.get().post(PopularEventMessage.createClickListShareEvent(createCategory(position)))
        TiaraTracker.click(Section.top, Page.hot_article, Layer.recommend_list_share_btn)
    }

    /**
     * index is the place of the tapped entry inside the card's own list; a null list makes the !!
     * throw, and an out-of-range index throws as well.
     */
    private fun onClickInnerItem(position: Int, index: Int) {
        val content = cards[position].content.list!![index]
        EventBus.get().post(PopularEventMessage.createClickListInnerItemEvent(createCategory(position), content))
        TiaraTracker.click(Section.top, Page.hot_article, Layer.recommend_list_article)
    }

    /**
     * Copies type, id and title from the card's content, so a card with type T, id 7 and title "x"
     * yields PopularCategory(T, 7, "x").
     */
    fun createCategory(position: Int): PopularCategory {
        return cards[position].content.run { PopularCategory(type, id, title) }
    }

    /**
     * Both id and type go through !!, so a card missing either throws a NullPointerException here;
     * the event gets them with a fixed third argument of 1.
     */
    private fun onClickListHeader(position: Int) {
        val cardId = cards[position].content.id!!
        val cardType = cards[position].content.type!!
        EventBus.get().post(PopularEventMessage.createLoadRecommendListEvent(cardType, cardId, 1))
        TiaraTracker.click(Section.top, Page.hot_article, Layer.recommend_list_title)
    }

    /**
     * position is not used, so every table card posts the same load event.
     */
    private fun onClickTableFooter(position: Int) {
        EventBus.get().post(PopularEventMessage.createLoadTableListEvent())
        TiaraTracker.click(Section.top, Page.hot_article, Layer.table_rank)
    }

    /**
     * Works like onClickInnerItem for table cards, but the event gets only the tapped list entry
     * and not the card's category.
     */
    private fun onClickTableInnerItem(position: Int, index: Int) {
        val tableListItem = cards[position].content.list!![index]
        EventBus.get().post(PopularEventMessage.createClickTableListInnerItemEvent(tableListItem))
        TiaraTracker.click(Section.top, Page.hot_article, Layer.table_post_title)
    }

    /**
     * Unlike the other handlers, this one posts the raw adapter position together with
     * categoryType instead of data read from cards.
     */
    private fun onClickTableListHeader(position: Int) {
        EventBus.get().post(PopularEventMessage.createRefreshTableListEvent(position, categoryType))
        TiaraTracker.click(Section.top, Page.hot_article, Layer.table_refresh)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // super runs first, so ListMode's binding happens before content holders receive the card;
        // holders of other types get nothing more here.
        super.onBindViewHolder(viewHolder, position)
        cards[position].content?.let {
            (viewHolder as? PopularContentComposableVH)?.bind(it, position)
        }
    }

    /**
     * Each content branch creates a PopularContentComposableVH from a lambda that receives the
     * bound content and position; every branch ignores the lambda's third argument.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (PopularCardType.byViewType(viewType)) {
            // Comment cards and article cards share one composable, which draws with the state
            // that rememberReadState returns for the mode's readState and the content's
            // readUnreadCheckable flag.
            PopularCardType.CONTENT_CAFE_COMMENT, PopularCardType.CONTENT_CAFE_ARTICLE -> PopularContentComposableVH.create(
                parent,
                content = { popularContent, position, _ ->
                    val readState = rememberReadState(readState, popularContent.readUnreadCheckable)
                    PopularImageListItem(
                        item = popularContent,
                        position = position,
                        readState = readState,
                        onClick = ::onClickArticle
                    )
                }
            )
            PopularCardType.CONTENT_KAGE -> {
                PopularContentComposableVH.create(
                    parent,
                    content = { popularContent, position, _ ->
                        PopularNotiListItem(
                            item = popularContent,
                            position = position,
                            onClickItem = ::onClickArticle
                        )
                    }
                )
            }
            PopularCardType.CONTENT_EMOJI_IMAGE -> {
                PopularContentComposableVH.create(
                    parent,
                    content = { popularContent, position, _ ->
                        PopularImageItem(
                            position = position,
                            item = popularContent,
                            onClickItem = ::onClickArticle,
                        )
                    }
                )
            }
            // Recommend and table cards use the same PopularViewListItem and differ only in the
            // icon type and the three click handlers, so a change to one list's clicks belongs in
            // its own handlers.
            PopularCardType.CONTENT_CAFE_RECOMMEND -> {
                PopularContentComposableVH.create(
                    parent,
                    content = { popularContent, position, _ ->
                        PopularViewListItem(
                            item = popularContent,
                            position = position,
                            type = PopularListIcon.CAFE_TYPE,
                            onClickItem = ::onClickInnerItem,
                            onClickHeader = ::onClickListHeader,
                            onClickFooter = ::onClickFooterShare,
                        )
                    }
                )
            }
            // Table cards route item, header and footer clicks to the table handlers, which post
            // table events instead of recommend-list events.
            PopularCardType.CONTENT_TABLE -> {
                PopularContentComposableVH.create(
                    parent,
                    content = { popularContent, position, _ ->
                        PopularViewListItem(
                            item = popularContent,
                            position = position,
                            type = PopularListIcon.TABLE_TYPE,
                            onClickItem = ::onClickTableInnerItem,
                            onClickHeader = ::onClickTableListHeader,
                            onClickFooter = ::onClickTableFooter,
                        )
                    }
                )
            }
            // The ad composable gets only the binder; the lambda's other two arguments are
            // ignored.
            PopularCardType.CONTENT_AD -> PopularAdComposableVH.create(parent) { binder, _, _ ->
                PopularAdItem(binder)
            }
            // Both loading rows share the same loading content
            PopularCardType.UI_LOAD, PopularCardType.UI_RECOMMEND_LOAD -> PopularUIComposableVH.create(parent) {
                LoadingIndicator(size = 30.dp)
            }
            PopularCardType.UI_DAILY_FOOTER -> PopularDailyFooterComposableVH.create(parent)
            // The footer uses its share style only in the CATEGORY_RECOMMEND category; any other
            // categoryType gives isShareType false.
            PopularCardType.UI_FOOTER -> PopularUIComposableVH.create(parent) {
                PopularFooterItem(isShareType = categoryType == PopularCategoryType.CATEGORY_RECOMMEND, onClickFooter = ::onClickFooter)
            }
            else -> PopularUIComposableVH.create(parent) {
                // Any view type not matched above falls back to the same footer as UI_FOOTER, so
                // an unexpected type still gets a holder instead of throwing.
                PopularFooterItem(isShareType = categoryType == PopularCategoryType.CATEGORY_RECOMMEND, onClickFooter = ::onClickFooter)
            }
        }
    }
}
