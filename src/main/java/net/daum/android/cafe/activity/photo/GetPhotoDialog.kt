/*
 * Shows a titled list dialog for choosing how to get a photo, and reports the choice to a
 * PhotoSelectListener. The three public show variants differ only in which names they pass to
 * showItemDialog. Each list is a leading run of Item in ordinal order, so a row index always
 * matches an Item. Item's companion builds these lists from string resources. Cancelling the
 * dialog reports CANCEL instead of a row.
 */
package net.daum.android.cafe.activity.photo

import android.content.Context
import androidx.annotation.StringRes
import net.daum.android.cafe.widget.CafeDialog
import unnamed.PhotoSelectListener
import net.daum.android.cafe.R

object GetPhotoDialog {
    @JvmStatic
    @JvmOverloads
    fun show(
        context: Context,
        titleResId: Int = R.string.GetPhotoDialog_title,
        listener: PhotoSelectListener,
    ) {
        showItemDialog(
            context, titleResId, listener, Item.getNames(context)
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showWithRandom(
        context: Context,
        titleResId: Int = R.string.GetPhotoDialog_title,
        listener: PhotoSelectListener,
    ) {
        showItemDialog(
            context, titleResId, listener, Item.getNamesWithRandom(context)
        )
    }

    @JvmStatic
    @JvmOverloads
    fun showWithoutDelete(
        context: Context,
        titleResId: Int = R.string.GetPhotoDialog_title,
        listener: PhotoSelectListener,
    ) {
        showItemDialog(context, titleResId, listener, Item.getNamesWithoutDelete(context))
    }

    @JvmStatic
    fun showItemDialog(
        context: Context,
        titleResId: Int,
        listener: PhotoSelectListener,
        items: Array<out String>,
    ) {
        // The tapped index is used directly as an Item ordinal, so any items array passed in must
        // list names in ordinal order starting at CAMERA; for example, index 1 maps to PICK.
        CafeDialog.Builder(context).setTitle(titleResId).setItems(items) { _, index ->
            listener.onGetPhoto(Item.values()[index])
        }.setOnCancelListener { listener.onGetPhoto(Item.CANCEL) }.show()
    }

    /**
     * The dialog's rows, in row order: a tapped row index is the ordinal of its item. CANCEL has no
     * row; it is sent when the dialog is cancelled.
     */
    enum class Item(@StringRes val nameResId: Int) {
        CAMERA(R.string.GetPhotoDialog_camera),
        PICK(R.string.GetPhotoDialog_pick),
        DELETE(R.string.GetPhotoDialog_delete),
        RANDOM(R.string.GetPhotoDialog_random),
        /**
         * Zero is not a string resource, so CANCEL must never be passed to names.
         */
        CANCEL(0);

        companion object {
            @JvmStatic
            fun getItem(index: Int): Item = values()[index]

            @JvmStatic
            fun getNames(context: Context): Array<String> = names(context, CAMERA, PICK, DELETE)

            @JvmStatic
            fun getNamesWithRandom(context: Context): Array<String> =
                names(context, CAMERA, PICK, DELETE, RANDOM)

            @JvmStatic
            fun getNamesWithoutDelete(context: Context): Array<String> = names(context, CAMERA, PICK)

            private fun names(context: Context, vararg items: Item): Array<String> =
                items.map { context.getString(it.nameResId) }.toTypedArray()
        }
    }
}
