/*
 * Renders one article row in a board list and reports taps to an outside listener. The constructor
 * inflates the layout from itemViewLayout, finds the child views and reads two settings once. bind
 * then stores the article and fills each part of the row from it. Click callbacks and the
 * read-state target use that stored article, so they follow the most recent bind. The read-state
 * target marks a read row as selected and restyles its title.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.ArticleTitleFormatter
import java.text.DecimalFormat
import unnamed.OnArticleClickListener
import java.util.Date
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateCommentView
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateTarget
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setContentDescriptionWith
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Article
import unnamed.ArticleAttachInfoRenderer
import unnamed.BadgedTextBuilder
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.setting.SettingManager

@SuppressLint("ViewConstructor")
open class GeneralBoardItemView(context: Context) : LinearLayout(context), ReadStateCommentView {
    /**
     * Read once from settings in init, so rows built before the setting changes keep the old
     * value.
     */
    private val previewAllowed: Boolean
    private val replyImg: ImageView
    private val image: ImageView
    lateinit var title: TextView
    lateinit var comment: TextView
    lateinit var attachInfo: TextView
    lateinit var extraInfo: TextView
    lateinit var nickname: TextView
    var article: Article? = null
    /**
     * When true, the nickname shows the anonymous label, as it does for anonymous articles.
     */
    private var boardInfo = false
    var decimalFormat = DecimalFormat("#,###,###")
    private var articleClickListener: OnArticleClickListener? = null
    /**
     * Replacing the listener affects later taps only, and null makes taps do nothing.
     */
    fun setOnArticleClickListener(articleClickListener: OnArticleClickListener?) {
        this.articleClickListener = articleClickListener
    }

    fun setBoardInfo(boardInfo: Boolean) {
        this.boardInfo = boardInfo
    }

    private fun setAttachInfo(article: Article) {
        ArticleAttachInfoRenderer.INSTANCE.setAttachInfoText(attachInfo, article)
    }

    private fun setComment(article: Article) {
        val count = article.commentCount
        // Zero or negative counts hide the comment view, so no "0" appears.
        if (count > 0) {
            comment.text = count.toString()
            comment.setContentDescriptionWith(R.string.acc_comment_count_info, count.toString())
            comment.visibility = VISIBLE
        } else {
            comment.visibility = GONE
        }
    }

    private fun setExtraInfo(article: Article) {
        val builder = BadgedTextBuilder(context, R.drawable.article_info_seperate_dot)
        val registered = Date(article.regDateTime)
        val today = DateUtil.formatArticleList(registered)
        val tts = DateUtil.defaultTimelineDate(registered)
        builder.addText(today, true, tts)
        if (article.isNewArticle) {
            builder.addNewBadge(true)
        }
        // The view count is grouped by thousands before it goes into the template, for example
        // 1234567 becomes 1,234,567.
        val readCount = CafeStringUtil.getTemplateMessage(context, R.string.ArticleView_read_count, decimalFormat.format(article.viewCount))
        builder.addText(readCount)

        val textAndDesLabel = builder.buildWithContentDescription()
        extraInfo.text = textAndDesLabel.first
        extraInfo.contentDescription = textAndDesLabel.second

        // The anonymous label is also used when the user name is empty. Otherwise the name passes
        // through replaceSpaceToNoBlockSpace before HTML decoding.
        val name = if (article.isAnonymous || boardInfo) resources.getString(R.string.ArticleItem_text_anonymous) else {
            var realName = article.username
            if (CafeStringUtil.isEmpty(realName)) {
                realName = resources.getString(R.string.ArticleItem_text_anonymous)
            }
            CafeStringUtil.replaceSpaceToNoBlockSpace(realName)
        }
        nickname.text = name?.fromHtml()
        nickname.requestLayout()
    }

    private fun setTitle(article: Article) {
        title.text = ArticleTitleFormatter.getSpannedArticleTitle(context, article)
    }

    private fun setBackground(article: Article) {
        if (article.isMine) {
            setBackgroundResource(R.drawable.ripple_item_bgmyitem)
        } else {
            setBackgroundResource(R.drawable.ripple_item_btnwhite)
        }
    }

    private fun setImage(article: Article) {
        if (!previewAllowed) {
            image.visibility = GONE
            return
        }

        // The first attachment wins over imgurl, and either source is turned into a 150 by 150
        // crop URL before loading. If the attachment URL is missing or empty and imgurl is empty
        // too, the image is hidden.
        val addfiles = article.getAddFileAt(0)
        val addfileValid = addfiles != null && addfiles.downurl?.isNotEmpty() == true
        if (addfileValid) {
            image.visibility = VISIBLE
            val url = ThumbnailUrls.convertImageSize(article.getAddFileAt(0)!!.downurl, ImageSpec.CropSpec(150, 150).stillImage())
            image.loadBitmap(url, ImageLoadOption.articleThumbnail)
        } else if (CafeStringUtil.isNotEmpty(article.imgurl)) {
            image.visibility = VISIBLE
            val url = ThumbnailUrls.convertImageSize(article.imgurl, ImageSpec.CropSpec(150, 150).stillImage())
            image.loadBitmap(url, ImageLoadOption.articleThumbnail)
        } else {
            image.visibility = GONE
        }
    }

    private fun setReply(article: Article) {
        // Only a positive parid shows the reply marker.
        replyImg.visibility = if (article.parid > 0) VISIBLE else GONE
    }

    open fun bind(item: Article) {
        // Stored first so that click callbacks and the read-state target see this item.
        article = item
        setBackground(item)
        setReply(item)
        setImage(item)
        setTitle(item)
        setExtraInfo(item)
        setAttachInfo(item)
        setComment(item)
    }

    open val itemViewLayout: Int
        get() = R.layout.item_article_general_board

    override fun getReadStateComment(): View = comment

    override fun getReadStateViewTarget(): ReadStateTarget =
        ReadStateTarget(title) {
            // Read articles are shown as selected unless they are the user's own
            val setSelected = it && article?.isMine?.not() ?: true
            // Elvis binds tighter than &&, so with no article the result equals the read flag
            // alone.
            nickname.isSelected = setSelected
            extraInfo.isSelected = setSelected
            title.isSelected = setSelected
            attachInfo.isSelected = setSelected

            if(setSelected) {
                // Only the selected case rewrites the title. Nothing here restores the bind-time
                // title when the flag is false.
                title.text = ArticleTitleFormatter.getSpannedTitle(
                        title.context,
                article!!.headContent,
                        article!!.plainTextOfName,
                        article!!.nameBold,
                        ""
                )
            }
        }

    /**
     * Shared by the row and the comment view; the clicked view is passed on, so the listener can
     * tell a tap on the comment count from one on the row. Does nothing when no
     * listener is set.
     */
    private val onClickListener = View.OnClickListener {
        articleClickListener?.onClick(it, article)
    }

    init {
        // itemViewLayout is an open property read during construction, so a subclass override
        // chooses the inflated layout before that subclass's own init runs.
        View.inflate(getContext(), itemViewLayout, this)
        // The row fills the parent's width and wraps its content's height, as a RecyclerView
        // child.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        nickname = findViewById(R.id.item_article_text_nickname)
        extraInfo = findViewById(R.id.item_article_text_extra_info)
        attachInfo = findViewById(R.id.item_article_text_attach_info)
        comment = findViewById(R.id.item_article_commentbutton)
        title = findViewById(R.id.item_article_text_title)
        // The title size comes from settings at construction only, and bind does not reapply it.
        title.textSize = SettingManager.articleTitleFontSizeSP.toFloat()
        image = findViewById(R.id.item_article_image)
        replyImg = findViewById(R.id.item_article_img_reply)
        // Row taps pass the row itself and comment taps pass the comment view, both through the
        // same listener.
        onClick {
            onClickListener.onClick(this)
        }
        comment.setOnClickListener(onClickListener)
        previewAllowed = SettingManager.isAllowPreviewSetting
    }
}
