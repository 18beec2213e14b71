/*
 * Holds the camera row, which has no data to bind: it sets its accessibility role and description
 * once and sends taps to the listener through a throttled subject.
 */
package com.kakao.kphotopicker.picker.item

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.R
import com.kakao.kphotopicker.databinding.KphotopickerItemCameraPickerBinding
import com.kakao.kphotopicker.widget.applyAccessibilityInfo
import com.kakao.kphotopicker.widget.setContentDescriptionWith
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class CameraItemView(
    private val binding: KphotopickerItemCameraPickerBinding,
    itemClickListener: ItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    private val itemClick = PublishSubject.create<Int>()

    init {
        // throttleFirst passes the first tap in each one-second window and drops the rest, so taps
        // at 0 ms, 400 ms and 1200 ms deliver only the first and the third.
        itemClick.throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                itemClickListener?.click(it, adapterPosition)
            }

        itemView.setOnClickListener {
            itemClick.onNext(it.id)
        }

        itemView.applyAccessibilityInfo(Button::class)
        itemView.setContentDescriptionWith(R.string.cd_picker_take_picture)
    }
}
