/*
 * Displays an article row together with the name of its board. bind runs the base binding first
 * and then writes the board name, and the read-state target pairs the title with that board-name
 * view.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.widget.TextView
import net.daum.android.cafe.model.Article

class ArticleBoardNameViewHolder(context: Context) : ArticleItemView(context) {

    private val boardName: TextView = findViewById(R.id.item_article_text_boardname)

    override fun getItemViewLayout(): Int {
        return R.layout.item_article_cafehome_general_board
    }

    override fun getReadStateViewTarget(): ReadStateTarget {
        return ReadStateTarget(title) {
            boardName
        }
    }

    private fun setMoreInfoView(article: Article) {
        // Full-width spaces become half-width before the name is parsed as HTML.
        val boardNameText = StringUtils.replaceFullSpaceToHalfSpace(article.fldname)
        boardName.text = fromHtml(boardNameText)
    }

    override fun bind(article: Article) {
        super.bind(article)
        setMoreInfoView(article)
    }
}
