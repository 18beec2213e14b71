/*
 * A no-argument function whose switchIndex picks one action on the given ArticleViewFragment: it
 * either runs a side effect and returns Unit, or builds an object from the fragment's state and
 * returns it.
 */
package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.articleview.article.ArticleViewType

class ArticleViewLambda(val fragment: ArticleViewFragment, val switchIndex: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        val switchIndex = this.switchIndex
        val fragment = this.fragment
        when (switchIndex) {
            0 -> {
                fragment.commentWriteForm.cancelAttachImage()
                return Unit
            }

            1 -> {
                fragment.viewModel.loadArticle()
                return Unit
            }

            2 -> {
                return fragment.requireSerializable("VIEW_TYPE", ArticleViewType::class.java) as ArticleViewType
            }

            3 -> {
                val context = fragment.requireContext()
                val commentsViewModel =
                    fragment.binding.value as CommentsViewModel
                // The adapter's callback is another instance with index 1, so invoking it reloads
                // the article through the fragment's view model.
                val callback = ArticleViewLambda(fragment, 1)
                return ArticlePagerAdapter(context, commentsViewModel, callback)
            }

            4 -> {
                val context2 = fragment.context
                val listener = fragment.commentActionListener
                return CommentsViewModel(context2, listener)
            }

            else -> {
                // Any index other than 0 to 4 lands here, and viewBinding must be non-null, so
                // this branch only works while the fragment's view exists.
                val context = fragment.requireContext()
                val commentWriter = fragment.viewBinding!!.commentWriter
                val callback = fragment.commentWriterCallback
                return CommentWriterController(context, commentWriter, callback)
            }
        }
    }
}
