package unnamed

import android.view.View
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.image.ImageViewerActivity
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

/**
 * The image viewer's navigation bar (in the fragment's CafeLayout): the "current / count" title,
 * the download button, which saves the current image, and the close button. It tracks whether it
 * is shown, since taps on the image show and hide it.
 */
class ImageNavigationBar(
    private val activity: ImageViewerActivity,
    private val cafeLayout: CafeLayout,
    imageCount: Int,
) {
    var isShownNavigationBar: Boolean = true
        private set

    init {
        cafeLayout.setOnClickNavigationBarMenuListener(object : NavigationButtonListener {
            override fun onClickButton(buttonType: NavigationButtonType, targetView: View) {
                when (buttonType) {
                    NavigationButtonType.DOWNLOAD -> activity.download()
                    // The IMAGE_VIEWER bar's close button is of the BACK type.
                    NavigationButtonType.BACK, NavigationButtonType.CLOSE -> activity.finish()
                    else -> Unit
                }
            }
        })
        setTitle(0, imageCount)
    }

    fun show() {
        cafeLayout.showNavigationBar()
        isShownNavigationBar = true
    }

    fun hide() {
        cafeLayout.hideNavigationBar()
        isShownNavigationBar = false
    }

    /** Positions are zero-based, so position 0 of 5 shows as "1 / 5". */
    fun setTitle(currentPosition: Int, imageCount: Int) {
        cafeLayout.setNavigationBarTitle(
            CafeStringUtil.getTemplateMessage(activity, R.string.NewImageViewerActivity_title, (currentPosition + 1).toString(), imageCount.toString()),
        )
    }

    fun setCopyEnabled(enabled: Boolean) {
        cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.DOWNLOAD)?.isEnabled = enabled
    }

    fun showDownloadButton(show: Boolean) {
        cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.DOWNLOAD)?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
