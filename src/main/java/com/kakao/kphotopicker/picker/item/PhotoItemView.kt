/*
 * Binds one photo cell: selection border, selection number, GIF badge, the grid image, and an
 * index layer sized to half the cell. Taps on the cell and on the index layer go to the listener
 * with the tapped view's id. The spoken description and the accessibility actions change with
 * whether the photo is selected.
 */
package com.kakao.kphotopicker.picker.item

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.R
import com.kakao.kphotopicker.databinding.KphotopickerItemPhotoPickerBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.picker.MediaItem
import com.kakao.kphotopicker.util.DateTimeUtil
import com.kakao.kphotopicker.widget.CustomAction
import com.kakao.kphotopicker.widget.applyAccessibilityInfo
import com.kakao.kphotopicker.widget.isAccessibilityEnabled
import com.kakao.kphotopicker.widget.setContentDescriptionWith

class PhotoItemView(
    private val binding: KphotopickerItemPhotoPickerBinding,
    val itemClickListener: ItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(photo: MediaItem.Photo, bitmapLoader: BitmapLoader, selectedNo: Int?, position: Int) {
        // selectedNo is null for an unselected photo; otherwise it is the number shown in the
        // index badge.
        binding.border.visibility = if (selectedNo != null) View.VISIBLE else View.GONE
        binding.index.text = selectedNo?.toString() ?: ""
        binding.indexBg.isSelected = selectedNo != null
        binding.gif.visibility = if (photo.isGif) View.VISIBLE else View.GONE

        // 이미지 크기 대응
        binding.layerIndex.setWidthHeightByParent(itemView, 0.5f)

        // Load Image
        bitmapLoader.loadGridImage(binding.image, photo)

        // 클릭 핸들링
        itemView.setOnClickListener {
            // With accessibility on, a cell tap reports the index layer's id instead of the
            // cell's, so the listener handles it like a tap on the index layer.
            if (binding.root.context.isAccessibilityEnabled()) {
                itemClickListener?.click(binding.layerIndex.id, position)
            } else {
                itemClickListener?.click(it.id, position)
            }
        }
        // Both listeners are replaced on every bind and capture the bound position, not the
        // holder's current one.
        binding.layerIndex.setOnClickListener {
            itemClickListener?.click(it.id, position)
        }

        updateAccessibilityDescriptions(photo, selectedNo)
    }

    private fun updateAccessibilityDescriptions(
        photo: MediaItem.Photo,
        selectedNo: Int?
    ) {
        // dataTaken is converted into the date text used by both descriptions.
        val dateText = DateTimeUtil.getDateTimeWithTimeStamp(photo.dataTaken)
        if (selectedNo != null) {
            binding.root.setContentDescriptionWith(R.string.cd_photo_selected, selectedNo, dateText)
        } else {
            binding.root.setContentDescriptionWith(R.string.cd_photo_unselected, dateText)
        }
        binding.root.applyAccessibilityInfo(
            Button::class,
            actionLabel = if (selectedNo != null) {
                R.string.cd_unselect
            } else {
                R.string.cd_select
            },
            actionList = listOf(
                CustomAction(
                    androidx.core.R.id.accessibility_custom_action_0,
                    if (selectedNo != null) {
                        R.string.action_unselect
                    } else {
                        R.string.action_select
                    }
                ) {
                    // Routes through the index layer's click listener, which produces the same
                    // call as tapping it.
                    binding.layerIndex.callOnClick()
                },
                CustomAction(
                    androidx.core.R.id.accessibility_custom_action_1,
                    R.string.action_show_large_image
                ) {
                    // Unlike the tap handlers, this reads adapterPosition at the moment the action
                    // runs.
                    itemClickListener?.click(itemView.id, adapterPosition)
                }
            )
        )
    }
}
