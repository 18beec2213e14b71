/*
 * Opens the photo size choice dialog for the write settings row. The tapped index becomes a
 * PhotoSize, is stored on the view model, and the row is redrawn.
 */
package unnamed

import android.view.View
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.write.article.setting.SettingWriteActivity
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.widget.CafeDialog

/**
 * The photo size row of the write settings: the photo_size list is in PhotoSize's order.
 */
class PhotoSizeClickListener(private val activity: SettingWriteActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // A disabled row or a closing activity shows no dialog.
        if (!view.isEnabled || activity.isFinishing) {
            return
        }
        val items = activity.resources.getStringArray(R.array.photo_size)
        CafeDialog.Builder(activity)
            .setTitle(R.string.WriteArticleSetting_label_photo_size)
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                activity.viewModel.photoSize = PhotoSize.get(which)
                // Runs after the view model is set, so the row shows the new size.
                activity.updatePhotoSizeSetting()
            }
            .setCancelable(true)
            .show()
    }
}
