package unnamed

import androidx.activity.OnBackPressedCallback
import net.daum.android.cafe.activity.image.ImageViewerFragment

/**
 * Back press in the image viewer: an expanded comment panel is collapsed first; otherwise the
 * viewer closes.
 */
class ImageGestureCallback(private val fragment: ImageViewerFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!fragment.collapseCommentIfExpanded()) {
            fragment.requireActivity().finish()
        }
    }
}
