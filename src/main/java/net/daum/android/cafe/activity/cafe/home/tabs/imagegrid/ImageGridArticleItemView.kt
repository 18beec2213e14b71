/*
 * Renders one article cell in an image grid. It inflates its layout once and sets the title font
 * size from the settings. Each bind first clears every child view, then fills the background,
 * thumbnail, title, date, writer, comment count and border from the article and its grid position.
 * bindClear instead leaves an empty cell with only the text holder visible. Read-state handling
 * gets the comment-count view and a callback that styles the writer, date and title, and the click
 * wiring forwards whichever article is bound at tap time.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.imagegrid

import databinding.ItemImageGridArticleBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateCommentView
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateTarget
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setContentDescriptionWith
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Article
import unnamed.BadgedTextBuilder
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.setting.SettingManager
import unnamed.OnArticleClickListener
import java.util.Date
import unnamed.ArticleTitleFormatter

class ImageGridArticleItemView(context: Context) : FrameLayout(context), ReadStateCommentView {
    /**
     * Inflated once in init and attached to this view, so every setter writes into the same child
     * views.
     */
    var binding: ItemImageGridArticleBinding
    /**
     * Holds the most recently bound article and stays null until the first bind; bindClear leaves
     * it as it was.
     */
    var article: Article? = null

    init {
        binding = ItemImageGridArticleBinding.inflate(LayoutInflater.from(context), this, true)
        // Read only at construction, so a later change to the setting reaches only cells created
        // afterwards.
        binding.itemImageGridArticleTextTitle.textSize = SettingManager.articleTitleFontSizeSP.toFloat()
    }

    private fun setBackground(article: Article) {
        if (article.isMine) {
            setBackgroundResource(R.color.bg_my_item)
        } else {
            setBackgroundResource(R.color.bg_1)
        }
    }

    // The first item and odd positions get the left border, the others the right one.
    private fun setBorder(position: Int) {
        // Examples: position 0 gets left, 1 left, 2 right, 3 left, 4 right. Only one border is
        // shown because clearContent has hidden both just before.
        if (position == 0 || position % 2 == 1) {
            binding.itemImageGridArticleImageBorderLeft.visibility = VISIBLE
        } else {
            binding.itemImageGridArticleImageBorderRight.visibility = VISIBLE
        }
    }

    private fun setCommentCount(article: Article) {
        // The raw count is shown, so zero comments displays "0".
        binding.itemImageGridArticleCommentCount.text = article.commentCount.toString()
        binding.itemImageGridArticleCommentCount.setContentDescriptionWith(R.string.acc_comment_count_info, article.commentCount.toString())
    }

    private fun setDate(article: Article) {
        // A time of zero or below leaves the single space that clearContent wrote.
        if (article.regDateTime > 0) {
            val builder = BadgedTextBuilder(context)
            val date = Date(article.regDateTime)
            val text = DateUtil.formatArticleList(date)
            val contentDescription = DateUtil.defaultTimelineDate(date)
            // The short list-style text is what is shown, while the full timeline date is what is
            // spoken.
            builder.addText(text, contentDescription = contentDescription)

            if (article.isNewArticle) {
                builder.addNewBadge(true)
            }

            // The first element is the visible text with any new badge appended, and the second is
            // its content description.
            val pair = builder.buildWithContentDescription()
            binding.itemImageGridArticleDate.text = pair.first
            binding.itemImageGridArticleDate.contentDescription = pair.second
        }
    }

    private fun setImage(article: Article) {
        // With no image URL the image stays cleared and the GIF marker stays hidden.
        if (CafeStringUtil.isNotEmpty(article.imgurl)) {
            // A 220 by 220 cropped still frame is requested, so a GIF shows a still frame and the
            // marker below flags it.
            val stillUrl: String? = ThumbnailUrls.convertImageSize(article.imgurl, ImageSpec.CropSpec(220, 220).stillImage())
            // The decompiled code passed a load callback built with this view; what it did is unknown.
            binding.itemImageGridArticleImage.loadImage(stillUrl)

            val attachedItem = article.attachedItem
            if (attachedItem?.isGifImage == true) {
                binding.itemImageGridArticleGifImage.visibility = VISIBLE
            }
        }
    }

    private fun setTitle(article: Article) {
        binding.itemImageGridArticleTextTitle.text = ArticleTitleFormatter.getSpannedArticleTitle(context, article)
        // Sets the whole cell's content description, not just the title's.
        contentDescription = article.plainTextOfName
    }

    /**
     * Resets everything that bind may set only conditionally, so a reused view keeps nothing from
     * its previous article.
     */
    fun clearContent() {
        binding.itemImageGridArticleImageBorderLeft.visibility = GONE
        binding.itemImageGridArticleImageBorderRight.visibility = GONE
        binding.itemImageGridArticleTextHolder.visibility = GONE
        binding.itemImageGridArticleGifImage.visibility = GONE
        binding.itemImageGridArticleImage.setImageResource(0)
        binding.itemImageGridArticleImage.setBackgroundResource(0)
        binding.itemImageGridArticleTextTitle.text = " "
        binding.itemImageGridArticleDate.text = " "
        binding.itemImageGridArticleCommentCount.text = " "
    }

    fun bind(position: Int, item: Article) {
        // This must run first, because setDate, setImage and setBorder write only for some inputs.
        clearContent()
        this.article = item

        setBackground(item)
        setImage(item)
        setTitle(item)
        setDate(item)
        setWriter(item)
        setCommentCount(item)
        setBorder(position)
    }

    fun bindClear() {
        // The text holder is shown here, whereas bind leaves it hidden.
        clearContent()
        binding.itemImageGridArticleTextHolder.visibility = VISIBLE
    }

    override fun getReadStateComment(): View {
        return binding.itemImageGridArticleCommentCount
    }

    override fun getReadStateViewTarget(): ReadStateTarget {
        return ReadStateTarget(binding.itemImageGridArticleTextTitle) { visited: Boolean ->
            // Own articles are never shown in the read state.
            val read = visited && (this@ImageGridArticleItemView.article == null || !this@ImageGridArticleItemView.article!!.isMine)
            // These flags switch the writer, date and title to their selected (read) state, and a
            // false value turns it back off.
            binding.itemImageGridArticleWriter.isSelected = read
            binding.itemImageGridArticleDate.isSelected = read
            binding.itemImageGridArticleTextTitle.isSelected = read

            if (read) {
                // The title is rebuilt from the head content, name and bold flag with an empty
                // final argument.
                binding.itemImageGridArticleTextTitle.text = ArticleTitleFormatter.getSpannedTitle(
                    binding.itemImageGridArticleTextTitle.context,
                    article!!.headContent,
                    article!!.plainTextOfName,
                    article!!.nameBold,
                    ""
                )
            }
        }
    }

    fun setWriter(article: Article) {
        // Anonymous articles show a fixed string instead of the username.
        binding.itemImageGridArticleWriter.text =
            if (article.isAnonymous) resources.getString(R.string.ArticleItem_text_anonymous) else article.username
    }

    fun setOnClickListenerFromArticleListAdapter(onArticleClickListener: OnArticleClickListener) {
        // The clicked view is passed on, so the listener tells a tap on the comment count from one
        // on the cell.
        binding.itemImageGridArticleCommentCount.setOnClickListener { onArticleClickListener.onClick(it, article) }
        // The article is looked up at tap time, so listeners set once keep working after
        // rebinding.
        binding.itemImageGridArticle.onClick {
            onArticleClickListener.onClick(binding.itemImageGridArticle, article)
        }
    }
}
