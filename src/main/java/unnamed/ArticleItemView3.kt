/*
 * Shows one article as a cell in an image grid, with a thumbnail, title, date with an optional new
 * badge, writer, comment count, background and a left or right border. bind() first calls clear()
 * to reset every part, then each private setter fills its part from the article. bindClear() gives
 * an empty cell with only the text holder shown. The class also hands its title and comment views
 * to the read-state logic and attaches debounced click actions.
 */
package unnamed

import net.daum.android.cafe.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Addfiles
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.DateUtil

class ArticleItemView3 : FrameLayout, ReadStateView {
    /**
     * Holds the article from the last bind() call; it stays null until the first bind.
     */
    var article: Article? = null
        get() {
            return field
        }
    /**
     * Inflated and attached to this view while the property is initialized, which runs before the
     * init block below, so init can already use the binding.
     */
    var binding: ItemImageGridArticleBinding =
        ItemImageGridArticleBinding.inflate(LayoutInflater.from(getContext()), this, true)

    constructor(context: Context) : super(context)

    init {
        // The title font size is read from app settings once, at construction, and is not read
        // again on later binds.
        binding.itemImageGridArticleTextTitle.setTextSize(AppSettings.getArticleTitleFontSizeSP())
    }

    private fun setBackground(article: Article) {
        // Articles for which isMine() is true get their own background colour; all other articles
        // get the white background.
        if (article.isMine()) {
            setBackgroundResource(R.color.bg_my_item)
        } else {
            setBackgroundResource(R.color.bg_1_white)
        }
    }

    private fun setBorder(position: Int) {
        // the first and odd positions show the left border
        if (position == 0 || position % 2 == 1) {
            binding.itemImageGridArticleImageBorderLeft.setVisibility(VISIBLE)
        } else {
            binding.itemImageGridArticleImageBorderRight.setVisibility(VISIBLE)
        }
    }

    private fun setCommentCount(article: Article) {
        // The visible text is the bare number, while the accessibility description wraps the same
        // number in the comment-count string.
        binding.itemImageGridArticleCommentCount.setText(article.getCommentCount().toString())
        AccessibilityUtils.setContentDescriptionWith(
            binding.itemImageGridArticleCommentCount,
            R.string.acc_comment_count_info,
            article.getCommentCount().toString()
        )
    }

    private fun setDate(article: Article) {
        // When the registration time is zero or less, the date is skipped and the field keeps the
        // blank text set by clear().
        if (article.getRegDateTime() > 0) {
            val badgeBuilder = BadgedTextBuilder(this.getContext())
            val date = DateUtil.parse(article.getRegDateTime())
            val formattedListDate: String = DateUtil.formatArticleList(date)
            val contentDescription: String =
                DateUtil.defaultTimelineDate(date)
            badgeBuilder.addText(formattedListDate, contentDescription = contentDescription)
            if (article.isNewArticle()) {
                badgeBuilder.addNewBadge(true)
            }
            // The result is a pair: first is the text that is displayed and second is the
            // description spoken for the date and badge.
            val dateText = badgeBuilder.buildWithContentDescription()
            binding.itemImageGridArticleDate.setText(dateText.first)
            binding.itemImageGridArticleDate.setContentDescription(dateText.second)
        }
    }

    private fun setImage(article: Article) {
        // With an empty image URL nothing is loaded, so the image stays cleared and the GIF marker
        // stays hidden.
        if (CafeTextUtils.isNotEmpty(article.getImgurl())) {
            // The thumbnail is requested as a 220 by 220 crop of a still image.
            val Url: String =
                ThumbnailUrls.convertImageSize(
                    article.getImgurl(),
                    ImageSpec.Crop(220, 220)
                        .stillImage()
                )
            binding.itemImageGridArticleImage.loadImage(
                Url,
                null,
                ImageLoadedHandler(this, 8)
            )
            val attachedItem: Addfiles.Addfile? = article.getAttachedItem()
            if (attachedItem != null && attachedItem.isGifImage()) {
                binding.itemImageGridArticleGifImage.setVisibility(VISIBLE)
            }
        }
    }

    private fun setTitle(article: Article) {
        val spannedTitle =
            ArticleTitleHelper.getSpannedArticleTitle(getContext(), article)
        binding.itemImageGridArticleTextTitle.setText(spannedTitle)
        // The whole cell is described by the article's plain-text name, not by the styled title.
        setContentDescription(article.getPlainTextOfName())
    }

    /**
     * Resets every part that bind() may have changed; the setters only make views visible or
     * overwrite them when data exists, so they rely on this reset.
     */
    fun clear() {
        binding.itemImageGridArticleImageBorderLeft.setVisibility(GONE)
        binding.itemImageGridArticleImageBorderRight.setVisibility(GONE)
        binding.itemImageGridArticleTextHolder.setVisibility(GONE)
        binding.itemImageGridArticleGifImage.setVisibility(GONE)
        binding.itemImageGridArticleImage.setImageResource(0)
        binding.itemImageGridArticleImage.setBackgroundResource(0)
        binding.itemImageGridArticleTextTitle.setText(" ")
        binding.itemImageGridArticleDate.setText(" ")
        binding.itemImageGridArticleCommentCount.setText(" ")
    }

    fun bind(position: Int, article: Article) {
        // Without this reset, state from an earlier article would remain, such as the GIF marker
        // or a date when the new article's time is 0.
        clear()
        this.article = article
        setBackground(article)
        setImage(article)
        setTitle(article)
        setDate(article)
        setWriter(article)
        setCommentCount(article)
        setBorder(position)
    }

    fun bindClear() {
        // Unlike bind(), this leaves the text holder visible.
        clear()
        binding.itemImageGridArticleTextHolder.setVisibility(VISIBLE)
    }

    override fun getReadStateComment(): View {
        return binding.itemImageGridArticleCommentCount
    }

    override fun getReadStateViewTarget(): ViewWithConsumer {
        return ViewWithConsumer(
            binding.itemImageGridArticleTextTitle,
            SwitchInvoker(this, 12)
        )
    }

    fun setOnClickListenerFromArticleListAdapter(clickHandler: ClickHandler) {
        // One wrapped handler serves both targets; the action id, 0 for the comment count and 1
        // for the whole item, tells them apart.
        val clickHandler = ClickHandlerWrapper(clickHandler, this)
        binding.itemImageGridArticleCommentCount.onClick(
            debounce = true,
            block = ArticleClickAction(clickHandler, this, 0)
        )
        binding.itemImageGridArticle.onClick(
            debounce = true,
            block = ArticleClickAction(clickHandler, this, 1)
        )
    }

    fun setWriter(article: Article) {
        binding.itemImageGridArticleWriter.setText(
            if (article.isAnonymous()) resources.getString(
                R.string.ArticleItem_text_anonymous
            ) else article.getUsername()
        )
    }
}
