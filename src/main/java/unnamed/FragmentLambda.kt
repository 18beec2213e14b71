package unnamed

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.articleview.article.common.menu.tabbar.TabBarExecutor

/**
 * A fragment's one-argument callback, chosen by [kind]. Kind 1: the article page's bottom tab bar,
 * whose tab id runs its executor on the loaded article with the page's bar listener; a detached
 * page does nothing.
 */
class FragmentLambda(private val fragment: CafeArticleViewFragment, private val kind: Int) : (Int) -> Unit {
    override fun invoke(tabId: Int) {
        when (kind) {
            1 -> {
                val activity = fragment.activity ?: return
                TabBarExecutor.newInstance(tabId)
                    .doAction(activity, fragment.articleViewModel.article, fragment.barEventListener)
            }
        }
    }
}
