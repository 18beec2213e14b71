/*
 * Shows one non-editable header row above the list of followed users, and binds that header with
 * the user count. Row 0 is the header and row n shows data[n-1]. removeItem and updateItem take an
 * index into the user list and add the offset before notifying the RecyclerView. The header holder
 * gets no listener, while each user row gets the FollowingUserActionListener.
 */
package net.daum.android.cafe.activity.myhome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.model.FollowingUser
import unnamed.EditHost
import unnamed.FollowingUserActionListener
import unnamed.ItemCafeHeaderBinding
import net.daum.android.cafe.R
import unnamed.MyFriendItemViewHolder

class MyFriendAdapter(val listener: FollowingUserActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced by a copy in setDataList and copied again by getData(), so outside lists never
     * alias it.
     */
    private var data: MutableList<FollowingUser> = ArrayList<FollowingUser>()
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
                return FavoriteFolderItem
            }
        }
    }

    fun setDataList(data: List<FollowingUser>) {
        this.data = data.toMutableList()
        notifyDataSetChanged()
    }

    fun getData(): List<FollowingUser> {
        return data.toList()
    }

    fun getData(position: Int): FollowingUser {
        if (position < 0) {
            // A negative position returns a fresh FollowingUser; position 1 reads data[0].
            return FollowingUser()
        }
        return data.get(position - headerOffset)
    }

    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position + headerOffset)
        // Rebinds the header so its count drops along with the removed row.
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
                EditHost<ItemCafeHeaderBinding?>(binding, null, R.string.MyFriendItemView_section_title, false)
            }

            Type.FavoriteFolderItem -> MyFriendItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_friend, parent, false),
                listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EditHost<*>) {
            // getItemCount() minus the header equals data.size, the number of users shown.
            holder.bind(getItemCount() - headerOffset)
        } else if (holder is MyFriendItemViewHolder) {
            holder.bind(getData(position))
        }
    }

    fun updateItem(position: Int, state: FavoriteState?) {
        // position is a list index here, so index 0 refreshes adapter row 1.
        data.get(position).setFavoriteState(state)
        notifyItemChanged(position + headerOffset)
    }

    companion object {
        /**
         * Shared by every instance through the companion object; row 0 holds the header.
         */
        var HEADER_POSITION: Int = 0
    }
}
