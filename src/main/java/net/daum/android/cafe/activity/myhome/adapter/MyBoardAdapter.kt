/*
 * Feeds a RecyclerView with one header row followed by one row per FavoriteFolder, with adapter
 * positions shifted by headerOffset. Row 0 is the header, bound with the folder count, and row n
 * shows data[n-1]. setDataList replaces the list with a copy and redraws every row. removeItem and
 * updateItem take an index into the folder list rather than an adapter position, and add the
 * offset before notifying the RecyclerView. The listener goes to both the header holder and each
 * folder holder.
 */
package net.daum.android.cafe.activity.myhome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.model.FavoriteFolder
import unnamed.EditHost
import unnamed.FavoriteFolderViewHolder
import unnamed.ItemCafeHeaderBinding
import net.daum.android.cafe.R
import unnamed.MyBoardDataSource

class MyBoardAdapter(val listener: MyBoardDataSource) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always a private copy: setDataList copies the incoming list and getData() returns a copy, so
     * callers never share this list.
     */
    private var data: MutableList<FavoriteFolder> = ArrayList<FavoriteFolder>()
    private val headerOffset = 1

    enum class Type {
        FavFavoriteFolderHeader,
        FavoriteFolderItem;

        companion object {
            fun getType(ordinal: Int): Type {
                for (value in Type.entries) {
                    if (value.ordinal == ordinal) {
                        return value
                    }
                }
                // Unknown view type values fall back to the folder row type.
                return FavoriteFolderItem
            }
        }
    }

    fun setDataList(data: List<FavoriteFolder>) {
        this.data = data.toMutableList()
        notifyDataSetChanged()
    }

    fun getData(): List<FavoriteFolder> {
        return data.toList()
    }

    /**
     * Takes an adapter position, so position 3 reads data[2]. A negative position yields a new
     * empty FavoriteFolder instead of an index error.
     */
    fun getData(position: Int): FavoriteFolder {
        if (position < 0) {
            return FavoriteFolder()
        }
        return data.get(position - headerOffset)
    }

    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position + headerOffset)
        // The header shows the folder count, so it is rebound after every removal.
        notifyItemChanged(HEADER_POSITION)
    }

    override fun getItemCount(): Int {
        return data.size + headerOffset
    }

    override fun getItemViewType(position: Int): Int {
        val type: Type = if (position == HEADER_POSITION) Type.FavFavoriteFolderHeader else Type.FavoriteFolderItem
        return type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type: Type = Type.getType(viewType)
        return when (type) {
            Type.FavFavoriteFolderHeader -> {
                val binding = ItemCafeHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                EditHost<ItemCafeHeaderBinding?>(
                    binding,
                    listener,
                    R.string.MyBoardItemView_section_title,
                    true
                )
            }

            Type.FavoriteFolderItem -> FavoriteFolderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_board, parent, false),
                listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EditHost<*>) {
            holder.bind(getItemCount() - headerOffset)
        } else if (holder is FavoriteFolderViewHolder) {
            holder.bind(getData(position))
        }
    }

    fun updateItem(position: Int, state: FavoriteState?) {
        data.get(position).setFavoriteState(state)
        notifyItemChanged(position + headerOffset)
    }

    companion object {
        var HEADER_POSITION: Int = 0
    }
}
