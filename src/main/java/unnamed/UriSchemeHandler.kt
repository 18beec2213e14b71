package unnamed

import android.net.Uri
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/**
 * A deep-link handler that opens the home screen on one of its main tabs; HomeMainActivity reads
 * startTab to pick the tab that such a link shows.
 */
abstract class UriSchemeHandler(uri: Uri?) : CafeScheme(uri) {
    abstract val startTab: MainTab
}
