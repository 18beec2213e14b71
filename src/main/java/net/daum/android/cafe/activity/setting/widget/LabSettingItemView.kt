/*
 * A RelativeLayout that inflates its item layout into itself and sets the title and description
 * once, from XML attributes, when it is built. After that, only the info text can be changed,
 * through setInfoText.
 */
package net.daum.android.cafe.activity.setting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import net.daum.android.cafe.R
import net.daum.android.cafe.databinding.LabSettingItemBinding

class LabSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = LabSettingItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context
            .obtainStyledAttributes(attrs, R.styleable.LabSettingItemView, defStyleAttr, defStyleRes)
            .apply {
                // Attributes are read by their index in the styleable array: index 1 feeds the
                // title and index 0 the description. A missing attribute leaves the text empty.
                binding.titleText.text = getString(1) ?: ""
                binding.descText.text = getString(0) ?: ""
            }
            .recycle()
    }

    fun setInfoText(info: String) {
        binding.infoText.text = info
    }
}
