package unnamed

import android.view.View
import net.daum.android.cafe.model.Article

/**
 * Long press on an article row of a board list (the memo rows pass their readable article).
 */
fun interface ItemStateCallbacks {
    fun onLongClick(view: View, article: Article)
}
