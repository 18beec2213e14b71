/*
 * Binds one selected-media row: a thumbnail plus an unpick button that reports taps through the
 * listener together with the holder's adapter position. The three-argument bind, which the adapter
 * calls, also gives the button a spoken label with a one-based index and the item's capture date
 * and time.
 */
package com.kakao.kphotopicker.picker.selected

import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.R
import com.kakao.kphotopicker.databinding.KphotopickerItemSelectedPickerBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.picker.MediaItem
import com.kakao.kphotopicker.util.DateTimeUtil
import com.kakao.kphotopicker.widget.applyAccessibilityInfo
import com.kakao.kphotopicker.widget.setContentDescriptionWith

internal class SelectedItemView(
    private val binding: KphotopickerItemSelectedPickerBinding,
    val itemClickListener: ItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(mediaItem: MediaItem, bitmapLoader: BitmapLoader) {
        // adapterPosition is read when the tap happens, so it stays correct after diff moves
        // without a rebind.
        binding.unpick.setOnClickListener { itemClickListener?.click(it.id, adapterPosition) }

        bitmapLoader.loadGridImage(binding.image, mediaItem)
    }

    fun bind(mediaItem: MediaItem, bitmapLoader: BitmapLoader, position: Int) {
        bind(mediaItem, bitmapLoader)

        val dateTimeText = DateTimeUtil.getDateTimeWithTimeStamp(mediaItem.dataTaken)
        // As a when expression with no else branch, this compiles only because Photo and Video are
        // the only MediaItem subtypes.
        val resId = when (mediaItem) {
            is MediaItem.Photo -> R.string.cd_picker_unpick_selected_photo
            is MediaItem.Video -> R.string.cd_picker_unpick_selected_video
        }

        // The index is one-based for listeners: the row at position 0 is announced as item 1.
        binding.unpick.setContentDescriptionWith(resId, position + 1)
        binding.unpick.applyAccessibilityInfo(Button::class, dateTimeText)
        binding.unpick.setOnClickListener {
            itemClickListener?.click(
                it.id,
                adapterPosition
            )
        }

        bitmapLoader.loadGridImage(binding.image, mediaItem)
    }
}
