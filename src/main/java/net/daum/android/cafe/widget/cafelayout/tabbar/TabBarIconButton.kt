/*
 * Draws a square tab bar icon button with a badge on top of it. Its size comes from a dimension
 * resource, and its first image comes from the ButtonDrawable styled attribute. The enabled state
 * is copied to the inner image. Showing or hiding the badge also sets the accessibility state
 * description on API 30 and above.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar

import net.daum.android.cafe.R

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import databinding.TabBarIconButtonBinding
import net.daum.android.cafe.DimenResources
import net.daum.android.cafe.extension.setVisibleOrGone

class TabBarIconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTabBarButton(context, attrs, defStyleAttr) {

    private val binding = TabBarIconButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Width and height both use navigation_bar_button_size, so the button is square.
        context.resources.getDimensionPixelOffset(DimenResources.navigation_bar_button_size).also { size ->
            layoutParams = FrameLayout.LayoutParams(size, size)
        }

        binding.button.let { image ->
            context.obtainStyledAttributes(attrs, R.styleable.TabBarIconButton, defStyleAttr, 0).also {
                // If the attribute is missing, the resource id is 0. The TypedArray must be
                // recycled after it is read.
                image.setImageResource(it.getResourceId(R.styleable.TabBarIconButton_ButtonDrawable, 0))
                it.recycle()
            }
        }
    }

    val button: ImageView get() = binding.button

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // Copied to the inner image so that its state-based drawable changes to match.
        binding.button.isEnabled = isEnabled
    }

    fun setImageResource(@DrawableRes resId: Int) {
        binding.button.setImageResource(resId)
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        binding.button.scaleType = scaleType
    }

    fun setBadgeVisible(visible: Boolean) {
        setVisibleOrGone(binding.badge, visible)

        // stateDescription only exists from API R onward, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            stateDescription = if (visible) context.getString(R.string.acc_updated) else null
        }
    }

    fun setBadgeColor(@ColorRes id: Int) {
        // Each call builds a new oval filled with the resolved color.
        val drawable = ShapeDrawable(OvalShape()).apply {
            paint.color = context.getColor(id)
        }
        binding.badge.background = drawable
    }
}
