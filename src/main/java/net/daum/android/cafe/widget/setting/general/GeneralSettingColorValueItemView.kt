/*
 * Renders one general-settings row with a title, a description, a value text and a color image,
 * and hands those views to the base class through overridden properties. Callers fill it through
 * initWithValues, then set the value text, the color drawable and whether the color image shows. A
 * highlighted value is drawn in the red type color. onSetEnabled applies the enabled flag to the
 * row and every child view.
 */
package net.daum.android.cafe.widget.setting.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import databinding.GeneralSettingColorValueItemBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import settingbase.SettingItemBaseView

class GeneralSettingColorValueItemView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SettingItemBaseView(context, attrs, defStyleAttr) {
        // Inflated with attachToParent true, so the layout's views become children of this view.
        // It is declared before the init block so the binding already exists when initAttributes
        // runs.
        private val binding: GeneralSettingColorValueItemBinding = GeneralSettingColorValueItemBinding.inflate(LayoutInflater.from(context), this, true)

        // Stored once at construction, unlike the overrides below, whose getters read the binding
        // on every access.
        override val ivIsCafeOnly: TextView = binding.tvIconIsCafeOnly

        init {
            initAttributes(context, attrs, defStyleAttr)
        }

        fun setValue(value: String) {
            binding.tvItemValue.text = value
        }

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

        fun hideColorView() {
            binding.ivItemColor.setGone()
        }

        // The base setup runs first; a true isHighlightValue then turns the value text red. A
        // false flag leaves any color set earlier unchanged.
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
            // Sets this view's own enabled state through the superclass before updating the child
            // views.
            super.setEnabled(enabled)

            with(binding) {
                settingItem.isEnabled = enabled
                tvItemTitle.isEnabled = enabled
                tvItemDesc.isEnabled = enabled
                tvItemValue.isEnabled = enabled
                ivItemColor.isEnabled = enabled
            }
        }

        fun setColorRes(
            @DrawableRes colorRes: Int,
        ) {
            binding.ivItemColor.setImageResource(colorRes)
        }

        fun setValueAlertColor() {
            binding.tvItemValue.setTextColor(ResourcesCompat.getColor(resources, R.color.type_red, context.theme))
        }

        // Writes the content description of the description view, not of the value text; with no
        // argument it becomes empty text.
        fun setValueDescription(valueDesc: String = "") {
            binding.tvItemDesc.contentDescription = valueDesc
        }

        fun showColorView() {
            binding.ivItemColor.setVisible()
        }
    }
