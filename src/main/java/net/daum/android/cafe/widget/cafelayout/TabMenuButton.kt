/*
 * Tab button that inflates an icon and a badge into itself and takes its first icon from the XML
 * styleable. Later calls swap the icon, recolor the badge or show and hide it.
 */
package net.daum.android.cafe.widget.cafelayout

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import net.daum.android.cafe.R
import net.daum.android.cafe.databinding.TabMenuButtonBinding
import net.daum.android.cafe.extension.setVisibleOrGone

class TabMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this layout makes the inflated icon and badge the button's own children.
     */
    private val binding = TabMenuButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TabMenuButton, defStyleAttr, 0).apply {
            // The first attribute of the styleable holds the button's icon.
            val iconResId = getResourceId(0, 0)
            // A missing attribute yields 0, which is still passed to the icon view.
            setImageResource(iconResId)
            recycle()
        }
    }

    fun setBadgeColor(@ColorRes colorRes: Int) {
        // Each call builds a new oval drawable that replaces the badge background and stretches to
        // the badge's bounds.
        binding.badge.background = ShapeDrawable(OvalShape()).apply {
            paint.color = context.getColor(colorRes)
        }
    }

    fun setBadgeVisible(visible: Boolean) {
        binding.badge.setVisibleOrGone(visible)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        binding.button.setImageResource(resId)
    }
}
