/*
 * Handles the retry, back and join buttons of an article view's error layout by their view ids.
 * Retry and a completed join both hide the error and reload the article.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View

import androidx.navigation.fragment.findNavController

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.login.LoginFacade

internal class ErrorLayoutClickListener3(private val fragment: CafeArticleViewFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.id == R.id.error_layout_button_retry) {
            fragment.hideErrorLayout()
            fragment.loadArticle()
        } else if (v.id == R.id.error_layout_button_back) {
            // When the navigation back stack has nothing to pop, the whole activity finishes
            // instead.
            val moved = fragment.findNavController().popBackStack()
            if (!moved) {
                fragment.activity?.finish()
            }
        } else if (v.id == R.id.error_layout_button_join) {
            // Login starts only when the host activity is a BaseActivity. Otherwise the tap does
            // nothing.
            val activity = fragment.activity as? BaseActivity
            if (activity != null) {
                LoginFacade.startLoginWithShowDialogWhenError(
                    activity,
                    {
                        fragment.hideErrorLayout()
                        fragment.loadArticle()
                    },
                )
            }
        }
    }
}
