/*
 * Renders a write-settings row with a title, a description and a value text, and supplies the
 * inflated views to the base class through overridden properties. Callers set the value by string
 * or by resource id. Passing a true isHighlightValue to initWithValues draws the value in the red
 * type color. Enabling the row also enables the value group and the value text.
 */
package net.daum.android.cafe.widget.setting.write

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import databinding.WriteSettingValueItemBinding
import net.daum.android.cafe.R
import writesettingbase.WriteSettingItemBaseView

class WriteSettingValueItemView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WriteSettingItemBaseView(context, attrs, defStyleAttr) {
        private val binding: WriteSettingValueItemBinding = WriteSettingValueItemBinding.inflate(LayoutInflater.from(context), this, true)

        override val ivIsCafeOnly: TextView = binding.tvIconIsCafeOnly

        init {
            initAttributes(context, attrs, defStyleAttr)
        }

        fun setValue(value: String) {
            binding.tvItemValue.text = value
        }

        // Resolves the id through TextView.setText, which throws if no string resource has that
        // id.
        fun setValue(
            @StringRes valueRes: Int,
        ) {
            binding.tvItemValue.setText(valueRes)
        }

        override val ivHasNewValueBadge: ImageView
            get() = binding.ivHasNewValueBadge
        override val ivIsNewSetting: TextView
            get() = binding.tvIconIsNewSetting
        override val tvDescription: TextView
            get() = binding.tvItemDesc
        override val tvTitle: TextView
            get() = binding.tvItemTitle

        // The base setup runs first, then the value turns red only when isHighlightValue is true.
        // A false flag does not restore an earlier color.
        override fun initWithValues(
            title: String?,
            desc: String?,
            isNewBadge: Boolean,
            isCafeOnly: Boolean,
            positionType: Int,
            isHighlightValue: Boolean,
        ) {
            super.initWithValues(title, desc, isNewBadge, isCafeOnly, positionType, isHighlightValue)

            if (isHighlightValue) {
                setValueAlertColor()
            }
        }

        override fun onSetEnabled(enabled: Boolean) {
            with(binding) {
                settingItem.isEnabled = enabled
                tvItemTitle.isEnabled = enabled
                tvItemDesc.isEnabled = enabled
                // The value group is enabled along with the value text, so both follow the row's
                // state.
                groupSettingItemValue.isEnabled = enabled
                tvItemValue.isEnabled = enabled
            }
        }

        fun setValueAlertColor() {
            binding.tvItemValue.setTextColor(ResourcesCompat.getColor(resources, R.color.type_red, context.theme))
        }

        // Sets the content description of the description view, not of the value text; with no
        // argument it becomes empty text.
        fun setValueDescription(valueDesc: String = "") {
            binding.tvItemDesc.contentDescription = valueDesc
        }
    }
