/*
 * An abstract settings row built on FrameLayout: subclasses supply the title, description and
 * badge views, and this class fills them in from XML attributes or from direct setter calls.
 * applyAttributes reads the SettingItemView styleable, copies each value out, recycles the array
 * and hands the values to initWithValues, which subclasses override and extend after calling
 * super. Because initWithValues touches the abstract views, applyAttributes must run only once a
 * subclass can return them. setEnabled passes the new state on to onSetEnabled, so each subclass
 * can update its own child views.
 */
package net.daum.android.cafe.widget.setting

import net.daum.android.cafe.R

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.extension.setVisibleOrInVisible

abstract class BaseSettingItemView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract val tvDescription: TextView
    abstract val tvTitle: TextView
    abstract val ivIsNewSetting: TextView
    abstract val ivIsCafeOnly: TextView
    /**
     * Nullable, so a subclass may leave out the update badge; hasUpdate then does nothing.
     */
    abstract val ivHasNewValueBadge: ImageView?

    open fun initWithValues(
            title: String?,
            description: String?,
            isNewSetting: Boolean,
            isCafeOnly: Boolean,
            position: Int,
            shouldAlertValue: Boolean
    ) {
        // The title is set as given, null included, while the String? overload of setDescription
        // also hides the description view when the text is null or blank.
        setTitle(title)
        setDescription(description)
        // Both badges use the gone variant, while the update badge in hasUpdate uses the invisible
        // variant.
        ivIsNewSetting.setVisibleOrGone(isNewSetting)
        ivIsCafeOnly.setVisibleOrGone(isCafeOnly)

    }

    abstract fun onSetEnabled(enable: Boolean)

    /**
     * true gives type_red and false gives type_3, each resolved against the context's theme.
     */
    fun setDescAlertColor(alert: Boolean) {
        tvDescription.setTextColor(
                ResourcesCompat.getColor(resources, if (alert) R.color.type_red else R.color.type_3, context.theme)
        )
    }

    // Only drives the badge's visibility; the value itself is not kept.
    var hasUpdate: Boolean
        get() = false
        set(hasUpdate) {
            // The safe call skips the update when the subclass has no badge view.
            ivHasNewValueBadge?.setVisibleOrInVisible(hasUpdate)
        }

    /**
     * Sets only the accessibility text of the title view, not its visible text. The default empty
     * string clears it.
     */
    fun setTitleDescription(description: String = "") {
        tvTitle.contentDescription = description
    }

    /**
     * Unlike the String? overload, this always shows the description, whatever the resource text
     * is.
     */
    fun setDescription(resId: Int) {
        tvDescription.setText(resId)
        tvDescription.setVisible()
    }

    fun setDescription(desc: String?) {
        tvDescription.text = desc
        // For example, "" or "  " hides the view, and "On" shows it.
        tvDescription.setVisibleOrGone(desc.isNullOrBlank().not())
    }


    fun setTitle(resId: Int) {
        tvTitle.setText(resId)
    }

    /**
     * Sets the accessibility text of the description view. The default empty string clears it.
     */
    fun setDescDescription(description: String = "") {
        tvDescription.contentDescription = description
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    /**
     * super runs first, so onSetEnabled sees the row's new state before it changes the children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        onSetEnabled(enabled)
    }

    fun applyAttributes(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) {
        // defStyleRes is 0, so only attrs, the theme and defStyleAttr supply values.
        val a: TypedArray =
                context
                    .obtainStyledAttributes(
                            attrs,
                            R.styleable.SettingItemView,
                            defStyleAttr,
                            0
                    )
        val title: String? =
                a.getString(R.styleable.SettingItemView_SettingItemTitle)
        val description: String? =
                a.getString(R.styleable.SettingItemView_SettingItemDesc)
        val isNewSetting: Boolean =
                a.getBoolean(R.styleable.SettingItemView_SettingItemNewBadge, false)
        val isCafeOnlySetting: Boolean =
                a.getBoolean(R.styleable.SettingItemView_SettingItemCafeOnlyBadge, false)
        // When the attribute is missing, the position is Inner.type, which is 1.
        val position: Int =
                a.getInt(
                        R.styleable.SettingItemView_SettingItemPosition,
                        ItemPosition.Inner.type
                )
        val shouldAlertValue: Boolean =
                a.getBoolean(
                        R.styleable.SettingItemView_SettingItemHighlightValue,
                        false
                )
        // Every value is already copied into locals, so the array is recycled before
        // initWithValues runs.
        a.recycle()
        initWithValues(title, description, isNewSetting, isCafeOnlySetting, position, shouldAlertValue)

    }

    /**
     * The type numbers are the integers read from SettingItemPosition. Inner (1) is the default
     * when that attribute is absent.
     */
    enum class ItemPosition(
            val type: Int
    ) {
        Top(0),
        Inner(1),
        Bottom(2);
    }

}
