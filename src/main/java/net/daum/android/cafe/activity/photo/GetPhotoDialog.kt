package net.daum.android.cafe.activity.photo

import android.content.Context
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
        // The tapped row index is mapped straight onto Item.values(), so each name list must
        // follow the same order as the Item entries.
        CafeDialog.Builder(context).setTitle(titleResId).setItems(items) { _, index ->
            listener.onGetPhoto(Item.values()[index])
        }.setOnCancelListener { listener.onGetPhoto(Item.CANCEL) }.show()
    }
}
