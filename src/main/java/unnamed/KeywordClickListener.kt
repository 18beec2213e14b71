/*
 * Routes a list item click by mode. Mode 0 treats the held object as a ListFragmentController and
 * shows a KeywordNotificationHolder on the clicked view, seeded from item.pushyn through
 * NotificationState.from. Any other mode folds the keyboard of an ArticleCommentsView.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import net.daum.android.cafe.activity.setting.keyword.state.NotificationState
import net.daum.android.cafe.model.Keyword

class KeywordClickListener(
    private val adapter: Any,
    private val mode: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val controller = adapter as ListFragmentController
                val anchor = view!!
                // A missing adapter or a null item returns before anything is shown.
                val item = controller.adapter?.getItem(position) as Keyword? ?: return
                KeywordNotificationHolder.create(
                    anchor,
                    NotificationState.from(item.pushyn)
                )
                    .setOnClickListener(KeywordNotificationCallbacks(controller, item))
                    .show()
            }
            else -> {
                (adapter as ArticleCommentsView).viewModel.foldKeyboard()
            }
        }
    }
}
