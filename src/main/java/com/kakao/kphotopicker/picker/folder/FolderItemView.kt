/*
 * Binds one Folder to a folder row: thumbnail, display name, item count, and a spoken description
 * that combines name and count. Row taps go to the listener.
 */
package com.kakao.kphotopicker.picker.folder

import androidx.recyclerview.widget.RecyclerView
import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.R
import com.kakao.kphotopicker.databinding.KphotopickerItemFolderPickerBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.picker.Folder
import com.kakao.kphotopicker.widget.setContentDescriptionWith

class FolderItemView(
    private val binding: KphotopickerItemFolderPickerBinding,
    itemClickListener: ItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            // adapterPosition is read at tap time, so the reported index reflects any moves since
            // the row was bound.
            itemClickListener?.click(it.id, adapterPosition)
        }
    }

    fun bind(folder: Folder, bitmapLoader: BitmapLoader) {
        // A missing thumbnail URL becomes an empty string and a missing date becomes 0.
        bitmapLoader.loadImage(binding.image, folder.thumbnailUrl ?: "", folder.dateModified ?: 0)

        // The all-items folder shows a localized label instead of its bucket name.
        val folderName = if (folder.isAllItemsFolder) {
            itemView.resources.getString(R.string.picker_all_view)
        } else {
            folder.bucketName
        }

        val itemCount = folder.bucketSize
        binding.folderName.text = folderName
        binding.count.text = itemCount.toString()

        binding.root.setContentDescriptionWith(R.string.picker_folder_info, folderName, itemCount)
    }
}
