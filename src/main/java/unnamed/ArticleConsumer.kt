/*
 * Handles an emitted Article by navigating from a search-results fragment, with the constructor's
 * kind choosing the target. Kind 0 opens the comments screen at the article's first comment. Kind
 * 1 asks the cafe activity's view model to open the article. Any other value opens the comments
 * screen with a slide transition.
 */
package unnamed

import io.reactivex.functions.Consumer

import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.model.Article

class ArticleConsumer(private val fragment: SearchContentsFragment, private val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any?) {
        // The unchecked cast throws ClassCastException if the stream emits anything other than an
        // Article.
        val article = t as Article
        when (kind) {
            0 -> fragment.activity?.let { activity ->
                article.comment?.firstOrNull()?.let {
                    activity.startActivityForResult(
                        CommentsActivity.newIntent(
                            activity,
                            article.cafeInfo.grpcode,
                            article.fldid,
                            article.dataidToString,
                            article.mode,
                            commentSeq = it.seq
                        ), RequestCode.COMMENT_ACTIVITY.code
                    )
                }
            }

            1 -> fragment.activity.let { activity ->
                if (activity is CafeActivity) {
                    fragment.cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoArticle(article))
                }
            }

            else -> fragment.activity?.let { activity ->
                activity.startActivityForResult(
                    CommentsActivity.newIntent(
                        activity,
                        article.cafeInfo.grpcode,
                        article.fldid,
                        article.dataidToString,
                        article.mode
                    ), RequestCode.COMMENT_ACTIVITY.code
                )
                // The transition is requested right after the launch so that it applies to the
                // activity just started.
                activity.overridePendingTransition(
                    AnimIds.in_from_right,
                    AnimIds.out_to_left
                )
            }
        }
    }
}
