/*
 * Backs a single-choice dialog list: setItem swaps the strings and refreshes, and getView checks
 * the row whose position equals selectedPosition.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView

/**
 * List adapter of a single-choice dialog: one checkable text row per item, with the row at
 * selectedPosition checked (-1 checks none).
 */
class SelectableAdapter : BaseAdapter() {
    private var items: Array<String> = emptyArray()

    /**
     * Changing this alone does not call notifyDataSetChanged, so rows already drawn keep their
     * check until redrawn.
     */
    var selectedPosition: Int = -1

    fun setItem(items: Array<String>) {
        // The array is kept as given, not copied; later writes to it show on the next redraw.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is; the platform layout's root is a CheckedTextView, which
        // the cast below relies on.
        val view = convertView
            ?: LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        (view as CheckedTextView).apply {
            text = items[position]
            isChecked = position == selectedPosition
        }
        return view
    }

    companion object {
        @JvmStatic
        fun create(context: Context, items: Array<String>, selectedPosition: Int): SelectableAdapter =
            SelectableAdapter().also {
                it.setItem(items)
                it.selectedPosition = selectedPosition
            }
    }
}
