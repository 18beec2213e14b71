/*
 * Builds the drawer's side-menu list: up to three titled sections (recently visited, favorites,
 * created) whose tables can each be folded under their title. setData flattens the three input
 * lists into one mutable list of title and table items and uses the fold flags to decide where
 * each section's tables go. A folded section keeps its tables in the title's foldingChildren
 * instead of the list. Clicking a title moves tables between the two, tells RecyclerView the
 * changed range and reports the section's key and new state through onClickFold. Table rows send
 * selection and favorite toggles out through callbacks, and accessibility text and custom actions
 * follow each item's current state.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSideMenuTableBinding
import databinding.ItemSideMenuTitleBinding
import java.util.concurrent.atomic.AtomicBoolean
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.AccessibilityCustomAction
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.hideBadge
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.extension.showBadge
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.clearImage
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.favorite.FavoriteAction
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteToggleType
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.SideMenuTableInfo
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.widget.popupwindow.FavoriteStatePopup

/**
 * onSelectTable receives a table id. toggleFavoriteState receives the id, the state before the
 * change and the chosen toggle. onClickFold receives the section's folding key paired with true
 * when the section is being folded and false when it is being unfolded.
 */
class OcafeDrawerTableListAdapter(
    private val onSelectTable: (tableId: Long) -> Unit,
    private val toggleFavoriteState: (tableId: Long, beforeState: FavoriteState, toggleType: FavoriteToggleType) -> Unit,
    private val onClickFold: (Pair<String, Boolean>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The ordinal of type is used as the RecyclerView view type, both in getItemViewType and in
     * onCreateViewHolder.
     */
    sealed class ListItem(val type: Type) {
        enum class Type { Title, Table }

        open class TableItem(
            val tableId: Long,
            val tableName: String,
            val image: OcafeImage,
            val isExistNewPost: Boolean,
            val favoriteState: FavoriteState,
            val isCertified: Boolean,
            val isRestricted: Boolean
        ) : ListItem(Type.Table)

        /**
         * isCertified is true only for TableType.Certified. isRestricted comes from the table's
         * restriction status.
         */
        class SideMenuTableItem(val table: SideMenuTableInfo) : TableItem(
            tableId = table.tableId,
            tableName = table.name,
            image = table.image,
            isExistNewPost = table.isExistNewPost,
            favoriteState = table.favoriteState,
            isCertified = table.type == TableType.Certified,
            isRestricted = table.tableRestrictionStatus.isRestricted
        )

        /**
         * foldingChildren holds the section's tables while it is folded, and its emptiness is the
         * fold state itself. prevTitle links to the title of the section just above, so a title
         * can check whether that section is folded.
         */
        class TitleItem(
            val title: String,
            val isFirst: Boolean,
            val foldingKey: String,
            val foldingChildren: MutableList<ListItem> = mutableListOf(),
            val prevTitle: TitleItem? = null
        ) : ListItem(Type.Title) {
            /**
             * For example, a title holding two folded tables reports true; after they are moved
             * back into the list and cleared, it reports false.
             */
            val isFold get() = foldingChildren.isNotEmpty()
            val isPrevTitleFold get() = prevTitle?.isFold ?: false
        }
    }

    /**
     * A flat display list in which each index is the adapter position. Fold clicks change it in
     * place, and setData rebuilds it.
     */
    private val list = mutableListOf<ListItem>()

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = list[position].type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleVH -> {
                val titleItem = list[position] as ListItem.TitleItem
                holder.binding.run {
                    // The top gap shows only when this is not the first title and the section
                    // above is not folded. For example, with "recent" folded, the favorites title
                    // has no top gap but still shows its divider.
                    guidelineTop12dp.setVisibleOrGone(!titleItem.isFirst && !titleItem.isPrevTitleFold)
                    vDivider.setVisibleOrGone(!titleItem.isFirst)
                    tvTitle.text = titleItem.title
                    ivFold.setImageResource(if (titleItem.isFold) R.drawable.ico_48_arrow_down else R.drawable.ico_48_arrow_up)

                    // Folding moves the section's tables into the title; unfolding puts them back into the list
                    root.onClick {
                        // Fold state and position are read when the click happens, not when the
                        // row was bound, so earlier inserts or removals above this title don't put
                        // the wrong range into effect.
                        val isFolding = titleItem.foldingChildren.isEmpty()

                        if (isFolding) {
                            val startIndex = list.indexOf(titleItem) + 1
                            var itemCount = 0

                            // removeAt shifts the later items down, so startIndex stays fixed
                            // while the next table slides into it. getOrNull returns null at the
                            // end of the list, which also stops the loop, as does the next title.
                            // For example, [T1, a, b, T2, c] folding T1 removes a and b, leaves
                            // [T1, T2, c] and notifies range (1, 2).
                            while (startIndex <= list.size && list.getOrNull(startIndex) is ListItem.TableItem) {
                                val removed = list.removeAt(startIndex)
                                titleItem.foldingChildren.add(removed)
                                itemCount++
                            }

                            notifyItemRangeRemoved(startIndex, itemCount)
                            onClickFold.invoke(titleItem.foldingKey to true)
                            ivFold.setImageResource(R.drawable.ico_48_arrow_down)
                        } else {
                            val startIndex = list.indexOf(titleItem) + 1
                            var index = 0

                            // The tables are put back in their stored order at consecutive
                            // positions right after the title. Unfolding T1 in [T1, T2, c] gives
                            // [T1, a, b, T2, c] and notifies range (1, 2).
                            titleItem.foldingChildren.forEach {
                                list.add(startIndex + index, it)
                                index++
                            }

                            notifyItemRangeInserted(startIndex, index)
                            onClickFold.invoke(titleItem.foldingKey to false)
                            ivFold.setImageResource(R.drawable.ico_48_arrow_up)
                            // This is cleared only after reinsertion, because its emptiness is
                            // what makes isFold report false afterwards.
                            titleItem.foldingChildren.clear()
                        }

                        // Every title is rebound, not just this one, because the next title's top
                        // gap depends on isPrevTitleFold and the clicked title's arrow and hint
                        // depend on isFold.
                        list.forEachIndexed { index, listItem ->
                            if (listItem is ListItem.TitleItem) {
                                notifyItemChanged(index, Unit)
                            }
                        }
                    }
                    // The delegate reads the item's fold state each time the node info is built.
                    ViewCompat.setAccessibilityDelegate(tvTitle, FoldAccessibilityDelegate(titleItem))
                }
            }

            is TableVH -> {
                // The click handlers below capture this item, so each rebind replaces them with
                // handlers for the row's current table.
                val table = list[position] as ListItem.TableItem

                holder.binding.run {
                    root.onClick { onSelectTable(table.tableId) }

                    // A restricted table shows the restricted-table text and no image instead of
                    // its name and picture.
                    if (table.isRestricted) {
                        tvTitle.setText(R.string.OcafeActivity_sidemenu_restricted_table)
                        civImage.clearImage()
                    } else {
                        tvTitle.text = table.tableName
                        civImage.loadBitmap(
                            table.image.small,
                            ImageLoadOption.borderCircle.placeholder(R.drawable.img_placeholder_table_oval_26_26)
                        )
                    }

                    // The badge is set or hidden on every bind, because recycled views may still
                    // carry the badge from an earlier row. A certified but restricted table shows
                    // no badge.
                    if (table.isCertified && !table.isRestricted) {
                        tvTitle.showBadge(R.drawable.ic_badge_certified_16_16)
                    } else {
                        tvTitle.hideBadge()
                    }

                    holder.updateAccessibilityInfo(table, onSelectTable)

                    ivBadgeNew.setVisibleOrGone(table.isExistNewPost)

                    btnFavorite.setState(table.favoriteState)
                    // The popup opens at the button with the table's state as of this bind, 8dp
                    // offset. The afterState it reports is passed on as the toggle type.
                    btnFavorite.onClick {
                        FavoriteStatePopup.create(btnFavorite, table.favoriteState)
                            .setOnStateChangeListener { beforeState, afterState ->
                                holder.onToggleFavoriteStateClicked(
                                    table.tableId,
                                    beforeState,
                                    afterState
                                )
                            }
                            .show(UIUtil.dp2px(-8))
                    }
                }
            }
        }
    }

    /**
     * View types map back from the Type ordinals, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ListItem.Type.Title.ordinal -> {
                TitleVH(ItemSideMenuTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            ListItem.Type.Table.ordinal -> {
                TableVH(
                    ItemSideMenuTableBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    toggleFavoriteState
                )
            }

            else -> throw IllegalStateException("Invalid View Type")
        }
    }

    /**
     * The triple's components are the fold flags for recent, favorite and created, in that order.
     * A section whose list is empty gets no title and takes no part in the isFirst or prevTitle
     * chain. All earlier items, including any folded children held in old titles, are dropped.
     */
    fun setData(
        context: Context,
        foldStateTriple: Triple<Boolean, Boolean, Boolean>,
        recentlyVisitedTableList: List<SideMenuTableInfo>,
        favoriteTables: List<SideMenuTableInfo>,
        createdTables: List<SideMenuTableInfo>
    ) {
        list.clear()

        // Used as a one-shot flag: getAndSet(false) returns true for the first title created and
        // false for every later one. With recent empty and favorites non-empty, the favorites
        // title is first.
        val isFirst = AtomicBoolean(true)
        // Holds the most recently created title, which becomes the next section's prevTitle.
        var tempTitle: ListItem.TitleItem? = null

        if (recentlyVisitedTableList.isNotEmpty()) {
            val (isFold) = foldStateTriple
            val title = ListItem.TitleItem(
                context.getString(R.string.OcafeActivity_recently_visited),
                isFirst.getAndSet(false),
                "SIDE_MENU_FOLD_RECENT"
            )
            tempTitle = title

            // A folded section puts its tables only into foldingChildren, and an unfolded one puts
            // them only into the list after its title, so each table sits in exactly one place.
            if (isFold) title.foldingChildren.addAll(recentlyVisitedTableList.map(ListItem::SideMenuTableItem))
            list.add(title)

            if (!isFold) list.addAll(recentlyVisitedTableList.map(ListItem::SideMenuTableItem))
        }

        if (favoriteTables.isNotEmpty()) {
            val (_, isFold) = foldStateTriple
            val title = ListItem.TitleItem(
                context.getString(R.string.OcafeActivity_favorite_subsribe_notification),
                isFirst.getAndSet(false),
                "SIDE_MENU_FOLD_FAVORITE",
                prevTitle = tempTitle
            )
            tempTitle = title

            if (isFold) title.foldingChildren.addAll(favoriteTables.map(ListItem::SideMenuTableItem))
            list.add(title)

            if (!isFold) list.addAll(favoriteTables.map(ListItem::SideMenuTableItem))
        }

        if (createdTables.isNotEmpty()) {
            val (_, _, isFold) = foldStateTriple
            val title = ListItem.TitleItem(
                context.getString(R.string.OcafeActivity_created_by_me),
                isFirst.getAndSet(false),
                "SIDE_MENU_FOLD_CREATED",
                prevTitle = tempTitle
            )

            if (isFold) title.foldingChildren.addAll(createdTables.map(ListItem::SideMenuTableItem))
            list.add(title)

            if (!isFold) list.addAll(createdTables.map(ListItem::SideMenuTableItem))
        }

        // The whole list was rebuilt, so a full refresh is sent instead of ranges.
        notifyDataSetChanged()
    }

    class TitleVH(val binding: ItemSideMenuTitleBinding) : RecyclerView.ViewHolder(binding.root)

    class TableVH(
        val binding: ItemSideMenuTableBinding,
        val toggleFavoriteState: (Long, FavoriteState, FavoriteToggleType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * toggleFavoriteState runs only from the block given to checkThenAction, so that check
         * decides whether the toggle goes out. sendTiara is called after it on every click.
         */
        fun onToggleFavoriteStateClicked(
            tableId: Long,
            beforeState: FavoriteState,
            toggleType: FavoriteToggleType
        ) {
            FavoriteAction(FavoriteActionInfo.ToggleInfo(beforeState, toggleType, tableId)).run {
                checkThenAction(itemView.context) {
                    toggleFavoriteState.invoke(tableId, beforeState, toggleType)
                }
                sendTiara()
            }
        }

        /**
         * The description joins the name with optional new and favorite or subscribe words, e.g.
         * "Name, new, ...". Three custom actions are attached: move to the table, toggle favorite
         * and toggle subscribe. Their labels depend on the current state.
         */
        fun updateAccessibilityInfo(
            table: ListItem.TableItem,
            onSelectTable: (tableId: Long) -> Unit
        ) {
            binding.root.run {
                val text = with(resources) {
                    val list = mutableListOf(table.tableName)

                    if (table.isExistNewPost) {
                        list.add(getString(R.string.acc_new))
                    }

                    // Only these two favorite states add a word, and any other state adds nothing
                    // to the description.
                    if (table.favoriteState == FavoriteState.Favorite.UnSubscribed) {
                        list.add(getString(R.string.acc_is_favorite_on))
                    } else if (table.favoriteState == FavoriteState.Favorite.Subscribed) {
                        list.add(getString(R.string.acc_is_subscribe_on))
                    }

                    list.joinToString(", ")
                }

                contentDescription = text

                applyAccessibilityInfo(
                    Button::class,
                    customActions = listOf(
                        AccessibilityCustomAction(
                            id = R.id.accessibility_custom_action_0,
                            labelId = R.string.acc_otable_move_to_otable,
                            action = { onSelectTable(table.tableId) }
                        ),
                        AccessibilityCustomAction(
                            id = R.id.accessibility_custom_action_1,
                            labelId = if (table.favoriteState.isFavorite()) R.string.acc_toggle_favorite_unset else R.string.acc_toggle_favorite_set,
                            action = {
                                onToggleFavoriteStateClicked(
                                    table.tableId,
                                    table.favoriteState,
                                    FavoriteToggleType.Favorite
                                )
                            }
                        ),
                        AccessibilityCustomAction(
                            id = R.id.accessibility_custom_action_2,
                            labelId = if (table.favoriteState.isSubscribed()) R.string.acc_toggle_subscribe_unset else R.string.acc_toggle_subscribe_set,
                            action = {
                                onToggleFavoriteStateClicked(
                                    table.tableId,
                                    table.favoriteState,
                                    FavoriteToggleType.Subscribe
                                )
                            }
                        )
                    )
                )
            }
        }
    }

    /**
     * Reports the title as a Button with a fold or unfold hint. Because isFold is read live, the
     * hint follows fold changes made by clicks.
     */
    class FoldAccessibilityDelegate(
        private val item: ListItem.TitleItem
    ) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = Button::class.java.name
            info.hintText = if (item.isFold) {
                host.context.getString(R.string.acc_unfold)
            } else {
                host.context.getString(R.string.acc_fold)
            }
        }
    }
}
