/*
 * A bottom-menu entry built from an icon-and-label layout inflated into this view, filled from XML
 * attributes when the view is built. The setters later replace the icon or the label.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import databinding.BottomMenuItemBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import net.daum.android.cafe.R

class BottomMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Inflated with attachToRoot true, so the children go straight into this ConstraintLayout.
     * This initializer must stay above init, because Kotlin runs initializers in declaration order
     * and init uses binding.
     */
    private val binding = BottomMenuItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BottomMenuItemView).apply {
            // The icon and text color must be set in XML, since the OrThrow getters throw when the
            // attribute is missing. The label may be absent, and getString then yields null.
            val icon = getResourceIdOrThrow(R.styleable.BottomMenuItemView_icon)
            val text = getString(R.styleable.BottomMenuItemView_textMenu)
            val textColor = getColorOrThrow(R.styleable.BottomMenuItemView_textColor)
            // All three values are already copied into locals, so recycling here does not change
            // what is applied below.
            recycle()

            binding.ivIcon.setImageResource(icon)
            binding.tvText.text = text
            binding.tvText.setTextColor(textColor)
        }
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        binding.ivIcon.setImageResource(drawableRes)
    }

    fun setText(@StringRes textRes: Int) {
        binding.tvText.setText(textRes)
    }
}
