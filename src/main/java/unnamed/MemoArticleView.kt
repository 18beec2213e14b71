/*
 * Renders one memo-board article as a RecyclerView row: a profile image, a nickname, a date line,
 * the body text, an optional attached image and a comment count. setArticleInfo must run before
 * bind, because the canReadContent, isSecret and isMyArticle flags it sets decide whether the row
 * shows real or anonymous data, which text colour is used, whether the image appears and which
 * background is drawn. Taps on any child view go to one ArticleMemoClickListener. Long presses on
 * the row or the image reach itemStateCallbacks only when the content is readable.
 */
package unnamed

import net.daum.android.cafe.R
import android.view.ViewGroup
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateCommentView
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.view.base.ArrayAdapter
import net.daum.android.cafe.view.base.ItemViewBinder
import java.util.Date

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ProfileImageType
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.MemoArticleImageView
import net.daum.android.cafe.widget.UrlSpanRemoveLink
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.util.DateUtil

/**
 * Construction inflates the row layout, fills the view fields, attaches the shared click and
 * long-click listeners, and sizes the attachment image once for the device.
 */
class MemoArticleView(context: Context, val itemCallbacks: OnArticleClickListener, val itemStateCallbacks: ItemStateCallbacks) : LinearLayout(
    context
), ItemViewBinder<Article>, ReadStateCommentView {
    private val itemLayout: View
    private val profileImage: ImageView
    private val nicknameText: TextView
    private val infoText: TextView
    private val commentCountText: TextView
    private val titleText: TextView
    private val attachImageView: MemoArticleImageView
    private val normalTextColor: Int
    private val highlightTextColor: Int
    var currentArticle: Article? = null
    private var isAdmin: Boolean = false
    private var hasModifyOrDeletePerm: Boolean = false
    private var isMyArticle: Boolean = false
    private var isSecret: Boolean = false
    @JvmField
    var canReadContent: Boolean = false
    private var isMyMovie: Boolean = false
    init {
        normalTextColor = context.getColor(R.color.type_3)
        highlightTextColor = context.getColor(R.color.type_1)
        context.getColor(R.color.type_blue)
        val listener = ArticleMemoClickListener(this)
        // A long press passes a readable row's article on; hidden or unbound rows ignore it.
        val longClickListener = View.OnLongClickListener { view ->
            val article = currentArticle
            if (canReadContent && article != null) {
                itemStateCallbacks.onLongClick(view, article)
                true
            } else {
                false
            }
        }

        inflate(context, R.layout.item_article_memo_board, this)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemLayout = findViewById(R.id.item_memo_article)
        profileImage = findViewById(R.id.item_memo_article_profile)
        nicknameText = findViewById(R.id.item_memo_article_text_nickname)
        infoText = findViewById(R.id.item_memo_article_text_extra_info)
        commentCountText = findViewById(R.id.item_memo_article_button_comment)
        titleText = findViewById(R.id.item_memo_article_text_title)
        attachImageView = findViewById(R.id.item_memo_article_image)
        itemLayout.setOnClickListener(listener)
        profileImage.setOnClickListener(listener)
        nicknameText.setOnClickListener(listener)
        infoText.setOnClickListener(listener)
        commentCountText.setOnClickListener(listener)
        titleText.setOnClickListener(listener)
        attachImageView.setOnClickListener(listener)
        itemLayout.setOnLongClickListener(longClickListener)
        attachImageView.setOnLongClickListener(longClickListener)
        // Attached image is 3:4 of the screen width minus the side insets
        val imageLayoutParams = attachImageView.layoutParams as LinearLayout.LayoutParams
        val deviceSize = UIUtil.getDeviceSize(context)
        // For example, on a 1080 px-wide screen where dp2px(84) gives 252, the height is (1080 -
        // 252) * 0.75 = 621 px.
        imageLayoutParams.height = ((deviceSize.width - UIUtil.dp2px(84)) * 0.75f).toInt()
    }

    /**
     * This override sets currentArticle and isMyMovie the same way as bind(article), so a
     * recycled row never keeps its earlier values.
     */
    override fun bind(
        itemStateVisitor: ArrayAdapter<Article>?,
        article: Article?,
        position: Int,
    ) {
        if (null == article) {
            return
        }
        // isMyMovie is true only when the attachments report a movie and the first attachment's
        // movieType is exactly "MY"; a null addfiles or a missing first file leaves it false.
        isMyMovie = article.addfiles?.isHasMovie == true && "MY" == article.getAddFileAt(0)?.movieType
        this.currentArticle = article
        setProfile(article)
        setImage(article)
        setContent(article)
        setComment(article)
        // isMyArticle comes from the last setArticleInfo call, so the background reflects that
        // call, not the article passed here.
        itemLayout.setBackgroundResource(if (this.isMyArticle)  R.drawable.ripple_item_bgmyitem else R.drawable.ripple_item_btnwhite)
    }

    /**
     * Same steps as the adapter override, but with a non-null article and the movie check spelled
     * out.
     */
    fun bind(article: Article) {
        val addFiles = article.addfiles
        isMyMovie = false
        if (addFiles != null && addFiles.isHasMovie) {
            val addFile = article.getAddFileAt(0)
            if (addFile != null && "MY" == addFile.movieType) {
                isMyMovie = true
            }
        }
        this.currentArticle = article
        setProfile(article)
        setImage(article)
        setContent(article)
        setComment(article)
        itemLayout.setBackgroundResource(if (this.isMyArticle)  R.drawable.ripple_item_bgmyitem else R.drawable.ripple_item_btnwhite)
    }
    /**
     * Readable rows use the type_1 colour and hidden rows use type_3; the link spans in the body
     * also take this value.
     */
    private val textColor: Int
        get() {
            if (canReadContent) {
                return highlightTextColor
            }
            return normalTextColor
        }

    private fun setComment(article: Article) {
        // The comment count shows only when vldstatus is the empty string. Any other value,
        // including null, hides it.
        commentCountText.visibility = if ("" == article.vldstatus) View.VISIBLE else View.GONE
        val commentCount = article.commentCount
        // The count text is set even when the view is hidden, so a later visibility change shows
        // the current number.
        commentCountText.text = commentCount.toString()
    }

    private fun setContent(article: Article) {
        titleText.setTextColor(textColor)
        val content = article.content
        val contentParsed =
            content.replace("<b>", "").replace("</b>", "").fromHtml()
        // A secret article gets the secret icon and a space in front of its text. Link spans are
        // rewritten after the builder has run, so they cover the whole built text.
        if (isSecret) {
            val builder = IconTextBuilder(
                context
            )
            builder.addVerticalCenteredIcon(R.drawable.ico_h_30_secret)
            builder.addSpace()
            builder.addText(contentParsed)
            val spannable: Spannable = builder.build()
            replaceUrlSpans(spannable)
            titleText.setText(spannable)
        } else {
            val spannable: Spannable = SpannableString(contentParsed)
            replaceUrlSpans(spannable)
            titleText.setText(spannable)
        }
    }

    private fun setImage(article: Article) {
        val addFiles = article.addfiles
        // The image block is considered only for the user's own movie or an image attachment;
        // otherwise the view is hidden.
        if (isMyMovie || addFiles != null && addFiles.isHasImage) {
            val downloadUrl: String?
            val addFile =
                if (addFiles != null && addFiles.isHasImage || (addFiles != null) && addFiles.isHasMovie) article.getAddFileAt(
                    0
                ) else null
            downloadUrl = addFile?.downurl
            if (canReadContent && CafeTextUtils.isNotEmpty(downloadUrl)) {
                // An article image size setting of 0 requests 800, and any other value requests
                // 400.
                val size = if (AppSettings.getArticleImageSize() == 0) 800 else 400
                // The view receives the whole attachment set rather than only the first file
                // checked above.
                attachImageView.update(article.addfiles, ImageSpec.ResizeSpec(size, 0).stillImage())
                attachImageView.visibility = View.VISIBLE
            } else {
                attachImageView.visibility = View.GONE
            }
        } else {
            attachImageView.visibility = View.GONE
        }
    }

    /**
     * Each URLSpan is swapped for a UrlSpanRemoveLink over the same start and end, carrying the
     * same url and the current text colour. getSpans returns an array, so removing spans while
     * looping is allowed.
     */
    fun replaceUrlSpans(spannable: Spannable) {
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java) as Array<URLSpan>
        @Suppress("UNCHECKED_CAST")
        val spans = urlSpans as Array<*>
        for (urlSpan in spans) {
            val span = urlSpan as URLSpan
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(
                UrlSpanRemoveLink(
                    span.url, textColor
                ),
                start,
                end,
                0
            )
        }
    }

    /**
     * The read-state logic uses the comment count view as this row's marker.
     */
    override fun getReadStateComment(): View {
        return commentCountText
    }

    /**
     * A worked case: for a secret article, a non-admin member whose userid differs from cafeId, no
     * read permission and allowRead false, canReadContent becomes false. A non-secret article is
     * always readable.
     */
    fun setArticleInfo(member: Member?, allowRead: Boolean, cafeId: String, isSecret: Boolean) {
        isAdmin = member != null && member.isAdmin
        hasModifyOrDeletePerm = MemberPermissionChecker.INSTANCE.hasModifyOrDeletePerm(member)
        this.isSecret = isSecret
        // Ownership is decided by comparing the member's userid with the cafeId argument; a null
        // member is never the owner.
        this.isMyArticle = member != null && member.userid == cafeId
        this.canReadContent =
            !isSecret || isAdmin || this.isMyArticle || MemberPermissionChecker.INSTANCE.hasReadPerm(member) || allowRead
    }

    /**
     * When the content is hidden, the profile falls back to the secret placeholder and the
     * anonymous label. The date line and the new badge are built in either case.
     */
    fun setProfile(article: Article) {
        // A profile image URL is requested only when the row is readable and the article has a
        // non-empty profile image value.
        if (canReadContent && CafeTextUtils.isNotEmpty(article.userProfileImg)) {
            profileImage.loadBitmap(
                ProfileImageType.SMALL_STILL.getProfileImageUrl(article.userProfileImg),
                ImageLoadOption.profileCircleIcon
            )
        } else {
            profileImage.setImageResource(R.drawable.ico_38_secret_profile)
        }
        if (canReadContent) {
            nicknameText.text = article.username.fromHtml()
        } else {
            nicknameText.setText(R.string.ArticleListFragment_memo_anonymous)
        }
        val builder = BadgedTextBuilder(
            context
        )
        builder.addText(
            DateUtil.formatArticleList(
                Date(article.regDateTime)
            )
        )
        if (article.isNewArticle) {
            builder.addNewBadge(true)
        }
        infoText.text = builder.build()
    }

    companion object
}
