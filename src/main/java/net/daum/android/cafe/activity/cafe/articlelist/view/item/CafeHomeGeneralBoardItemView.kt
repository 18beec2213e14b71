/*
 * Adds a board-name label to the general board row for the cafe home list. bind lets the base
 * class fill the shared views first, then writes fldname into the label with full-width spaces
 * made half-width and HTML decoded. The base constructor inflates the layout given by this class's
 * itemViewLayout override, so the label exists when this init looks it up.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item

import android.content.Context
import android.widget.TextView
import unnamed.ArticleTitleFormatter
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateTarget
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.model.Article
import unnamed.CafeTextUtils

class CafeHomeGeneralBoardItemView(context: Context) : GeneralBoardItemView(context) {
    private lateinit var boardName: TextView

    private fun setMoreInfoView(article: Article) {
        val name = CafeTextUtils.replaceFullSpaceToHalfSpace(article.fldname)
        boardName.text = name.fromHtml()
    }

    override fun bind(item: Article) {
        super.bind(item)
        setMoreInfoView(item)
    }

    override val itemViewLayout: Int
        get() = R.layout.item_article_cafehome_general_board

    override fun getReadStateViewTarget(): ReadStateTarget =
        ReadStateTarget(title) {
            // Elvis binds tighter than &&, so a read row is selected unless it is the user's own:
            // not mine gives true, mine gives false.
            val setSelected = it && article?.isMine?.not() ?: true
            nickname.isSelected = setSelected
            extraInfo.isSelected = setSelected
            title.isSelected = setSelected
            attachInfo.isSelected = setSelected
            // Unlike the base target, the board label is restyled as well.
            boardName.isSelected = setSelected

            if (setSelected) {
                title.text = ArticleTitleFormatter.getSpannedTitle(
                        title.context,
                        article!!.headContent,
                        article!!.plainTextOfName,
                        article!!.nameBold,
                        ""
                )
            }
        }

    init {
        boardName = findViewById<TextView>(R.id.item_article_text_boardname)
    }
}
