package unnamed

import net.daum.android.cafe.activity.photo.GetPhotoDialog

/**
 * Receives the row picked in GetPhotoDialog, or GetPhotoDialog.Item.CANCEL when it is cancelled.
 */
fun interface PhotoSelectListener {
    fun onGetPhoto(item: GetPhotoDialog.Item)
}
