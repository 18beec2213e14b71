/*
 * Builds one flat list of section labels, cafe rows and favorite-table rows for a RecyclerView
 * selection screen, and binds each entry to its view holder. makeMainList sets the section order:
 * favorite cafes, then favorite tables, then all cafes. Each section starts with a label row that
 * shows the section's item count. The view type of a position is the ordinal of its Item's
 * ItemType, and onCreateViewHolder turns that ordinal back into a type with ItemType.of, so the
 * enum order links both steps. Taps on cafe and table rows are passed to the two constructor
 * callbacks.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.type

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.CafeRowBinding
import databinding.LabelRowBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.context
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.CafesAndFavoriteTables
import net.daum.android.cafe.v5.presentation.model.FavoriteTable
import recycler.RecyclerDataAdapter
import sectionlist.SectionedListMaker

class CafeAndTableSelectAdapter(
    val onClickCafeItem: (Cafe) -> Unit,
    val onClickTableItem: (FavoriteTable) -> Unit
) : SectionedListMaker<CafesAndFavoriteTables, Item> {

    /**
     * No header rows are produced, and makeSumList returns only the main list.
     */
    override fun makeHeaderNestedList(data: CafesAndFavoriteTables): List<Item> = ArrayList()

    /**
     * Example: 2 favorite cafes, no tables and 5 cafes give 9 items: label(2), two cafes,
     * label(5), five cafes. A section with no items is skipped along with its label.
     */
    override fun makeMainList(data: CafesAndFavoriteTables): List<Item> {
        val mainList = mutableListOf<Item>()

        if (data.cafes.favoriteCafeList.isNotEmpty()) {
            mainList.add(Item.LabelType(R.string.HotplyNotiSettingFragment_favorite_cafe, data.cafes.favoriteCafeList.size))
            mainList.addAll(data.cafes.favoriteCafeList.map { Item.CafeType(it) })
        }

        if (data.tables.isNotEmpty()) {
            mainList.add(Item.LabelType(R.string.section_title_favorite_table, data.tables.count()))
            mainList.addAll(data.tables.map { Item.OtableType(it) })
        }

        if (data.cafes.list.isNotEmpty()) {
            mainList.add(Item.LabelType(R.string.HotplyNotiSettingFragment_all_cafes, data.cafes.list.count()))
            mainList.addAll(data.cafes.list.map { Item.CafeType(it) })
        }

        return mainList
    }

    override fun makeSumList(headerList: List<Item>, mainList: List<Item>): List<Item> = mainList

    override fun getItemViewType(adapter: RecyclerDataAdapter, position: Int, countIncludingHeader: Boolean): Int {
        // Expects data at every position; the !! throws if getData returns null.
        val data = adapter.getData<Item>(position)!!
        return data.typeIdx()
    }

    override fun onCreateViewHolder(adapter: RecyclerDataAdapter, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ItemType.of(viewType)) {
            ItemType.Label -> LabelViewHolder(LabelRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ItemType.Cafe -> CafeViewHolder(CafeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Table rows reuse the cafe row layout. A separate holder class is what lets
            // onBindViewHolder tell them apart.
            ItemType.Otable -> OtableViewHolder(CafeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(adapter: RecyclerDataAdapter, holder: RecyclerView.ViewHolder, position: Int) {
        val data = adapter.getData<Item>(position)
        // Each cast depends on the holder having been created from the same item's type index, so
        // a mismatch throws ClassCastException.
        when (holder) {
            is LabelViewHolder -> (data as Item.LabelType).let {
                holder.binding.tvTitle.setText(it.resTitle)
                holder.binding.tvCount.setText(it.count.toString())
            }

            is CafeViewHolder -> (data as Item.CafeType).let {
                holder.binding.tvGrpname.setText(it.cafe.escapedGrpname.toString())
                holder.binding.ivIcon.loadBitmap(it.cafe.iconImage, ImageLoadOption.profileCircleIcon)
                // The listener is set again on every bind, replacing the one from the item this
                // recycled holder showed before.
                holder.binding.llWrapper.onClick { onClickCafeItem(it.cafe) }
            }

            is OtableViewHolder -> (data as Item.OtableType).let {
                holder.binding.tvGrpname.setText(it.table.tableName(holder.binding.context()))
                holder.binding.ivIcon.loadBitmap(it.table.image.small, ImageLoadOption.profileCircleIcon)
                holder.binding.llWrapper.onClick { onClickTableItem(it.table) }
            }
        }
    }

    /**
     * Cafes are matched by escaped group name and tables by raw name. Label rows return an empty
     * string.
     */
    override fun getSearchField(item: Item): String =
        if (item is Item.CafeType) {
            item.cafe.escapedGrpname.toString()
        } else if (item is Item.OtableType) {
            item.table.name
        } else {""}

    enum class ItemType {
        Label,
        Cafe,
        Otable;

        companion object {
            /**
             * Looks up a constant by ordinal, the reverse of typeIdx. Any index outside 0..2
             * throws ArrayIndexOutOfBoundsException.
             */
            fun of(index: Int): ItemType = values()[index]
        }
    }

    /**
     * CafeType and OtableType are data classes and compare by their wrapped value, while LabelType
     * compares by identity.
     */
    sealed class Item(private val itemType: ItemType) {
        fun typeIdx() = itemType.ordinal

        class LabelType(val resTitle: Int, val count: Int) : Item(ItemType.Label)

        data class CafeType(val cafe: Cafe) : Item(ItemType.Cafe)

        data class OtableType(val table: FavoriteTable) : Item(ItemType.Otable)
    }

    class LabelViewHolder(val binding: LabelRowBinding) : RecyclerView.ViewHolder(binding.root)
    class CafeViewHolder(val binding: CafeRowBinding) : RecyclerView.ViewHolder(binding.root)
    class OtableViewHolder(val binding: CafeRowBinding) : RecyclerView.ViewHolder(binding.root)
}
