/*
 * Renders a notice-memo article row. The title is built from a suffix, a space and the article
 * name, and its link spans are recolored. The nickname line combines the author, the date and an
 * optional new badge, and the comment view shows the comment count. updateTitleFontSize binds both
 * lateinit views, so it must run before the setters that use them.
 */
package unnamed

import net.daum.android.cafe.R
import java.util.Date

import android.content.Context
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.widget.UrlSpanRemoveLink
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.util.DateUtil

open class NoticeMemoArticleView(context: Context) : ArticleItemView5(context) {
    private lateinit var nickname: TextView

    private lateinit var comment: TextView
    private val linkColor: Int
    protected final override fun buildNoticeTitle(article: Article, suffix: String): SpannableString {
        val title = " "
        return SpannableString((suffix + title + article.name).fromHtml())
        // 确保字符之间有空格
    }

    protected final override fun updateTitleFontSize() {
        nickname = findViewById(R.id.item_article_text_nickname)
        comment = findViewById(R.id.item_article_commentbutton)
    }

    final override fun onTitleSet(string: SpannableString) {
        // All spans are collected first, then each URLSpan is replaced by a UrlSpanRemoveLink over
        // the same range, using linkColor.
        val spans: Array<URLSpan> = string.getSpans(0, string.length, URLSpan::class.java)
        for (span in spans) {
            val spanStart = string.getSpanStart(span)
            val spanEnd: Int = string.getSpanEnd(span)
            string.removeSpan(span)
            string.setSpan(UrlSpanRemoveLink(span.getURL(), linkColor), spanStart, spanEnd, 0)
        }
    }

    override val itemViewLayout: Int
        get() = R.layout.item_article_notice_memo_board

    override fun getReadStateComment(): View = comment

    override fun setComment(article: Article) {
        comment.setText(article.commentCount.toString())
    }

    override fun setExtraInfo(article: Article) {
        val builder = BadgedTextBuilder(getContext(), R.drawable.article_info_seperate_dot)
        // If either the article or the whole board is anonymous, the username is hidden; otherwise
        // the decoded name is cut with a limit of 18.
        val nickname: String = if (article.isAnonymous || anonymousBoard) {
            getResources().getString(R.string.ArticleItem_text_anonymous)
        } else {
            CafeStringUtil.cutStringUpperCase2Byte(article.username.fromHtml().toString(), 18)
        }
        builder.addText(nickname)
        builder.addText(DateUtil.formatArticleList(Date(article.regDateTime)))
        if (article.isNewArticle) {
            builder.addNewBadge(true)
        }
        // this. is needed because the local nickname string shadows the view field.
        this.nickname.setText(builder.build())
    }

    init {
        linkColor = context.getColor(R.color.type_2)
    }
}
