/*
 * Turns a list of home-screen domain models into typed RecyclerView rows and builds a matching
 * view holder for each. submit maps each model to an Item subclass, drops hidden banners and
 * unknown tables, and adds two placeholders when nothing is left. It then hands the list to
 * ListAdapter, which diffs it against the current list off the main thread using ItemDiffCallback.
 * Each Item's ViewType ordinal serves as the RecyclerView view type, which onCreateViewHolder maps
 * back to build a holder; onBindViewHolder picks how to bind by holder class. Holders that take
 * the listener get the one passed to the constructor.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kakao.adfit.ads.media.NativeAdBinder
import databinding.InitPlaceHolderBinding
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.OcafeBanner
import net.daum.android.cafe.v5.presentation.model.OcafeGuidance
import net.daum.android.cafe.v5.presentation.model.OcafeLabel
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.model.PopularTable
import net.daum.android.cafe.v5.presentation.model.RankingPopularTable
import net.daum.android.cafe.v5.presentation.model.RecommendTable
import net.daum.android.cafe.v5.presentation.model.RecommendTablePost

class OcafeMainAdapter(val listener: Listener) : ListAdapter<Item, RecyclerView.ViewHolder>(ItemDiffCallback) {

    enum class ViewType {
        Label,
        RecommendTable,
        Table,
        RankingPopularTable,
        Post,
        NativeAd, NativeAdPlaceholder, // 광고
        InitPlaceHolder, // place holder
        Banner, // 배너
        Guidance, // 피드 공지
        ;

        companion object {
            /**
             * The index must be an ordinal produced by getItemViewType; any other value throws
             * ArrayIndexOutOfBoundsException.
             */
            fun of(index: Int): ViewType {
                return values()[index]
            }
        }
    }

    /**
     * Each subclass fixes its view type. The data classes give field-by-field equality for
     * areContentsTheSame, but InitPlaceHolderItem is a plain class, so two placeholder instances
     * are only equal when they are the same object.
     */
    sealed class Item(val viewType: ViewType) {
        data class Label(val label: OcafeLabel) : Item(ViewType.Label)
        data class Table(val table: PopularTable) : Item(ViewType.Table)
        data class RankingPopularTableItem(val table: RankingPopularTable) : Item(ViewType.RankingPopularTable)
        class InitPlaceHolderItem : Item(ViewType.InitPlaceHolder)
        data class Post(val post: LatestPost) : Item(ViewType.Post)
        data class NativeAd(val nativeAdBinder: NativeAdBinder, val id: Long) : Item(ViewType.NativeAd)
        data class NativeAdPlaceholder(val id: Long) : Item(ViewType.NativeAdPlaceholder)
        data class RecommendTableGroup(val recommendTables: List<RecommendTable>) : Item(ViewType.RecommendTable)
        data class Banner(val banner: OcafeBanner) : Item(ViewType.Banner)
        data class Guidance(val feedNotice: OcafeGuidance) : Item(ViewType.Guidance)
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal round-trips through ViewType.of in onCreateViewHolder, so both rely on the
        // same constant order.
        return getItem(position).viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.of(viewType)) {
            ViewType.Label -> OcafeMainLabelComposeVH.create(parent, listener)
            ViewType.RecommendTable -> OcafeMainRecommendTableComposeVH.create(parent, listener)
            ViewType.Table -> OcafeMainTableComposeVH.create(parent, listener)
            ViewType.RankingPopularTable -> OcafeMainRankingTableComposeVH.create(parent, listener)
            ViewType.Post -> OcafeMainPostComposeVH.create(parent, listener)
            ViewType.InitPlaceHolder -> {
                val binding = InitPlaceHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InitPlaceHolderViewHolder(binding)
            }
            ViewType.NativeAd -> NativeAdViewHolder.create(parent)
            ViewType.NativeAdPlaceholder -> NativeAdPlaceholderViewHolder.create(parent)
            ViewType.Banner -> OcafeMainBannerComposeVH.create(parent, listener)
            ViewType.Guidance -> OcafeMainGuidanceVH.create(parent, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on the holder having been created for this item's view type; a mismatch
        // throws ClassCastException. InitPlaceHolderViewHolder and NativeAdPlaceholderViewHolder
        // match no branch, so nothing is bound for those rows.
        when (holder) {
            is OcafeMainLabelComposeVH -> holder.bind((item as Item.Label).label, position)
            is OcafeMainRecommendTableComposeVH -> holder.bind((item as Item.RecommendTableGroup).recommendTables, position)
            is OcafeMainTableComposeVH -> holder.bind((item as Item.Table).table, position)
            is OcafeMainRankingTableComposeVH -> holder.bind((item as Item.RankingPopularTableItem).table, position)
            is OcafeMainPostComposeVH -> holder.bind((item as Item.Post).post, position)
            is NativeAdViewHolder -> holder.bind(item as Item.NativeAd)
            is OcafeMainBannerComposeVH -> holder.bind((item as Item.Banner).banner, position)
            is OcafeMainGuidanceVH -> holder.bind((item as Item.Guidance).feedNotice, position)
        }
    }

    /**
     * Mapping keeps input order, and each model yields at most one row. For example,
     * [LabelItemModel, BannerModel with visible false, UnknownTableItemModel] becomes just
     * [Label].
     */
    fun submit(items: List<OcafeMainHomeItemModel>, runnable: Runnable? = null) {
        val list = mutableListOf<Item>()
        items.forEach { model ->
            when (model) {
                is OcafeMainHomeItemModel.RecommendTablesItemModel -> {
                    list += Item.RecommendTableGroup(model.recommendTables.map { RecommendTable.from(it) })
                }
                is OcafeMainHomeItemModel.LabelItemModel -> {
                    list += Item.Label(OcafeLabel.from(model))
                }
                is OcafeMainHomeItemModel.PopularTableModel -> {
                    // categoryPopularTableType 이 있으면 ranking table view를 render 합니다.
                    if (model.categoryPopularTableType == null) {
                        list += Item.Table(PopularTable.from(model))
                    } else {
                        list += Item.RankingPopularTableItem(RankingPopularTable.from(model))
                    }
                }
                is OcafeMainHomeItemModel.LatestPostModel -> {
                    list += Item.Post(LatestPost.from(model.data))
                }
                is OcafeMainHomeItemModel.NativeAdModel -> {
                    list += Item.NativeAd(model.nativeAdBinder, model.id)
                }
                is OcafeMainHomeItemModel.NativeAdPlaceholderModel -> {
                    list += Item.NativeAdPlaceholder(model.id)
                }
                is OcafeMainHomeItemModel.BannerModel -> {
                    // Hidden banners produce no row at all, rather than an empty one.
                    if (model.visible) {
                        list += Item.Banner(OcafeBanner.from(model))
                    }
                }
                is OcafeMainHomeItemModel.GuidanceModel -> {
                    list += Item.Guidance(OcafeGuidance.from(model))
                }
                is OcafeMainHomeItemModel.UnknownTableItemModel -> {
                    // ignore
                }
            }
        }
        // An empty result, whether from empty input or from every model being skipped, becomes two
        // placeholder rows, so the screen still shows something while loading.
        if (list.isEmpty()) {
            list += listOf(Item.InitPlaceHolderItem(), Item.InitPlaceHolderItem())
        }
        // ListAdapter runs the runnable once the new list has been committed. Callers can use it
        // to act only after the diff is applied.
        if (runnable != null) {
            submitList(list, runnable)
        } else {
            submitList(list)
        }
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Checking the class first means the casts below can't fail, and rows of different
            // kinds are never matched.
            if (oldItem::class != newItem::class) return false
            // Post, Banner and the ad rows match on an id, so their other fields can change in
            // place. Label, Table, RankingPopularTableItem and Guidance compare whole values, so
            // any change makes them different items. A recommend group matches only if its table
            // ids agree pairwise in order: [1, 2] matches [1, 2] but not [2, 1] or [1, 2, 3].
            return when (oldItem) {
                is Item.Label -> oldItem.label == (newItem as Item.Label).label
                is Item.Post -> oldItem.post.postId == (newItem as Item.Post).post.postId
                is Item.Table -> oldItem.table == (newItem as Item.Table).table
                is Item.RankingPopularTableItem -> oldItem.table == (newItem as Item.RankingPopularTableItem).table
                is Item.RecommendTableGroup -> oldItem.recommendTables.size == (newItem as Item.RecommendTableGroup).recommendTables.size &&
                    oldItem.recommendTables.zip(newItem.recommendTables).all { (old, new) -> old.tableId == new.tableId }
                is Item.InitPlaceHolderItem -> true
                is Item.NativeAd -> oldItem.id == (newItem as Item.NativeAd).id
                is Item.NativeAdPlaceholder -> oldItem.id == (newItem as Item.NativeAdPlaceholder).id
                is Item.Banner -> oldItem.banner.bannerId == (newItem as Item.Banner).banner.bannerId
                is Item.Guidance -> oldItem.feedNotice == (newItem as Item.Guidance).feedNotice
            }
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            // Data-class equality compares every constructor field. For two distinct placeholder
            // instances this returns false, even though areItemsTheSame returns true for them.
            return oldItem == newItem
        }
    }

    /**
     * Every holder built in onCreateViewHolder receives this listener, except the ad,
     * ad-placeholder and init-placeholder holders.
     */
    interface Listener {
        fun onClickLabel(actionType: OcafeLabel.ActionType)
        fun onClickPost(post: LatestPost)
        fun onClickTable(table: RecommendTable)
        fun onClickSubscribe(id: Long, state: FavoriteState)
        fun onClickPostInRecommendTable(post: RecommendTablePost)
        fun onClickBanner(banner: String)
        fun onClickRecommendPost(post: LatestPost)
        fun onClickFavorite(id: Long, state: FavoriteState)
        fun onClickPostTitle(post: LatestPost)
        fun onClickCommentList(post: LatestPost)
        fun onClickPopularTable(id: Long)
        fun onClickPopularTablePost(item: OtableExploreNewPostItem)
    }

    open class ItemViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)
}
