/*
 * Each show() call builds a new popup menu with two items and sends the chosen item's id to the
 * matching DownloadClickListener method. Instances come only from create, because the constructor
 * is private.
 */
package unnamed

import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import net.daum.android.cafe.R

/**
 * The image viewer's download choice, anchored to the navigation bar's download button: the
 * current image or all [imageCount] images.
 */
class DownloadPopup private constructor(
    private val anchor: View,
    private val imageCount: Int,
    private val listener: DownloadClickListener,
) {
    fun show() {
        val popup = PopupMenu(anchor.context, anchor)
        popup.menu.add(Menu.NONE, ITEM_SINGLE, 0, R.string.ImageViewerActivity_download_single)
        // The second item's label passes imageCount as the string's format argument, so for 12
        // images the label carries 12.
        popup.menu.add(
            Menu.NONE,
            ITEM_ALL,
            1,
            anchor.context.getString(R.string.ImageViewerActivity_download_all, imageCount),
        )
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                ITEM_SINGLE -> listener.onClickDownloadSingle()
                ITEM_ALL -> listener.onClickDownloadAll()
            }
            // Returning true marks every click as handled, even one whose id matches neither item.
            true
        }
        popup.show()
    }

    companion object {
        private const val ITEM_SINGLE = 1
        private const val ITEM_ALL = 2

        @JvmStatic
        fun create(anchor: View, imageCount: Int, listener: DownloadClickListener): DownloadPopup =
            DownloadPopup(anchor, imageCount, listener)
    }
}
