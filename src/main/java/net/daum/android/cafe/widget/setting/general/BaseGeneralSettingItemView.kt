/*
 * Extends the settings row so its background depends on its position in a group. initWithValues
 * runs the base setup, then maps the position integer to one of four box backgrounds. setPosition
 * does the same from code. Inside this class and its subclasses, ItemPosition means the nested
 * enum declared here, not the base class's enum.
 */
package net.daum.android.cafe.widget.setting.general

import net.daum.android.cafe.R

import android.content.Context
import android.util.AttributeSet
import net.daum.android.cafe.widget.setting.BaseSettingItemView

abstract class BaseGeneralSettingItemView : BaseSettingItemView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Values 0, 1 and 2 pick the top, inside and bottom boxes. Any other value, 3 included, picks
     * the single box.
     */
    private fun setPositionWithType(position: Int) {
        setBackgroundResource(
                when {
                    position == ItemPosition.Top.type -> R.drawable.bg_setting_box_top
                    position == ItemPosition.Bottom.type -> R.drawable.bg_setting_box_bottom
                    position == ItemPosition.Inside.type -> R.drawable.bg_setting_box_inside_group
                    else -> R.drawable.bg_setting_box_single
                }
        )
    }

    /**
     * Takes the nested enum, so Single (3) can be set here even though the base enum has no such
     * entry.
     */
    fun setPosition(position: ItemPosition) {
        setPositionWithType(position.type)
    }

    override fun initWithValues(
            title: String?,
            description: String?,
            isNewSetting: Boolean,
            isCafeOnly: Boolean,
            position: Int,
            shouldAlertValue: Boolean
    ) {
        super.initWithValues(title, description, isNewSetting, isCafeOnly, position, shouldAlertValue)
        // For example, a row with no SettingItemPosition attribute gets 1 from applyAttributes, so
        // it uses bg_setting_box_inside_group.
        setPositionWithType(position)
    }

    /**
     * Top, Inside and Bottom keep the numbers of the base enum's Top, Inner and Bottom. Single
     * adds 3.
     */
    enum class ItemPosition(
            val type: Int
    ) {
        Top(0),
        Inside(1),
        Bottom(2),
        Single(3);
    }
}
