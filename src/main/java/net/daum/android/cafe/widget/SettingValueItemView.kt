/*
 * A settings row that shows a value text on its right. On construction it inflates its layout into
 * itself and fills the title, description and new-badge views from the same SettingItemView
 * attributes as the checkbox row. Each method looks up its child by id on every call, so the
 * layout must contain all of these ids. The shown value is set only through setValue and starts
 * empty unless the layout supplies text.
 */
package net.daum.android.cafe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import net.daum.android.cafe.R

class SettingValueItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Cascades enabled state to the container, title, description, value container and value text.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<FrameLayout>(R.id.setting_item).setEnabled(enabled)
        findViewById<TextView>(R.id.setting_item_title).setEnabled(enabled)
        findViewById<TextView>(R.id.setting_item_desc).setEnabled(enabled)
        findViewById<LinearLayout>(R.id.setting_item_value).setEnabled(enabled)
        findViewById<TextView>(R.id.setting_item_value_text).setEnabled(enabled)
    }

    /**
     * Changes only the accessibility description of the title, not its visible text.
     */
    fun setTitleDescription(titleDesc: String = "") {
        findViewById<TextView>(R.id.setting_item_title).setContentDescription(titleDesc)
    }

    /**
     * Sets the accessibility description on the description view, not on the value text.
     */
    fun setValueDescription(valueDesc: String = "") {
        findViewById<TextView>(R.id.setting_item_desc).setContentDescription(valueDesc)
    }

    /**
     * Replaces the right-hand value text; it is never read back here.
     */
    fun setValue(value: String) {
        findViewById<TextView>(R.id.setting_item_value_text).text = value
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.setting_value_item_view, this, true)
        // DEFAULT_VALUE is 0, meaning no default style resource. The indices below follow the
        // styleable's attribute order: 2 title, 0 description, 1 new-icon flag.
        val t = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView, defStyleAttr, DEFAULT_VALUE)
        val title = t.getString(2)
        val desc = t.getString(0)
        val hasNewIcon = t.getBoolean(1, false)
        findViewById<TextView>(R.id.setting_item_title).text = title
        findViewById<TextView>(R.id.setting_item_desc).text = desc
        // A null or blank description hides its line; for example, null gives GONE.
        findViewById<TextView>(R.id.setting_item_desc).visibility = if (desc.isNullOrBlank()) GONE else VISIBLE
        findViewById<TextView>(R.id.setting_item_icon_new).visibility = if (hasNewIcon) VISIBLE else GONE
        findViewById<LinearLayout>(R.id.setting_item_value).visibility = VISIBLE
        // The TypedArray is recycled after reading and must not be used afterwards.
        t.recycle()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
