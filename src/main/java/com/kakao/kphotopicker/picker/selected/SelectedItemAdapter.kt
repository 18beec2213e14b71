/*
 * Shows the currently selected media as RecyclerView rows, each bound by SelectedItemView with the
 * adapter's shared BitmapLoader. setData replaces the held list and dispatches only the
 * differences, which DiffUtil works out by matching items on id and then comparing contents per
 * media type. itemClickListener is handed to each holder when it is created, so holders made
 * before it is set keep a null listener.
 */
package com.kakao.kphotopicker.picker.selected

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.databinding.KphotopickerItemSelectedPickerBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.picker.MediaItem

internal class SelectedItemAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy; setData copies the caller's items into it instead of keeping the
     * caller's list.
     */
    private val selectedMediaList: MutableList<MediaItem> = mutableListOf()
    private val bitmapLoader = BitmapLoader()
    var itemClickListener: ItemClickListener? = null

    override fun getItemCount(): Int = selectedMediaList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectedItemView) {
            holder.bind(selectedMediaList[position], bitmapLoader, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectedItemView(
            KphotopickerItemSelectedPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClickListener
        )
    }

    /**
     * The diff is computed while selectedMediaList still holds the old items, because the callback
     * reads that same list object as oldList.
     */
    fun setData(mediaList: List<MediaItem>) {
        val diff = DiffUtil.calculateDiff(
            SelectedMediaDiffUtil(
                selectedMediaList,
                mediaList
            )
        )
        // calculateDiff has already returned by this point, so clearing the list the callback
        // refers to cannot change the computed result.
        selectedMediaList.clear()
        selectedMediaList.addAll(mediaList)
        diff.dispatchUpdatesTo(this)
    }

    class SelectedMediaDiffUtil(private val oldList: List<MediaItem>, private val newList: List<MediaItem>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * A match here lets DiffUtil treat the row as moved or updated rather than removed and
         * inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newList[newItemPosition].id == oldList[oldItemPosition].id
        }

        /**
         * For example, a photo with the same id and uri whose editedPath changes from null to a
         * file path passes areItemsTheSame but fails here, so its row is rebound in place.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newItem = newList[newItemPosition]
            val oldItem = oldList[oldItemPosition]
            return if (newItem is MediaItem.Photo && oldItem is MediaItem.Photo) {
                newItem.id == oldItem.id &&
                        newItem.uri == oldItem.uri &&
                        newItem.editedPath == oldItem.editedPath
            } else if (newItem is MediaItem.Video && oldItem is MediaItem.Video) {
                newItem.id == oldItem.id &&
                        newItem.uri == oldItem.uri
            } else {
                // A Photo and a Video that share an id always count as changed content.
                false
            }
        }
    }
}
