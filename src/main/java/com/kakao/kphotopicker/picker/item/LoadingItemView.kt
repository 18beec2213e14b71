/*
 * Holds the loading row, which only inflates its layout and binds no data.
 */
package com.kakao.kphotopicker.picker.item

import androidx.recyclerview.widget.RecyclerView
import com.kakao.kphotopicker.databinding.KphotopickerItemLoadingPickerBinding

class LoadingItemView(binding: KphotopickerItemLoadingPickerBinding) : RecyclerView.ViewHolder(binding.root)
