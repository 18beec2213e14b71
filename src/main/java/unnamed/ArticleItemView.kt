/*
 * Shows one article as a list row. The constructor inflates a layout that subclasses can replace,
 * looks up the child views, reads the preview and title-size settings, and wires the click
 * handlers. bind(article) then fills the background, reply icon, thumbnail, title, date and
 * read-count line, attachment info and comment count. Through ReadStateSource the row hands out
 * its title, which gets a normal-typeface refresher, and its comment view. Taps do nothing until
 * both an article and a listener have been set.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setContentDescriptionWith
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.CafeStringUtil.getTemplateMessage
import net.daum.android.cafe.util.CafeStringUtil.isEmpty
import net.daum.android.cafe.util.CafeStringUtil.isNotEmpty
import net.daum.android.cafe.util.CafeStringUtil.replaceSpaceToNoBlockSpace

open class ArticleItemView constructor(context: Context) : LinearLayout(context), ReadStateSource {
    private val readStateHelper = ArticleItemObserver(this)

    private val image: ImageView

    /**
     * These are assigned during init through the public setters, which callers or subclasses can
     * also use later to point the row at other views.
     */
    private lateinit var nickname: TextView
    private lateinit var extraInfo: TextView
    private lateinit var attachInfo: TextView
    private lateinit var comment: TextView
    private lateinit var title: TextView
    private val replyImg: ImageView

    private var article: Article? = null
    /**
     * When true, the nickname always shows the anonymous label, whatever article.isAnonymous or
     * the username say.
     */
    private var boardInfo: Boolean = false
    private var articleClickListener: ArticleClickListener? = null

    /**
     * Formats read counts with grouping separators, so 1234567 becomes 1,234,567 with comma
     * symbols. It can be replaced through setDecimalFormat.
     */
    private var decimalFormat: DecimalFormat = DecimalFormat("#,###,###")

    /**
     * Read once at construction, so a later change to the preview setting only affects rows built
     * afterwards.
     */
    private val previewAllowed: Boolean

    /**
     * Called from init before subclass properties are initialized, so an override must return a
     * constant layout id and not read its own fields.
     */
    open fun getItemViewLayout(): Int {
        return R.layout.item_article_general_board
    }

    init {
        inflate(context, getItemViewLayout(), this@ArticleItemView)

        layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        )

        setNickname(findViewById(R.id.item_article_text_nickname))
        setExtraInfo(findViewById(R.id.item_article_text_extra_info))
        setAttachInfo(findViewById(R.id.item_article_text_attach_info))
        setComment(findViewById(R.id.item_article_commentbutton))
        setTitle(findViewById(R.id.item_article_text_title))
        // Title size comes from the user setting at construction, and rows that already exist keep
        // that size.
        title.textSize = AppSettings.getArticleTitleFontSizeSP().toFloat()
        image = findViewById(R.id.item_article_image)
        replyImg = findViewById(R.id.item_article_img_reply)
        // A tap on the row opens the article with false as the second argument. The comment view
        // passes true, so the listener can tell a comment-button tap apart. Both handlers are
        // throttled and do nothing while the article or the listener is null.
        onClick(throttle = true) {
            if (article != null && articleClickListener != null) {
                articleClickListener?.onArticleClicked(article, false, TrackingType.ARTICLE_LIST_KEYWORD_TITLE)
            }
        }
        comment.onClick(throttle = true) {
            if (article != null && articleClickListener != null) {
                articleClickListener?.onArticleClicked(article, true, TrackingType.ARTICLE_LIST_KEYWORD_COMMENTBUTTON)
            }
        }

        previewAllowed = AppSettings.isAllowPreviewSetting()
    }

    fun setAttachInfo(attachInfo: TextView) {
        this.attachInfo = attachInfo
    }

    private fun setAttachInfo(article: Article) {
        AttachInfoFormatter.setAttachInfoText(attachInfo, article)
    }

    private fun setBackground(article: Article) {
        if (article.isMine) {
            setBackgroundResource(R.drawable.ripple_item_bgmyitem)
        } else {
            setBackgroundResource(R.drawable.ripple_item_btnwhite)
        }
    }

    private fun setComment(article: Article) {
        val commentCount = article.commentCount
        // Zero comments hides the view with GONE, so it takes no space. For example, 3 shows "3"
        // and sets a spoken description built from that same count.
        if (commentCount > 0) {
            comment.text = commentCount.toString()
            comment.setContentDescriptionWith(R.string.acc_comment_count_info, commentCount.toString())
            comment.visibility = View.VISIBLE
        } else {
            comment.visibility = View.GONE
        }
    }

    fun setComment(comment: TextView) {
        this.comment = comment
    }

    fun setExtraInfo(extraInfo: TextView) {
        this.extraInfo = extraInfo
    }

    /**
     * Builds the line as the date, an optional new badge, then the read count, separated by a dot
     * drawable. The builder returns the visible text and a matching accessibility description as a
     * pair.
     */
    private fun setExtraInfo(article: Article) {
        val extraInfoBuilder = ExtraInfoBuilder(context, R.drawable.article_info_seperate_dot)

        val date = DateUtil.parse(article.regDateTime)
        val simpleDate = DateUtil.formatArticleList(date)
        val timelineDate = DateUtil.defaultTimelineDate(date)
        extraInfoBuilder.addText(simpleDate, true, timelineDate)

        if (article.isNewArticle) {
            extraInfoBuilder.addNewBadge(true)
        }
        val readCount = getTemplateMessage(context, R.string.ArticleView_read_count,
                decimalFormat.format(article.viewCount))
        extraInfoBuilder.addText(readCount)

        val extraInfoAndContentDescription = extraInfoBuilder.buildWithContentDescription()
        extraInfo.text = extraInfoAndContentDescription.first
        extraInfo.contentDescription = extraInfoAndContentDescription.second

        val nicknameText: String?
        if (article.isAnonymous || boardInfo) {
            nicknameText = resources.getString(R.string.ArticleItem_text_anonymous)
        } else {
            val username = article.username
            nicknameText = replaceSpaceToNoBlockSpace(
                    if (isEmpty(username)) resources.getString(R.string.ArticleItem_text_anonymous) else username)
        }
        nickname.text = nicknameText?.fromHtml()
        nickname.requestLayout()
    }

    private fun setImage(article: Article) {
        // With previews off, the thumbnail is hidden before any URL is checked.
        if (!previewAllowed) {
            image.visibility = View.GONE
            return
        }
        val addFileAt = article.getAddFileAt(0)
        // The first attachment's download URL takes priority over article.imgurl. Either one is
        // converted to a 150x150 cropped still-image thumbnail URL, and with no usable URL the
        // view is hidden.
        if (addFileAt != null && addFileAt.downurl?.isNotEmpty() == true) {
            image.visibility = View.VISIBLE
            image.loadBitmap(
                    ThumbnailUrls.convertImageSize(article.getAddFileAt(0)!!.downurl, ImageSpec.CropSpec(150, 150).stillImage()),
                    ImageLoadOption.articleThumbnail)
        } else if (isNotEmpty(article.imgurl)) {
            image.visibility = View.VISIBLE
            image.loadBitmap(
                    ThumbnailUrls.convertImageSize(article.imgurl, ImageSpec.CropSpec(150, 150).stillImage()),
                    ImageLoadOption.articleThumbnail)
        } else {
            image.visibility = View.GONE
        }
    }

    fun setNickname(nickname: TextView) {
        this.nickname = nickname
    }

    private fun setReply(article: Article) {
        // A positive parent id marks a reply. For example, parid 0 hides the reply icon.
        if (article.parid > 0) {
            replyImg.visibility = View.VISIBLE
        } else {
            replyImg.visibility = View.GONE
        }
    }

    fun setTitle(title: TextView) {
        this.title = title
    }

    private fun setTitle(article: Article) {
        title.text = ArticleTitleFormatter.getSpannedArticleTitle(context, article)
    }

    /**
     * setArticle runs first so the click handlers wired in init act on this article. Every view
     * whose visibility is toggled is set both ways, so a recycled row does not keep icons or
     * thumbnails from the previous article.
     */
    open fun bind(article: Article) {
        setArticle(article)
        setBackground(article)
        setReply(article)
        setImage(article)
        setTitle(article)
        setExtraInfo(article)
        setAttachInfo(article)
        setComment(article)
    }

    fun getArticle(): Article? {
        return article
    }

    fun getAttachInfo(): TextView {
        return attachInfo
    }

    fun getComment(): TextView {
        return comment
    }

    fun getDecimalFormat(): DecimalFormat {
        return decimalFormat
    }

    fun getExtraInfo(): TextView {
        return extraInfo
    }

    fun getNickname(): TextView {
        return nickname
    }

    override fun getReadStateViewTarget(): ReadStateViewTarget {
        // The read-state target is the title. Its refresher resets the text style to
        // Typeface.NORMAL and casts the view it is given to TextView.
        return ReadStateViewTarget(getTitle(), object : ReadStateViewTarget.ReadStateViewRefresher {
            override fun doRefreshUI(view: View) {
                (view as TextView).setTypeface(null, Typeface.NORMAL)
            }
        })
    }

    override fun getReadStateComment(): View {
        return getComment()
    }

    fun getTitle(): TextView {
        return title
    }

    fun setArticle(article: Article?) {
        this.article = article
    }

    fun setBoardInfo(boardInfo: Boolean) {
        this.boardInfo = boardInfo
    }

    fun setDecimalFormat(decimalFormat: DecimalFormat) {
        this.decimalFormat = decimalFormat
    }

    fun setOnArticleClickListener(articleClickListener: ArticleClickListener?) {
        this.articleClickListener = articleClickListener
    }
}
