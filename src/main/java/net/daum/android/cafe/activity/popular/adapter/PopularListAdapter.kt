/*
 * Turns a PopularPage into RecyclerView rows: one row per card, then up to 30 loading rows while
 * more cards remain, then one footer row. getItemCount and getItemViewType fix that layout,
 * onCreateViewHolder builds a holder for each view type, and onBindViewHolder fills cards, starts
 * next-page loads and binds the footer. User actions go out through onEvent as event objects, and
 * clicks are also logged with CafeTiaraLogger. setItems replaces the page and category and redraws
 * every row.
 */
package net.daum.android.cafe.activity.popular.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.popular.PopularCard
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCardType.*
import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage

import unnamed.CafeTiaraLogger
import unnamed.CardClick
import unnamed.ScrollToTop
import unnamed.TraceEventBuilder
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState
import net.daum.android.cafe.activity.popular.adapter.vh.PopularFooterItem
import net.daum.android.cafe.activity.popular.adapter.vh.PopularMoreProgressContent
import unnamed.ComposeViewHolder
import unnamed.CustomProps
import unnamed.DailyFooterData
import unnamed.EmptyViewHolder
import unnamed.LoadList
import unnamed.MoreListViewHolder
import unnamed.PopularContentViewHolder
import net.daum.android.cafe.activity.popular.adapter.vh.PopularDailyFooterComposableVH
import unnamed.ReloadAd

class PopularListAdapter(
    private val categoryType: PopularCategoryType,
    var popularPage: PopularPage,
    private val readState: ReadState,
    private val onEvent: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by setItems; when it is non-null on the daily category, the last row becomes the
     * daily footer, which shows its desc.
     */
    private var category: PopularCategory? = null

    /**
     * Example: 20 cards with totalCount 50 gives 20 + 30 + 1 = 51 rows. With all 50 loaded it
     * gives 51 rows and no loading rows. An empty page still gets 30 loading rows plus the footer,
     * 31 in all.
     */
    override fun getItemCount() = popularPage.cards.size +
            (if (popularPage.cards.isEmpty() || popularPage.cards.size < popularPage.totalCount) VIEW_TYPE_MORE_COUNT else 0) + 1 // +1 for Footer

    override fun getItemViewType(position: Int): Int {
        return when {
            // The last-row checks must come before the cards.size check, because the footer
            // position is also at or past cards.size and would otherwise be read as a loading row.
            itemCount == position + 1 && category != null && categoryType == PopularCategoryType.CATEGORY_DAILY -> TYPE_DAILY_LAST.viewType

            itemCount == position + 1 -> TYPE_LAST.viewType

            position >= popularPage.cards.size -> TYPE_MORE.viewType

            else -> (popularPage.cards[position] as PopularCard).viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (PopularCardType.byViewType(viewType)) {
            // Each content holder reports only the clicked position, and onClickArticle looks the
            // card up again from popularPage.
            TYPE_ARTICLE, TYPE_ARTICLE_NOIMAGE -> PopularContentViewHolder.create(parent) { card, position, _ ->
                onClickArticle(position)
            }

            TYPE_SIMPLE -> PopularContentViewHolder.create(parent) { card, position, _ ->
                onClickArticle(position)
            }

            TYPE_IMAGE -> PopularContentViewHolder.create(parent) { card, position, _ ->
                onClickArticle(position)
            }

            // All six ad types share one Compose holder, and its events go to onAdEvent.
            TYPE_ADFIT_NATIVE_AD -> ComposeViewHolder.create(parent, ::onAdEvent)
            TYPE_ADFIT_BANNER_AD -> ComposeViewHolder.create(parent, ::onAdEvent)

            TYPE_GOOGLE_AD_MANAGER_NATIVE_AD -> ComposeViewHolder.create(parent, ::onAdEvent)
            TYPE_GOOGLE_AD_MANAGER_BANNER_AD -> ComposeViewHolder.create(parent, ::onAdEvent)

            TYPE_NAVER_AD_MANAGER_NATIVE_AD -> ComposeViewHolder.create(parent, ::onAdEvent)
            TYPE_NAVER_AD_MANAGER_BANNER_AD -> ComposeViewHolder.create(parent, ::onAdEvent)

            TYPE_MORE -> MoreListViewHolder.create(parent) { PopularMoreProgressContent() }

            TYPE_DAILY_LAST -> PopularDailyFooterComposableVH.create(parent)

            TYPE_LAST -> MoreListViewHolder.create(parent) {
                PopularFooterItem(isFloating = false, onClick = { onClickFooter() })
            }

            else -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            (itemCount == position + 1 && category != null && categoryType == PopularCategoryType.CATEGORY_DAILY) -> (holder as? PopularDailyFooterComposableVH)?.bind(DailyFooterData(false, category!!.desc) {
                onReloadAd()
            })

            (itemCount == position + 1) -> Unit

            (position >= popularPage.cards.size) -> {
                // Any loading row that gets bound can trigger this. The guard stops a second
                // LoadList while a request is still pending. An empty page asks for nothing here,
                // so its loading rows only show progress.
                if (popularPage.cards.size > 0 && !popularPage.category.isRequestingNextPage()) {
                    // Called before the event is built, so LoadList carries requestPage as it
                    // stands after this call.
                    popularPage.category.setRequestPage()
                    onEvent(LoadList(popularPage.category.type, popularPage.category.id, popularPage.category.requestPage))
                }
            }

            else -> bindCard(holder, position)
        }
    }

    private fun bindCard(holder: RecyclerView.ViewHolder, position: Int) {
        val card = popularPage.cards[position] as PopularCard
        val cardType = card.cardType

        when (cardType) {
            TYPE_ADFIT_NATIVE_AD, TYPE_GOOGLE_AD_MANAGER_NATIVE_AD, TYPE_NAVER_AD_MANAGER_NATIVE_AD,
            TYPE_ADFIT_BANNER_AD, TYPE_GOOGLE_AD_MANAGER_BANNER_AD, TYPE_NAVER_AD_MANAGER_BANNER_AD -> {
                // Ad rows bind only when the holder is a ComposeViewHolder and the card has a
                // cafeAdState. Otherwise the row keeps whatever it showed before.
                if (holder is ComposeViewHolder) {
                    (popularPage.cards[position] as PopularCard).cafeAdState?.let { holder.bind(it) }
                }
            }
            else -> {
                val model = (popularPage.cards[position] as PopularCard).content
                // The holder gets a copy of the content, not the page's own object.
                if (holder is PopularContentViewHolder) holder.bind(model.copy(), position)
            }
        }
    }

    fun setItems(
        popularPage: PopularPage,
        category: PopularCategory?,
    ) = with(popularPage) {
        this@PopularListAdapter.popularPage = this
        this@PopularListAdapter.category = category
        // Every row is rebound, because the card count, the number of loading rows and the footer
        // type can all change together.
        notifyDataSetChanged()
    }

    private fun onClickArticle(position: Int) {
        val card = popularPage.cards[position] as PopularCard

        // The CardClick event goes out for every card type, before any logging.
        onEvent(CardClick(popularPage.category, card))

        when (card.cardType) {
            TYPE_ARTICLE -> {
                // The rank, rnum, is sent as a string in the popularRank custom prop. Each
                // category type maps to its own Layer for the title click.
                val rank = card.content.rnum
                val props = CustomProps.CustomPropsBuilder().popularRank(rank.toString()).build()
                when (categoryType) {
                    PopularCategoryType.CATEGORY_DAILY -> CafeTiaraLogger.click(Section.top, Page.hot_article, Layer.realtime_article_title, props)
                    PopularCategoryType.CATEGORY_WEEKLY -> CafeTiaraLogger.click(Section.top, Page.hot_article, Layer.weekly_article_title, props)
                    PopularCategoryType.CATEGORY_MONTHLY -> CafeTiaraLogger.click(Section.top, Page.hot_article, Layer.monthly_article_title, props)
                }
            }
            TYPE_SIMPLE -> CafeTiaraLogger.click(Section.top, Page.hot_article, Layer.recommend_content)
            TYPE_IMAGE -> CafeTiaraLogger.click(Section.top, Page.hot_article, Layer.recommend_banner)
            else -> Unit
        }
    }

    private fun onClickFooter() {
        // Logs the top-button click and then asks the screen to scroll to the top.
        CafeTiaraLogger.click(Section.top, Page.hot_article, Layer.top_btn)
        onEvent(ScrollToTop)
    }

    /**
     * An ad row's event hands over its trace event, which is dispatched as built.
     */
    private fun onAdEvent(state: CafeAdState, trace: () -> TraceEventBuilder, position: Int) {
        trace().dispatchToTraceSink()
    }

    private fun onReloadAd() {
        onEvent(ReloadAd)
    }

    companion object {
        /**
         * The number of loading rows added after the cards while the page has more to load.
         */
        private const val VIEW_TYPE_MORE_COUNT = 30
    }
}
