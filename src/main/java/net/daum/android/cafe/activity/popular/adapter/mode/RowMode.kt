/*
 * Shows popular-page cards as a list of text rows, giving each card type a Compose-backed view
 * holder and routing content, daily-footer and native-ad data to it. onCreateViewHolder decides
 * which holder class each view type gets. Each bind method checks for that class before binding,
 * so a holder of any other class is left untouched. Content rows take their read or unread look
 * from the readState passed in at construction.
 */
package net.daum.android.cafe.activity.popular.adapter.mode

import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.recyclerview.widget.RecyclerView
import com.kakao.adfit.ads.media.NativeAdBinder
import dailyfooter.DailyFooterData
import net.daum.android.cafe.activity.popular.adapter.vh.PopularAdComposableVH
import net.daum.android.cafe.activity.popular.adapter.vh.PopularContentComposableVH
import net.daum.android.cafe.activity.popular.adapter.vh.PopularDailyFooterComposableVH
import net.daum.android.cafe.activity.popular.adapter.vh.PopularFooterItem
import net.daum.android.cafe.activity.popular.adapter.vh.PopularTextListItem
import net.daum.android.cafe.activity.popular.adapter.vh.PopularUIComposableVH
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.activity.popular.read.rememberReadState
import net.daum.android.cafe.model.popular.PopularCardType
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularPage

class RowMode(
    categoryType: PopularCategoryType,
    popularPage: PopularPage,
    readState: ReadState,
) : ListMode(categoryType, popularPage, readState) {

    /**
     * Binds only a holder built for DAILY_FOOTER; any other holder is skipped instead of being
     * cast.
     */
    override fun bindDailyFooter(viewHolder: RecyclerView.ViewHolder, dailyFooterData: DailyFooterData) {
        if (viewHolder is PopularDailyFooterComposableVH) {
            viewHolder.bind(dailyFooterData)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The base binding always runs first. A card with null content, or a holder that is not a
        // content holder, gets nothing more.
        super.onBindViewHolder(viewHolder, position)
        val content = cards[position].content
        if (content != null && viewHolder is PopularContentComposableVH) {
            viewHolder.bind(content, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Turns the raw view type back into a card type. Any type not listed here falls to else
        // and gets an empty Compose holder, so an unknown type still yields a holder.
        return when (PopularCardType.byViewType(viewType)) {
            PopularCardType.NEW_CONTENT,
            PopularCardType.RECOMMEND_CONTENT -> PopularContentComposableVH.create(parent, totalCount) { row, position, number ->
                val isRead = rememberReadState(readState, row.readUnreadCheckable)
                // Keyed on the mode, so the same function reference survives recomposition while
                // this RowMode instance stays the same.
                val onClickItem = remember(this) { this::onClickArticle }
                PopularTextListItem(row, isRead, position, number, onClickItem)
            }

            PopularCardType.ADS -> PopularAdComposableVH.create(parent) { _ ->
                Ad()
            }

            PopularCardType.NEW_HEADER,
            PopularCardType.TOPIC_HEADER -> PopularUIComposableVH.create(parent) {
                Header()
            }

            PopularCardType.FOOTER -> PopularUIComposableVH.create(parent) {
                val onClickFooter = remember(this) { this::onClickFooter }
                // The flag is true only for CATEGORY_RECOMMEND; every other category passes false.
                PopularFooterItem(categoryType == PopularCategoryType.CATEGORY_RECOMMEND, onClickFooter)
            }

            // Takes no content lambda; its data arrives later through bindDailyFooter.
            PopularCardType.DAILY_FOOTER -> PopularDailyFooterComposableVH.create(parent)

            PopularCardType.RECOMMEND_TOPIC_HEADER,
            PopularCardType.RECOMMEND_TOPIC_BODY,
            PopularCardType.RECOMMEND_TOPIC_FOOTER -> PopularUIComposableVH.create(parent) {
                TopicArea()
            }

            else -> PopularUIComposableVH.create(parent) { }
        }
    }

    override fun OnBindAdViewHolder(holder: RecyclerView.ViewHolder, binder: NativeAdBinder?) {
        // A null binder or a non-ad holder ends the call with nothing bound.
        if (binder == null || holder !is PopularAdComposableVH) return
        holder.bind(binder)
    }
}
