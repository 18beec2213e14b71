/*
 * Opens the settings screen whenever an image view is clicked; the clicked view itself is not
 * used.
 */
package net.daum.android.cafe.activity.write.article

import android.widget.ImageView

internal class ImageViewClickListener(private val activity: WriteArticleActivity) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        activity.openSettingActivity()
    }
}
