/*
 * Renders a write-settings row with only a title and a description, with no value text and no
 * check box, and supplies its views to the base class through overridden properties.
 */
package net.daum.android.cafe.widget.setting.write

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import databinding.WriteSettingTextItemBinding
import writesettingbase.WriteSettingItemBaseView

class WriteSettingTextItemView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WriteSettingItemBaseView(context, attrs, defStyleAttr) {
        private val binding: WriteSettingTextItemBinding = WriteSettingTextItemBinding.inflate(LayoutInflater.from(context), this, true)

        // Stored once when this class initializes, after the binding; the getter overrides below
        // read the binding on each access.
        override val ivIsCafeOnly: TextView = binding.tvIconIsCafeOnly

        init {
            initAttributes(context, attrs, defStyleAttr)
        }

        // This layout has no new-value badge, so the base class receives null here.
        override val ivHasNewValueBadge: ImageView?
            get() = null

        override val ivIsNewSetting: TextView
            get() = binding.tvIconIsNewSetting
        override val tvDescription: TextView
            get() = binding.tvItemDesc
        override val tvTitle: TextView
            get() = binding.tvItemTitle

        // Only the row and its two text views are enabled or disabled.
        override fun onSetEnabled(enabled: Boolean) {
            with(binding) {
                settingItem.isEnabled = enabled
                tvItemTitle.isEnabled = enabled
                tvItemDesc.isEnabled = enabled
            }
        }
    }
