/*
 * A settings row with a checkbox. On construction it inflates its layout into itself and fills the
 * title, description and new-badge views from SettingItemView XML attributes. Every accessor finds
 * its child by id on each call, so the layout must contain every id used here. setOnStateChanged
 * attaches a ToggleClickListener to the whole row and forwards the checkbox's change events to the
 * caller's listener.
 */
package net.daum.android.cafe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import net.daum.android.cafe.view.ToggleClickListener
import net.daum.android.cafe.R

class SettingCheckBoxItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Reads and writes the inner checkbox directly; setting a different value also fires any
     * listener registered through setOnStateChanged.
     */
    var isChecked: Boolean
        get() = findViewById<CheckBox>(R.id.setting_item_checkbox).isChecked
        set(isChecked) {
            findViewById<CheckBox>(R.id.setting_item_checkbox).isChecked = isChecked
        }

    /**
     * Cascades enabled state to the container, title, description and checkbox so all of them
     * render the same state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<FrameLayout>(R.id.setting_item).setEnabled(enabled)
        findViewById<TextView>(R.id.setting_item_title).setEnabled(enabled)
        findViewById<TextView>(R.id.setting_item_desc).setEnabled(enabled)
        findViewById<CheckBox>(R.id.setting_item_checkbox).setEnabled(enabled)
    }

    /**
     * Changes only the accessibility description; the visible title keeps its XML text.
     */
    fun setTitleDescription(titleDesc: String = "") {
        findViewById<TextView>(R.id.setting_item_title).setContentDescription(titleDesc)
    }

    fun setOnStateChanged(function: CompoundButton.OnCheckedChangeListener) {
        this.setOnClickListener(ToggleClickListener(this))
        findViewById<CheckBox>(R.id.setting_item_checkbox).setOnCheckedChangeListener(function)
    }

    companion object {
        /**
         * Passed as defStyleRes; 0 means no default style resource.
         */
        private const val DEFAULT_VALUE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.setting_checkbox_item_view, this, true)
        // Indices must match the attribute order in the SettingItemView styleable: 2 is the title,
        // 0 the description and 1 the new-icon flag.
        val t = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView, defStyleAttr, DEFAULT_VALUE)
        val title = t.getString(2)
        val desc = t.getString(0)
        val hasNewIcon = t.getBoolean(1, false)
        findViewById<TextView>(R.id.setting_item_title).text = title
        findViewById<TextView>(R.id.setting_item_desc).text = desc
        // A null or blank description hides its line; for example, "  " gives GONE.
        findViewById<TextView>(R.id.setting_item_desc).visibility = if (desc.isNullOrBlank()) GONE else VISIBLE
        findViewById<TextView>(R.id.setting_item_icon_new).visibility = if (hasNewIcon) VISIBLE else GONE
        findViewById<CheckBox>(R.id.setting_item_checkbox).visibility = VISIBLE
        // The TypedArray is recycled after reading and must not be used afterwards.
        t.recycle()
    }
}
