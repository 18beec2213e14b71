/*
 * Shows the view model's folders as RecyclerView rows: each row is a FolderItemView bound to one
 * Folder through a shared BitmapLoader, and taps reach itemClickListener. Item count, lookup and
 * binding all read the view model's current list on each call.
 */
package com.kakao.kphotopicker.picker.folder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.PickerViewModel
import com.kakao.kphotopicker.databinding.KphotopickerItemFolderPickerBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.picker.Folder
import com.kakao.kphotopicker.widget.applyAccessibilityInfo

class FolderAdapter(
    private val pickerViewModel: PickerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder keeps the listener it was given when it was created, so this must be set before
     * any rows are inflated.
     */
    var itemClickListener: ItemClickListener? = null
    private val bitmapLoader = BitmapLoader()

    private val folderList: List<Folder>
        get() {
            // A null value gives zero rows.
            return pickerViewModel.folderItemList.value ?: emptyList()
        }

    fun getFolder(position: Int): Folder {
        return folderList[position]
    }

    override fun getItemCount(): Int {
        return folderList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FolderItemView -> {
                holder.bind(folderList[position], bitmapLoader)
            }
        }
    }

    /**
     * viewType is ignored, so every row is a folder row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = KphotopickerItemFolderPickerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FolderItemView(binding, itemClickListener).apply {
            itemView.applyAccessibilityInfo(Button::class)
        }
    }
}
