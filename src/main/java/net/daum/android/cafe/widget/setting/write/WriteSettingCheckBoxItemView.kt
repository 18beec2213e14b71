/*
 * Renders a write-settings row with a title, a description and a check box, where a tap anywhere
 * on the row toggles the box. The check state is read directly from the check box.
 * setContentDescription joins the title text with a selected or not-selected phrase for
 * accessibility.
 */
package net.daum.android.cafe.widget.setting.write

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import checkbox.OnCheckChangedListener
import databinding.WriteSettingCheckBoxItemBinding
import net.daum.android.cafe.R
import writesettingbase.WriteSettingItemBaseView

class WriteSettingCheckBoxItemView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WriteSettingItemBaseView(context, attrs, defStyleAttr) {
        // Inflated and attached as this view's children before the init block, so initAttributes
        // sees a ready binding.
        private val binding: WriteSettingCheckBoxItemBinding = WriteSettingCheckBoxItemBinding.inflate(LayoutInflater.from(context), this, true)

        override val ivIsCafeOnly: TextView = binding.tvIconIsCafeOnly

        init {
            initAttributes(context, attrs, defStyleAttr)
        }

        override val ivHasNewValueBadge: ImageView
            get() = binding.ivHasNewValueBadge
        override val ivIsNewSetting: TextView
            get() = binding.tvIconIsNewSetting
        override val tvDescription: TextView
            get() = binding.tvItemDesc
        override val tvTitle: TextView
            get() = binding.tvItemTitle

        // Reads the check box on every access, so it always reflects what is shown.
        val isChecked: Boolean
            get() = binding.cbItemCheck.checked

        override fun onSetEnabled(enabled: Boolean) {
            with(binding) {
                settingItem.isEnabled = enabled
                tvItemTitle.isEnabled = enabled
                tvItemDesc.isEnabled = enabled
                cbItemCheck.isEnabled = enabled
            }
        }

        // The text is built from the check state at call time, title first, then a space, then the
        // state phrase. After a toggle it goes stale unless this is called again.
        fun setContentDescription(
            @StringRes titleDescRes: Int,
        ) {
            val checkBoxDescription =
                if (isChecked) {
                    R.string.setting_item_checkbox_selected_description
                } else {
                    R.string.setting_item_checkbox_not_selected_description
                }.run { context.getString(this) }

            setTitleDescription("${context.getString(titleDescRes)} $checkBoxDescription")
        }

        fun setChecked(isChecked: Boolean) {
            binding.cbItemCheck.checked = isChecked
        }

        // Replaces any click listener set earlier on the row. The change listener is attached to
        // the check box, which receives the forwarded clicks.
        fun setOnCheckChanged(listener: OnCheckChangedListener) {
            // Forward row clicks to the check box.
            setOnClickListener { binding.cbItemCheck.performClick() }
            binding.cbItemCheck.listener = listener
        }
    }
