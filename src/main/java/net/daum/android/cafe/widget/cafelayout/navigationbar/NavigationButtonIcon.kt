/*
 * Builds the views placed in a navigation bar: each enum constant overrides create and calls one
 * of the shared factory methods with a drawable, a string for the content description or label,
 * and sometimes a tint selector. Each factory builds a new view on every call. It sizes the view
 * with RelativeLayout.LayoutParams, taken from a dimension resource or from dp values. It also
 * sets a content description, so every returned view can be announced by accessibility services.
 * The image-based factories tint with selector_tint_ic_1 unless a constant passes another selector
 * or null. No view is cached or reused, so the caller owns whatever create returns.
 */
package net.daum.android.cafe.widget.cafelayout.navigationbar

import net.daum.android.cafe.R

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType.CENTER_INSIDE
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import net.daum.android.cafe.widget.FavoriteButton
import net.daum.android.cafe.widget.cafelayout.ProgressableView

import unnamed.BadgeButton
import net.daum.android.cafe.util.UIUtil
import androidx.core.widget.ImageViewCompat
import unnamed.SquircleImageBinding

enum class NavigationButtonIcon {
    BACK {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_arrow_left, R.string.NavigationBar_string_button_back)
        }
    },
    /**
     * Differs from BACK only in its tint selector, which keeps the icon white.
     */
    BACK_TRANSPARENT {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_arrow_left, R.string.NavigationBar_string_button_back, tintColorResId = R.color.selector_tint_iconlywhite)
        }
    },
    DRAFT {
        override fun create(context: Context): View {
            // The width and height are in dp and become pixels in createTextButton. The label is
            // not measured, so a longer translation must fit this fixed box.
            return createBasicTextButton(context, 69.33f, 31.33f, R.string.NavigationBar_string_button_backup)
        }
    },
    CANCEL {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_close, R.string.close)
        }
    },
    CANCEL_TRANSPARENT {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_close, R.string.close, tintColorResId = R.color.selector_tint_iconlywhite)
        }
    },
    /**
     * Produces the same view as CANCEL. Only the constant's identity lets callers tell the two
     * apart.
     */
    CLOSE {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_close, R.string.close)
        }
    },
    CLOSE_WHITE_ONLY {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_close, R.string.close, tintColorResId = R.color.selector_tint_iconlywhite)
        }
    },
    CONFIRM {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_confirm, R.string.confirmation, tintColorResId = R.color.selector_tint_ic_red)
        }
    },
    EDIT {
        override fun create(context: Context): View {
            return createApplyTextButton(context, 43.33f, 31.33f, R.string.edit)
        }
    },
    EDIT_IMG {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_delete, R.string.edit, tintColorResId = R.color.selector_tint_ic_1)
        }
    },
    FINISH {
        override fun create(context: Context): View {
            return createApplyTextButton(context, 43.33f, 31.33f, R.string.NavigationBar_string_button_finish)
        }
    },
    /**
     * Builds the same view as CONFIRM, with the same drawable, string and red tint.
     */
    FINISH_IMG {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_confirm, R.string.confirmation, tintColorResId = R.color.selector_tint_ic_red)
        }
    },
    FINISH_IMG_TRANSPARENT {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_confirm, R.string.confirmation, tintColorResId = R.color.selector_tint_iconlywhite)
        }
    },
    INFO_WHITE_ONLY {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_info, R.string.NavigationBar_string_button_info, tintColorResId = R.color.selector_tint_iconlywhite)
        }
    },
    MAKE {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_create_cafe, R.string.NavigationBar_string_button_make, tintColorResId = R.color.selector_tint_ic_red)
        }
    },
    MENU_TRANSPARENT {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_hamburger, R.string.NavigationBar_string_button_menu, tintColorResId = R.color.selector_tint_iconlywhite)
        }
    },
    MENU {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_hamburger, R.string.NavigationBar_string_button_menu)
        }
    },
    MORE {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_more, R.string.more)
        }
    },
    REFRESH {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_refresh, R.string.NavigationBar_string_button_refresh)
        }
    },
    REPORT {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_report, R.string.report)
        }
    },
    /**
     * Passes ic_only_white as the progress colour in place of the default red from
     * getProgressIndicatorColor, together with the white-only tint.
     */
    SAVE_WHITE_ONLY {
        override fun create(context: Context): View {
            return createProgressableButton(context, R.drawable.ic_nav_44_download, R.string.save, R.color.ic_only_white, tintColorResId = R.color.selector_tint_iconlywhite)
        }
    },
    COMMENT_SEARCH {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_search, R.string.NavigationBar_string_button_comment_search)
        }
    },
    /**
     * Uses createPointButton, so unlike the plain search icon this view carries a badge, which
     * starts hidden.
     */
    OPEN_SEARCH {
        override fun create(context: Context): View {
            return createPointButton(context, R.drawable.ic_nav_44_search, R.string.search)
        }
    },
    OPEN_SEARCH_WHITE_ONLY {
        override fun create(context: Context): View {
            return createPointButton(context, R.drawable.ic_nav_44_search, R.string.search, tintColorResId = R.color.selector_tint_iconlywhite)
        }
    },
    SUBMIT {
        override fun create(context: Context): View {
            return createBasicTextButton(context, 46.67f, 31.33f, R.string.NavigationBar_string_button_submit)
        }
    },
    ADD {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_add, R.string.add, tintColorResId = R.color.selector_tint_ic_red)
        }
    },
    FAVORITE {
        override fun create(context: Context): View {
            return createFavoriteButton(context)
        }
    },
    /**
     * Overrides only the off-state drawable. The on-state still falls back to ic_nav_44_star_on
     * inside createFavoriteButton.
     */
    FAVORITE_WHITE_ONLY {
        override fun create(context: Context): View {
            return createFavoriteButton(context, noRes = R.drawable.ic_nav_44_star_w_off)
        }
    },
    /**
     * The drawable is itself a selector, and selector_tint_bookmark tints it per state.
     */
    BOOKMARK {
        override fun create(context: Context): View {
            return createProgressableButton(context, R.drawable.selector_ic_nav_44_bookmark, R.string.bookmark, tintColorResId = R.color.selector_tint_bookmark)
        }
    },
    NOTICE {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_alarm_off, R.string.NavigationBar_string_button_notice)
        }
    },
    NOTICE_SELECTOR {
        override fun create(context: Context): View {
            // Passing null explicitly skips tinting so the selector drawable shows its own
            // colours. Leaving the argument out would apply the default selector_tint_ic_1
            // instead.
            return createImageButton(context, R.drawable.selector_ic_nav_44_alarm, R.string.NavigationBar_string_button_notice, tintColorResId = null)
        }
    },
    NOTICE_WHITE_ONLY {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_alarm_off, R.string.NavigationBar_string_button_notice, tintColorResId = R.color.selector_tint_iconlywhite)
        }
    },
    ALL {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_menu, R.string.NavigationBar_string_button_all)
        }
    },
    WRITE {
        override fun create(context: Context): View {
            return createImageButton(context, R.drawable.ic_nav_44_write, R.string.write)
        }
    },
    /** The viewer's open-cafe profile picture (ProfileIconLayout loads it into the squircle image). */
    PROFILE {
        override fun create(context: Context): View {
            return createSquicleProfileImageButton(context, R.drawable.profile_38x38, R.string.NavigationBar_string_button_ocafe_profile)
        }
    };

    /**
     * Each constant implements this. The given Context supplies the resources and becomes the new
     * view's context.
     */
    abstract fun create(context: Context): View

    /**
     * Converts the dp size to pixels, puts the shared horizontal margin on both sides, centres the
     * label and uses the same string for the text and the content description. Text colour comes
     * from a ColorStateList, so it follows the view's enabled and pressed states.
     */
    private fun createTextButton(context: Context, width: Float, height: Float, @DrawableRes drawableResid: Int, @StringRes stringResid: Int, @ColorRes colorResid: Int): TextView {
        val resources = context.resources
        val textView = TextView(context)

        // applyDimension multiplies by the screen density and toInt truncates. For example, 43.33
        // dp at density 3.0 gives 129.99, which becomes 129 px.
        val widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, resources.displayMetrics).toInt()
        val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, resources.displayMetrics).toInt()

        val layoutParams = RelativeLayout.LayoutParams(widthPx, heightPx)
        resources.getDimensionPixelOffset(R.dimen.navigation_bar_text_button_margin).also {
            layoutParams.leftMargin = it
            layoutParams.rightMargin = it
        }

        textView.layoutParams = layoutParams
        textView.setBackgroundResource(drawableResid)
        textView.gravity = Gravity.CENTER
        textView.text = resources.getString(stringResid)
        textView.setTextColor(context.getColorStateList(colorResid))
        // Sized in sp, so the label scales with the user's font-size setting while the box stays
        // fixed in dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        textView.contentDescription = resources.getString(stringResid)
        return textView
    }

    /**
     * Returns a colour resource id, not a resolved colour int. It serves as the badge colour in
     * createPointButton and as the default progress colour in createProgressableButton.
     */
    private fun getProgressIndicatorColor(): Int {
        return R.color.ic_red
    }

    /**
     * Uses the same rounded background and colour selector as createBasicTextButton. Only the
     * caller's size and string vary.
     */
    fun createApplyTextButton(context: Context, width: Float, height: Float, @StringRes stringResid: Int): TextView {
        return createTextButton(context, width, height, R.drawable.rounded_btn_basic, stringResid, R.color.selector_type1_disabled_type5disable)
    }

    fun createBasicTextButton(context: Context, width: Float, height: Float, @StringRes stringResid: Int): TextView {
        return createTextButton(context, width, height, R.drawable.rounded_btn_basic, stringResid, R.color.selector_type1_disabled_type5disable)
    }

    /**
     * Sizes the button at 44 dp through UIUtil.dp2px rather than the navigation_bar_button_size
     * dimension used by the other factories. A null drawable argument falls back to the default
     * star-off or star-on icon.
     */
    fun createFavoriteButton(context: Context, @DrawableRes yesRes: Int? = null, @DrawableRes noRes: Int? = null): View {
        val favoriteButton = FavoriteButton(context)
        val dp2px = UIUtil.dp2px(44)
        favoriteButton.layoutParams = RelativeLayout.LayoutParams(dp2px, dp2px)
        favoriteButton.contentDescription = context.getString(R.string.favorite)
        favoriteButton.setBackgroundResource(R.drawable.ripple_pressed_shape_oval_nav_icon)
        // The off-state drawable is passed first and the on-state second.
        favoriteButton.setResourceId(noRes ?: R.drawable.ic_nav_44_star_off, yesRes ?: R.drawable.ic_nav_44_star_on)
        return favoriteButton
    }

    @JvmOverloads
    fun createImageButton(
        context: Context, @DrawableRes drawableResId: Int, @StringRes stringResid: Int, customSize: Int? = null, rightMargin: Int = 0,
        tintColorResId: Int? = R.color.selector_tint_ic_1
    ): View {
        val imageView = ImageView(context)
        val resources = context.resources
        // customSize is taken as pixels, as-is. Only when it is null does the size come from the
        // dimension resource.
        val size = customSize ?: resources.getDimensionPixelOffset(R.dimen.navigation_bar_button_size)
        val layoutParams = RelativeLayout.LayoutParams(size, size)
        // Only the right margin is set. The left margin stays at the LayoutParams default of 0.
        layoutParams.rightMargin = rightMargin
        imageView.layoutParams = layoutParams
        imageView.setImageResource(drawableResId)
        imageView.scaleType = CENTER_INSIDE
        imageView.contentDescription = resources.getString(stringResid)
        imageView.setBackgroundResource(R.drawable.ripple_pressed_shape_oval_nav_icon)
        // With a null tint the drawable keeps its own colours.
        if (tintColorResId != null) {
            ImageViewCompat.setImageTintList(imageView, resources.getColorStateList(tintColorResId, null))
        }

        return imageView
    }

    fun createPointButton(context: Context, @DrawableRes drawableResid: Int, @StringRes stringResid: Int, tintColorResId: Int? = R.color.selector_tint_ic_1): View {
        val badgeButton = BadgeButton(context)
        // isInEditMode is true in the layout editor preview, where the badge colour is not set.
        if (!badgeButton.isInEditMode) {
            badgeButton.setBadgeColor(getProgressIndicatorColor())
        }
        // The badge starts hidden. Whoever holds the view has to make it visible.
        badgeButton.setBadgeVisible(false)
        val resources = context.resources
        resources.getDimensionPixelOffset(R.dimen.navigation_bar_button_size).also {
            RelativeLayout.LayoutParams(it, it).also {
                it.rightMargin = 0
                badgeButton.layoutParams = it
            }
        }

        badgeButton.setImageResource(drawableResid)
        badgeButton.contentDescription = resources.getString(stringResid)
        badgeButton.setImageScaleType(CENTER_INSIDE)
        if (tintColorResId != null) {
            // The tint goes on the inner view returned by getButton(), not on the BadgeButton
            // container.
            ImageViewCompat.setImageTintList(badgeButton.getButton(), resources.getColorStateList(tintColorResId, null))
        }
        return badgeButton
    }

    /**
     * Wraps a tinted ImageView inside a ProgressableView. The wrapper gets the fixed size and the
     * content description, and the inner image gets no layout params of its own here.
     * progressResid is a colour resource id, red by default.
     */
    fun createProgressableButton(
        context: Context, @DrawableRes drawableResid: Int, @StringRes stringResid: Int, @ColorRes progressResid: Int = getProgressIndicatorColor(),
        tintColorResId: Int? = R.color.selector_tint_ic_1
    ): View {
        val resources = context.resources
        val progressableView = ProgressableView(context)
        resources.getDimensionPixelOffset(R.dimen.navigation_bar_button_size).also {
            progressableView.layoutParams = RelativeLayout.LayoutParams(it, it)
        }
        progressableView.contentDescription = resources.getString(stringResid)
        val imageView = ImageView(context)
        imageView.setImageResource(drawableResid)
        if (tintColorResId != null) {
            ImageViewCompat.setImageTintList(imageView, resources.getColorStateList(tintColorResId, null))
        }

        progressableView.setView(imageView)
        // Receives a resource id, matching the @ColorRes parameter, not a resolved colour.
        progressableView.setProgressColor(progressResid)
        return progressableView
    }

    fun createSquicleProfileImageButton(context: Context, @DrawableRes drawableResid: Int, @StringRes stringResid: Int): View {
        val resources = context.resources
        // Inflated without a parent, so the root's layout_ attributes from XML are not applied.
        // That is why the layout params are set explicitly below.
        val squircleImageBinding = SquircleImageBinding.inflate(LayoutInflater.from(context))
        squircleImageBinding.squircleImage.setImageResource(drawableResid)
        // The content description goes on the root, not on the inner squircle image.
        squircleImageBinding.root.contentDescription = resources.getString(stringResid)
        resources.getDimensionPixelOffset(R.dimen.navigation_bar_button_size).also {
            squircleImageBinding.root.layoutParams = RelativeLayout.LayoutParams(it, it)
        }
        return squircleImageBinding.root
    }
}
