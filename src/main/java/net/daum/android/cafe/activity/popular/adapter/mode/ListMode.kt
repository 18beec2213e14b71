/*
 * Holds the list state that a popular-articles adapter shares across display modes, while
 * subclasses create view holders and bind ads and daily footers. Cards and category are read from
 * the mutable popularPage, and the item count pads the cards with loading rows until totalCount is
 * reached. Binding a loading row posts a next-page request over EventBus. Clicks post click,
 * scroll or reload events and log through TiaraTracker. Setting loadState to UPDATE makes bound
 * rows fade in, and headerOpen decides whether that fade is staggered.
 */
package net.daum.android.cafe.activity.popular.adapter.mode

import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.kakao.adfit.ads.media.NativeAdBinder
import eventbus.EventBus
import footer.DailyFooterData
import event.PopularEventMessage
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import unnamed.CustomProps
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.model.popular.PopularCard
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage

abstract class ListMode(val categoryType: PopularCategoryType, var popularPage: PopularPage,
    val readState: ReadState) {

    /**
     * In IDLE, rows bind without animation; only UPDATE starts the fade-in in onBindViewHolder.
     */
    private var loadState: State = State.IDLE
    /**
     * When true, fade-ins are delayed by position; when false, they start at once.
     */
    private var headerOpen = true

    abstract fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder
    abstract fun OnBindAdViewHolder(viewHolder: RecyclerView.ViewHolder, nativeAdValue: NativeAdBinder)
    abstract fun bindDailyFooter(viewHolder: RecyclerView.ViewHolder, dailyFooterData: DailyFooterData)

    val category: PopularCategory
        get() = popularPage.category

    val cards: ArrayList<PopularCard>
        get() = popularPage.cards

    /**
     * No cards gives 30 placeholder rows. While fewer cards are loaded than totalCount, 30 loading
     * rows follow the cards: 20 of 100 gives 50 rows, and once all 100 are loaded it gives 100.
     */
    fun getItemCount(): Int {
        return if (cards.isNotEmpty()) {
            if (totalCount > cards.size) (cards.size + LOADING_CARD_NUM) else totalCount
        } else LOADING_CARD_NUM
    }

    val totalCount: Int
        get() = popularPage.totalCountWithRemovedItemCount

    /**
     * Position must be below cards.size, because ArrayList.get throws for the loading rows that
     * come after the cards.
     */
    fun getViewType(position: Int): Int {
        return cards.get(position).viewType
    }

    fun setHeaderOpen(headerOpen: Boolean) {
        this.headerOpen = headerOpen
    }

    fun setLoadState(loadState: State) {
        this.loadState = loadState
    }

    /**
     * The footer's click handler reloads page 1 of nextCategory, and isRecommend tells the footer
     * whether this list is the recommend category.
     */
    fun onBindViewDailyFooterHolder(viewHolder: RecyclerView.ViewHolder, nextCategory: PopularCategory) {
        val isRecommend = categoryType == PopularCategoryType.CATEGORY_RECOMMEND
        bindDailyFooter(viewHolder, DailyFooterData(isRecommend, nextCategory.desc) {
            onClickDailyFooter(nextCategory)
        })

    }

    private fun onClickDailyFooter(category: PopularCategory) {
        TiaraTracker.click(section = Section.top, page = Page.hot_article, layer = Layer.previous_btn)
        EventBus.get().post(PopularEventMessage.createLoadListEvent(category.type, category.id, 1))
    }

    /**
     * Only UPDATE animates. With the header open, the delay is 50 ms per position, capped at 250
     * ms: position 3 waits 150 ms and position 8 waits 250 ms.
     */
    open fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (loadState == State.UPDATE) {
            if (headerOpen) {
                // Stagger the item animations by position.
                holder.itemView.postDelayed({
                    val animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.fadein_from_invisiable)
                    animation.setAnimationListener(ItemAnimationListener(this@ListMode))
                    animation.interpolator = DecelerateInterpolator()
                    holder.itemView.startAnimation(animation)
                }, if (position > 5) (5 * 50).toLong() else (position * 50).toLong())
            } else {
                val animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.fadein_from_invisiable)
                animation.setAnimationListener(ItemAnimationListener(this@ListMode))
                animation.interpolator = DecelerateInterpolator()
                holder.itemView.startAnimation(animation)
            }
        }
    }

    /**
     * Skips when no cards are loaded or isRequestingNextPage is true, so repeated binds of loading
     * rows do not post duplicate next-page events.
     */
    fun onBindViewHolderLoading() {
        if (cards.isNotEmpty() && !category.isRequestingNextPage) {
            category.setRequestPage()
            EventBus.get().post(PopularEventMessage.createLoadListEvent(category.type, category.id, category.requestPage))
        }
    }

    /**
     * The click event is posted for every card type before logging. Content cards log their rnum
     * as popularRank, but only for the daily, weekly and monthly categories.
     */
    fun onClickCard(position: Int) {
        val card = cards.get(position)
        EventBus.get().post(PopularEventMessage.createClickItemEvent(category, card))

        when (card.cardType) {
            PopularCardType.Content -> card.content.run {
                val params = CustomProps.CustomPropsBuilder().popularRank(card.content.rnum.toString()).build()
                when (categoryType) {
                    PopularCategoryType.CATEGORY_DAILY -> TiaraTracker.click(Section.top, Page.hot_article, Layer.realtime_article_title, params)
                    PopularCategoryType.CATEGORY_WEEKLY -> TiaraTracker.click(Section.top, Page.hot_article, Layer.weekly_article_title, params)
                    PopularCategoryType.CATEGORY_MONTHLY -> TiaraTracker.click(Section.top, Page.hot_article, Layer.monthly_article_title, params)
                    else -> {}
                }

            }
            PopularCardType.AdBanner -> TiaraTracker.click(Section.top, Page.hot_article, Layer.recommend_banner)
            PopularCardType.AdNative -> TiaraTracker.click(Section.top, Page.hot_article, Layer.recommend_content)
            else -> {}
        }
    }


    /**
     * Logs the top button click and posts an event asking listeners to scroll back to the top.
     */
    fun onClickFooter() {
        TiaraTracker.click(Section.top, Page.hot_article, Layer.top_btn)
        EventBus.get().post(PopularEventMessage.createScrollToTopEvent())
    }

    enum class State {
        IDLE, UPDATE
    }

    companion object {
        /**
         * Number of placeholder rows shown before any card loads, and appended while more cards
         * remain.
         */
        const val LOADING_CARD_NUM = 30
        const val FOOTER_CARD_NUM = 1
    }

}
