/*
 * Shows one notice row in an article list, with a badge before the title, a date and view-count
 * line, the author, and a comment-count button. The constructor inflates the layout, finds the
 * four text views and wires clicks. bind then fills every part from an Article in a fixed order
 * and ends with an overridable hook. Subclasses can swap the layout, the title builder and the
 * extra-info and comment rendering.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setContentDescriptionWith
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateCommentView
import java.util.Date
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.DateUtil

open class ArticleItemView5(context: Context) : LinearLayout(context), ReadStateCommentView {

    /**
     * Groups digits with the default locale's separators, so a view count of 1234567 prints as
     * "1,234,567" where the comma is the separator.
     */
    protected var decimalFormat = DecimalFormat("#,###,###")
    @JvmField internal var onArticleClickListener: OnArticleClickListener? = null
    @JvmField internal var article: Article? = null

    /**
     * Read only inside setExtraInfo, so changing it takes effect at the next bind.
     */
    @JvmField protected var anonymousBoard: Boolean = false

    private val readStateHelper = ItemClickListener5(this)

    private lateinit var nickname: TextView
    private lateinit var comment: TextView
    private lateinit var title: TextView
    private lateinit var extraInfo: TextView

    /**
     * itemViewLayout is read here, so an overriding layout must still contain the four ids looked
     * up below.
     */
    init {
        View.inflate(context, itemViewLayout, this)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        nickname = findViewById(R.id.item_article_text_nickname)
        comment = findViewById(R.id.item_article_commentbutton)
        title = findViewById(R.id.item_article_text_title)
        extraInfo = findViewById(R.id.item_article_text_extra_info)
        // The row and the comment button report to the same listener but pass different views, and
        // both do nothing until bind has stored an article.
        onClick {
            article?.let { onArticleClickListener?.onClick(this, it) }
        }
        comment.onClick {
            article?.let { onArticleClickListener?.onClick(comment, it) }
        }
        // The font size is read from AppSettings only once, here; later setting changes need
        // another call to updateTitleFontSize.
        updateTitleFontSize()
    }

    protected open val itemViewLayout: Int
        get() = R.layout.item_article_notice_general_board

    protected open fun updateTitleFontSize() {
        title.textSize = AppSettings.getArticleTitleFontSizeSP().toFloat()
    }

    protected open fun setMoreInfoView(article: Article) {}

    /**
     * A null article returns early and leaves the previous article's text on screen.
     * setMoreInfoView runs last, so subclasses see every other field already filled.
     */
    fun bind(article: Article?) {
        if (article == null) return
        this.article = article
        setBackground(article)
        setTitle(article)
        setExtraInfo(article)
        setComment(article)
        setMoreInfoView(article)
    }

    /**
     * Has the same effect as setBoardInfo. Call either one before bind, because the flag is only
     * read during binding.
     */
    fun setAnonymousBoard(anonymousBoard: Boolean) {
        this.anonymousBoard = anonymousBoard
    }

    fun setBoardInfo(anonymousBoard: Boolean) {
        this.anonymousBoard = anonymousBoard
    }

    private fun setBackground(article: Article) {
        if (article.isMine) {
            setBackgroundResource(R.drawable.ripple_item_bgmyitem)
        } else {
            setBackgroundResource(R.drawable.ripple_item_btnwhite)
        }
    }

    /**
     * The image span covers characters 0 until infoText.length. This assumes buildNoticeTitle
     * starts its text with exactly the badge string it was given. For example, a 6-character badge
     * text is replaced by the drawable over indices 0 to 6.
     */
    private fun setTitle(article: Article) {
        val mustRead = article.mustreadnoti
        val drawable: Int
        val string: Int
        if (mustRead) {
            drawable = R.drawable.badge_noti_must
            string = R.string.ArticleListFragment_icon_must_read_notice
        } else {
            drawable = R.drawable.badge_noti
            string = R.string.ArticleListFragment_icon_notice
        }
        val span = ImageSpan(context, drawable, 2)
        val infoText = context.getString(string)
        val title = buildNoticeTitle(article, infoText).also {
            it.setSpan(span, 0, infoText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        onTitleSet(title)
        this.title.text = title
    }

    /**
     * Runs before the text is assigned, with the same SpannableString that is then shown, so any
     * spans added here appear in the title.
     */
    open fun onTitleSet(spannedTitle: SpannableString) {
        // no-op
    }

    /**
     * Overrides must keep newBadge as the leading text, because setTitle places the badge image
     * over that prefix.
     */
    protected open fun buildNoticeTitle(article: Article, newBadge: String): SpannableString = SpannableString(
        ArticleTitleFormatter.getSpannedNoticeArticleTitle(
            context = context,
            title = "$newBadge ${article.plainTextOfName}",
            bold = article.nameBold,
            fGColor = article.nameColor,
        ),
    )

    override fun getReadStateComment(): View = comment

    /**
     * The info line is the date, then a "new" badge only for new articles, then the formatted view
     * count. The nickname shows the anonymous label if the article or the board is anonymous or
     * the username is empty. Otherwise it shows the username with spaces replaced by no-break
     * spaces, and it is passed through fromHtml.
     */
    protected open fun setExtraInfo(article: Article) {
        val formattedDate = DateUtil.formatArticleList(Date(article.regDateTime))
        val infoBuilder = BadgedTextBuilder(context, R.drawable.article_info_seperate_dot).apply {
            addText(formattedDate, true)
            if (article.isNewArticle) {
                addNewBadge(true)
            }
            addText(
                CafeTextUtils.getTemplateMessage(context, R.string.ArticleView_read_count, decimalFormat.format(article.viewCount)),
            )
        }
        extraInfo.text = infoBuilder.build()
        val clubName = if (article.isAnonymous || anonymousBoard) {
            resources.getString(R.string.ArticleItem_text_anonymous)
        } else {
            val username = article.username
            CafeTextUtils.replaceSpaceToNoBlockSpace(if (CafeTextUtils.isEmpty(username)) resources.getString(R.string.ArticleItem_text_anonymous) else username)
        }
        nickname.text = clubName?.fromHtml()
        nickname.requestLayout()
    }

    /**
     * A count of zero or below hides the button entirely instead of showing "0".
     */
    protected open fun setComment(article: Article) {
        val commentCount = article.commentCount
        if (commentCount > 0) {
            with(comment) {
                text = commentCount.toString()
                setContentDescriptionWith(R.string.acc_comment_count_info, commentCount.toString())
                visibility = VISIBLE
            }
        } else {
            comment.visibility = GONE
        }
    }

    fun setOnArticleClickListener(listener: OnArticleClickListener?) {
        onArticleClickListener = listener
    }
}
