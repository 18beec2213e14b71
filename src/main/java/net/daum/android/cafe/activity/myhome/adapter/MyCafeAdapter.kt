/*
 * Lays out two sections in one RecyclerView: favorite cafes, then all of the user's cafes, each
 * led by a header row. setDataList inserts an empty Cafe at the front of each list so the header
 * rows take real slots. That lets adapter positions index the two lists back to back with no
 * offset. getItemViewType, getData and onBindViewHolder all rely on this layout, and headerList
 * records where the headers sit for callers.
 */
package net.daum.android.cafe.activity.myhome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.model.Cafe
import unnamed.CafeItemListener
import unnamed.EditHost
import unnamed.ItemCafeHeaderBinding
import net.daum.android.cafe.R
import unnamed.MyCafeEmptyHeaderViewHolder
import unnamed.MyCafeItemViewHolder

class MyCafeAdapter(val listener: CafeItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val headerList: ArrayList<Int> = ArrayList<Int>()
    private var favoriteCafes: MutableList<Cafe> = ArrayList<Cafe>()
    private var myCafes: MutableList<Cafe> = ArrayList<Cafe>()

    enum class Type(val resId: Int, val isEdit: Boolean) {
        FavCafeHeader(R.string.MyCafeItemView_section_title_favorite, true),
        NoFavCafeHeader(-1, false),
        MyCafeHeader(R.string.MyCafeItemView_section_title_all, false),
        CafeItem(-1, false);

        companion object {
            fun getType(ordinal: Int): Type {
                for (value in Type.entries) {
                    if (value.ordinal == ordinal) {
                        return value
                    }
                }
                // Unknown values fall back to the cafe row type.
                return CafeItem
            }
        }
    }

    fun setDataList(favoriteCafes: MutableList<Cafe>, myCafes: MutableList<Cafe>) {
        // Placeholder entries occupy the section header rows
        favoriteCafes.add(0, Cafe())
        myCafes.add(0, Cafe())

        this.favoriteCafes = favoriteCafes
        this.myCafes = myCafes

        headerList.clear()

        // Example: 3 favorites and 5 cafes give sizes 4 and 6, headers at [0, 4] and 10 rows. With
        // no favorites the list holds only [1], because row 0 then shows the empty-favorites view
        // instead of a header.
        if (this.favoriteCafes.size > 1) headerList.add(0)
        headerList.add(this.favoriteCafes.size)

        notifyDataSetChanged()
    }

    fun getData(position: Int): Cafe {
        if (position < 0) {
            return Cafe()
        }
        // Positions below favoriteCafes.size read the favorites list and the rest read myCafes.
        // Header positions return the placeholder Cafe.
        val favoriteCount = favoriteCafes.size
        if (position < favoriteCount) {
            return favoriteCafes.get(position)
        }
        return myCafes.get(position - favoriteCount)
    }

    fun getGroupDividerPosition(): Int {
        // Position of the last favorite row (3 in the example above), or 0 when there are no
        // favorites.
        return favoriteCafes.size - 1
    }

    fun getHeaderList(): List<Int> {
        return headerList
    }

    override fun getItemCount(): Int {
        return favoriteCafes.size + myCafes.size
    }

    override fun getItemViewType(position: Int): Int {
        val type = if (position == 0)
            // A size of 1 means only the placeholder is present, so there are no favorites.
            if (favoriteCafes.size == 1)
                Type.NoFavCafeHeader
            else
                Type.FavCafeHeader
        else
            if (position == favoriteCafes.size)
                Type.MyCafeHeader
            else
                Type.CafeItem
        return type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = Type.getType(viewType)
        return when (type) {
            Type.FavCafeHeader, Type.MyCafeHeader -> {
                val binding = ItemCafeHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                EditHost<ItemCafeHeaderBinding?>(binding, listener, type.resId, type.isEdit)
            }
            Type.NoFavCafeHeader -> {
                val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_cafe_header_empty_fav, parent, false)
                MyCafeEmptyHeaderViewHolder(view)
            }
            Type.CafeItem -> {
                val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_cafe, parent, false)
                MyCafeItemViewHolder(view, listener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = Type.getType(getItemViewType(position))
        when (type) {
            Type.CafeItem -> (holder as MyCafeItemViewHolder).bind(
                getData(position),
                position < favoriteCafes.size
            )
            // Counts exclude the placeholder entry.
            Type.FavCafeHeader -> (holder as EditHost<ItemCafeHeaderBinding?>).bind(favoriteCafes.size - 1)
            Type.MyCafeHeader -> (holder as EditHost<ItemCafeHeaderBinding?>).bind(myCafes.size - 1)
            Type.NoFavCafeHeader -> {}
        }
    }
}
