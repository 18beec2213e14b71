/*
 * Wraps AlertDialog.Builder so that a check box, set as the dialog's custom view, can flip every
 * choice of a multi-choice list together. setMultiChoiceItems keeps the caller's checked array and
 * show keeps the built dialog. The box's listener writes into both, so the array the caller reads
 * back and the visible rows stay in step. Each setter returns the same builder for chaining, and
 * show must have run before the box can reach the list rows.
 */
package net.daum.android.cafe.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.ListAdapter
import androidx.annotation.StringRes

/**
 * A platform alert dialog's builder with a check box under a multi-choice list that checks or unchecks
 * every item at once (the in-cafe search's board choices).
 */
class AlertDialogBuilder(private val context: Context) {
    private val builder = AlertDialog.Builder(context)
    /**
     * The array reference the caller passed, filled in place by the check box, so the caller reads
     * the new states from its own array.
     */
    private var checkedItems: BooleanArray? = null
    /**
     * Null until show; a box change before then only updates checkedItems.
     */
    private var dialog: AlertDialog? = null

    fun setTitle(@StringRes titleId: Int): AlertDialogBuilder = apply { builder.setTitle(titleId) }

    /** The box's changes go to [onChecked] first; then every item of the list takes its state. */
    fun setCheckBox(@StringRes textId: Int, checked: Boolean, onChecked: (Boolean) -> Unit): AlertDialogBuilder = apply {
        val checkBox = CheckBox(context).apply {
            setText(textId)
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked ->
                onChecked(isChecked)
                // Does nothing when setMultiChoiceItems was never called, because there is no
                // array to fill.
                checkedItems?.fill(isChecked)
                // The list view keeps its own checked state, apart from the array, so each row is
                // set here as well.
                dialog?.listView?.let { list ->
                    for (i in 0 until list.count) list.setItemChecked(i, isChecked)
                }
            }
        }
        builder.setView(checkBox)
    }

    fun setMultiChoiceItems(
        items: List<String>,
        checkedItems: BooleanArray,
        listener: DialogInterface.OnMultiChoiceClickListener,
    ): AlertDialogBuilder = apply {
        this.checkedItems = checkedItems
        builder.setMultiChoiceItems(items.toTypedArray(), checkedItems, listener)
    }

    fun setAdapter(adapter: ListAdapter, listener: DialogInterface.OnClickListener): AlertDialogBuilder = apply {
        builder.setAdapter(adapter, listener)
    }

    fun setPositiveButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener): AlertDialogBuilder = apply {
        builder.setPositiveButton(textId, listener)
    }

    fun setNegativeButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener): AlertDialogBuilder = apply {
        builder.setNegativeButton(textId, listener)
    }

    fun setCancelable(cancelable: Boolean): AlertDialogBuilder = apply { builder.setCancelable(cancelable) }

    /**
     * Keeps the shown dialog so that later box changes can reach its list.
     */
    fun show(): AlertDialog = builder.show().also { dialog = it }
}
