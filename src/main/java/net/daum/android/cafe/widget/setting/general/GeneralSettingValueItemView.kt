/*
 * A concrete settings row that shows a value text beside its title and description. Its layout is
 * inflated through a view binding, and the binding's views serve as the abstract views of the base
 * classes. The binding property is declared before the init block, so it exists when
 * applyAttributes runs initWithValues. The row can turn its value text red, and it passes the
 * enabled state down to five child views.
 */
package net.daum.android.cafe.widget.setting.general

import net.daum.android.cafe.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import unnamed.GeneralSettingValueItemBinding

/**
 * JvmOverloads creates the one-, two- and three-argument constructors that layout inflation and
 * code both need.
 */
class GeneralSettingValueItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseGeneralSettingItemView(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    val binding: GeneralSettingValueItemBinding
            = GeneralSettingValueItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)

    override val ivIsNewSetting: TextView
        get() = binding.tvIconIsNewSetting

    override val ivIsCafeOnly: TextView
        get() = binding.tvIconIsCafeOnly

    override val ivHasNewValueBadge: ImageView
        get() = binding.ivHasNewValueBadge

    override val tvDescription: TextView
        get() = binding.tvItemDesc

    override val tvTitle: TextView
        get() = binding.tvItemTitle

    override fun initWithValues(
            title: String?,
            description: String?,
            isNewSetting: Boolean,
            isCafeOnly: Boolean,
            position: Int,
            shouldAlertValue: Boolean
    ) {
        super.initWithValues(title, description, isNewSetting, isCafeOnly, position, shouldAlertValue)
        // Only turns the value red. Nothing here sets the value back to its normal color.
        if (shouldAlertValue) {
            setValueAlertColor()
        }
    }

    /**
     * The container, title, description, value group and value all change state together, so any
     * state-based styling matches the row.
     */
    override fun onSetEnabled(enable: Boolean) {

        binding.settingItem.isEnabled = enable

        binding.tvItemTitle.isEnabled = enable

        binding.tvItemDesc.isEnabled = enable

        binding.groupSettingItemValue.isEnabled = enable

        binding.tvItemValue.isEnabled = enable

    }

    /**
     * This runs after the binding initializer above, so the overridden view getters return views
     * that already exist.
     */
    init {
        applyAttributes(context, attrs, defStyleAttr)
    }

    fun setValue(resId: Int) {
        binding.tvItemValue.setText(resId)
    }

    fun setValue(text: String) {
        binding.tvItemValue.text = text
    }

    fun setValueAlertColor() {
        binding.tvItemValue.setTextColor(ResourcesCompat.getColor(resources, R.color.type_red, context.theme))
    }

    /**
     * Sets the accessibility text of tvItemDesc. The default empty string clears it.
     */
    fun setValueDescription(description: String = "") {
        binding.tvItemDesc.contentDescription = description
    }
}
