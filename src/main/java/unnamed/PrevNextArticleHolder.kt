/*
 * Fills a previous-or-next article row from the current article, with position choosing which
 * neighbour to use. The row is hidden when there is no such neighbour. A hidden neighbour shows a
 * fixed placeholder instead of its title, and a comment count is shown in parentheses only when it
 * is above zero.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.daum.android.cafe.model.Article

@SuppressLint("SetTextI18n")
class PrevNextArticleHolder(
    private val viewRoot: LinearLayout,
    private val titleText: TextView,
    private val commentText: TextView
) {

    fun init(currentArticle: Article, position: Int) {
        val isExistPrevNext = currentArticle.isExistPrevNextArticle(position)

        if (isExistPrevNext) {
            viewRoot.visibility = View.VISIBLE

            var title = if (currentArticle.isPrevNextHidden(position))
                "비밀글"
            else
                currentArticle.getPrevNextDataname(position).fromHtml()
            val commentCount = currentArticle.getPrevNextShrtCmtCnt(position)

            titleText.text = title
            // The count view is set to gone when there are no comments, so a count from earlier
            // data is not left showing.
            commentText.visibility = if (commentCount > 0) View.VISIBLE else View.GONE

            if (commentCount > 0) {
                commentText.text = "($commentCount)"
                // Passing 0 for both specs measures the view unconstrained, giving its natural
                // size for the new text.
                commentText.measure(0, 0)
            }
        } else {
            viewRoot.visibility = View.GONE
        }
    }
}
