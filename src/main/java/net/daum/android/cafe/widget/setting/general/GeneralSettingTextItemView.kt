/*
 * A settings row view that inflates its text-item layout into itself and gives the inflated title,
 * description and icon views to BaseSettingItemView through overridden properties. Property
 * initializers run in declaration order before init, so the views exist when the attributes are
 * applied.
 */
package net.daum.android.cafe.widget.setting.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import databinding.ViewGeneralSettingTextItemBinding
import net.daum.android.cafe.widget.setting.BaseSettingItemView

class GeneralSettingTextItemView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BaseSettingItemView(context, attrs, defStyleAttr) {
        val binding: ViewGeneralSettingTextItemBinding =
            ViewGeneralSettingTextItemBinding.inflate(LayoutInflater.from(context), this, true)

        override val tvTitle: TextView
            get() = binding.tvItemTitle
        override val tvDescription: TextView
            get() = binding.tvItemDesc
        // Read once at construction, unlike the getters; it must stay declared after binding, or
        // binding would still be unassigned here.
        override val ivIsCafeOnly: TextView = binding.tvIconIsCafeOnly
        override val ivIsNewSetting: TextView
            get() = binding.tvIconIsNewSetting
        // This row type has no image badge.
        override val ivHasNewValueBadge: ImageView?
            get() = null

        init {
            // Styled attributes are applied only after the views are inflated.
            applyAttributes(context, attrs, defStyleAttr)
        }

        // Only the row container and the two text views change enabled state; the icon views keep
        // theirs.
        override fun onSetEnabled(enabled: Boolean) {
            binding.run {
                settingItem.setEnabled(enabled)
                tvItemTitle.setEnabled(enabled)
                tvItemDesc.setEnabled(enabled)
            }
        }
    }
