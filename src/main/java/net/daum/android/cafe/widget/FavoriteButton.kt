/*
 * Shows a favorite toggle icon whose drawable and spoken description follow a three-way
 * FavoriteState. The constructor reads the three drawable ids from XML attributes, falling back to
 * built-in icons. setResourceId can replace them in code. Assigning state is the only place that
 * applies the drawable. Because the initial None value does not run the setter, no icon appears
 * until state is first assigned.
 */
package net.daum.android.cafe.widget

import net.daum.android.cafe.R

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.extension.applyAccessibilityInfo

class FavoriteButton : AppCompatImageButton {

    private var offResId = 0
    private var onResId = 0
    private var subscribeResId = 0

    /**
     * Each assignment sets both the image and contentDescription together, so screen readers stay
     * in step with the icon.
     */
    var state: FavoriteState = FavoriteState.None
        set(state) {
            field = state

            val contentDescription = when (state) {
                FavoriteState.None -> {
                    setImageResource(offResId)
                    context.getString(R.string.FavoriteButton_no_content_description)
                }
                FavoriteState.Favorite.UnSubscribed -> {
                    setImageResource(onResId)
                    context.getString(R.string.FavoriteButton_yes_content_description)
                }
                FavoriteState.Favorite.Subscribed -> {
                    setImageResource(subscribeResId)
                    context.getString(R.string.FavoriteButton_subscribe_content_description)
                }
            }
            this.contentDescription = contentDescription
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Any of the three attributes missing from the layout falls back to its default drawable;
        // the typed array must be recycled once read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FavoriteButton)
        offResId = array.getResourceId(
            R.styleable.FavoriteButton_drawable_no,
            R.drawable.ic_24_favorite_off
        )
        onResId = array.getResourceId(
            R.styleable.FavoriteButton_drawable_yes,
            R.drawable.ic_24_favorite_on
        )
        subscribeResId = array.getResourceId(
            R.styleable.FavoriteButton_drawable_subscribe,
            R.drawable.ic_24_alarm_on
        )
        array.recycle()
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        isSoundEffectsEnabled = false
        applyAccessibilityInfo(Button::class)
    }

    /**
     * Only stores new ids; the visible icon changes on the next state assignment, so call this
     * before setting state.
     */
    fun setResourceId(
        offResId: Int = R.drawable.ic_24_favorite_off,
        onResId: Int = R.drawable.ic_24_favorite_on,
        subscribeResId: Int = R.drawable.ic_24_alarm_on
    ) {
        this.offResId = offResId
        this.onResId = onResId
        this.subscribeResId = subscribeResId
    }
}
