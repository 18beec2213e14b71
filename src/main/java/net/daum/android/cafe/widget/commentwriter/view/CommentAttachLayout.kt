/*
 * Shows the attachment preview above a comment writer in one of three modes: a single image, an
 * emoticon, or a scrolling strip of several images. The attachments list is the state all modes
 * share. Each setter clears or rewrites that list, then toggles which child view is visible.
 * updateLayoutForAttach then sets the remove button margins and bottom padding for single or multi
 * mode. Callers read the stored entries back through the getters, and clicks on the progress view,
 * the remove button and each strip item's remove icon go to the listener from
 * setChildClickListener.
 */
package net.daum.android.cafe.widget.commentwriter.view

import net.daum.android.cafe.databinding.CommentAttachImageItemBinding
import net.daum.android.cafe.databinding.CommentWriterAttachBinding
import net.daum.android.cafe.external.emoticon.EmoticonUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.kakao.emoticon.model.EmoticonViewParam

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.clearImage
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.model.commentwrite.CommentAttachment
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.v5.domain.model.error.BlackImageModel
import net.daum.android.cafe.v5.presentation.model.OtableCommentAttachment

class CommentAttachLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Read at click time by the strip items' remove handlers, so setting it after items are added
     * still reaches them.
     */
    private var childClickListener: OnClickListener? = null
    /**
     * Inflated with this view as parent, so the layout's children attach directly to it during
     * construction.
     */
    val binding = CommentWriterAttachBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds either one emoticon, one single image, or the images shown in the strip.
     */
    private val attachments = ArrayList<CommentAttachment>()

    /**
     * Multi mode uses 5 dp top and end margins on the remove button and no bottom padding; single
     * mode uses 14 dp top, 12 dp end and 14 dp bottom padding.
     */
    fun updateLayoutForAttach(isMulti: Boolean) {
        val params = binding.commentWriterAttachRemove.layoutParams as MarginLayoutParams
        params.topMargin = DensityUtil.dp2px(if (isMulti) 5 else 14)
        params.marginEnd = DensityUtil.dp2px(if (!isMulti) 12 else 5)
        binding.commentWriterAttachRemove.layoutParams = params
        setPadding(0, 0, 0, if (isMulti) 0 else DensityUtil.dp2px(14))
    }

    fun addMultipleAttachImages(attachments: List<CommentAttachment>) {
        // An empty list hides the whole layout and returns before the stored attachments are
        // touched.
        if (attachments.isEmpty()) {
            this.setGone()
            return
        }
        val targetAttach = this.attachments
        // Checked before any view changes: if a single image is on screen, it has to become a
        // strip item too.
        val singleShown = binding.commentWriterAttachImage.visibility == View.VISIBLE
        // Emoticons do not mix with images, so any stored emoticon is dropped before the new
        // images are appended.
        targetAttach.removeAll { it is CommentAttachment.Emoticon }
        targetAttach.addAll(attachments)
        val width = resources.getDimensionPixelSize(R.dimen.ocafe_comment_attachment_image_width)
        val height = resources.getDimensionPixelSize(R.dimen.ocafe_comment_attachment_image_height)
        // With a single image showing, the strip is built from every stored entry, so one shown
        // image plus two new ones gives three items; otherwise only the new images get views.
        for (attachment in if (singleShown) targetAttach.toList() else attachments) {
            val itemBinding = CommentAttachImageItemBinding.inflate(LayoutInflater.from(context))
            itemBinding.ivImage.loadBitmap(attachment.toCafeThumbnailImage().small, ImageLoadOption().centerCrop())
            itemBinding.ivRemove.setOnClickListener {
                // Removing the captured object keeps the list and the strip in step even after
                // other items were removed.
                this.attachments.remove(attachment)
                binding.llCommentWriterMultiPhotos.removeView(itemBinding.root)
                // The listener receives only the clicked view, so it has to read the new state
                // back through the getters.
                childClickListener?.onClick(it)
            }
            val params = LinearLayout.LayoutParams(width, height).apply {
                marginStart = DensityUtil.dp2px(2.5f)
            }
            binding.llCommentWriterMultiPhotos.addView(itemBinding.root, params)
        }
        binding.svCommentWriterMultiAttachImage.setVisible()
        binding.commentWriterAttachImage.setGone()
        binding.commentWriterAttachEmoticon.setGone()
        updateLayoutForAttach(true)
        this.setVisible()
        // Scroll to the newly added images once they are laid out.
        binding.svCommentWriterMultiAttachImage.postDelayed({
            binding.svCommentWriterMultiAttachImage.fullScroll(View.FOCUS_RIGHT)
        }, 1000)
    }

    /**
     * Resets every mode at once; the click listener is kept.
     */
    fun clear() {
        attachments.clear()
        binding.llCommentWriterMultiPhotos.removeAllViews()
        binding.commentWriterAttachImage.setGone()
        binding.commentWriterAttachEmoticon.setGone()
        binding.svCommentWriterMultiAttachImage.setGone()
        this.setGone()
    }

    /**
     * Returns the live list rather than a copy, so later changes here show in what the caller
     * holds.
     */
    fun getAllAttachObjects(): List<CommentAttachment> = attachments

    fun getAttachImageCount(): Int {
        // Only Image entries count; CafeImage and Emoticon entries are left out.
        return attachments.count { it is CommentAttachment.Image }
    }

    fun hasAttach(): Boolean = attachments.isNotEmpty()

    fun hasBlackImages(): Boolean = attachments.any(CommentAttachment::isBlackImage)

    fun markBlackImages(blackImages: List<BlackImageModel>) {
        // Matches by url. The labelled return leaves only the current inner lambda call, so
        // scanning goes on, and a flag is only ever set to true here.
        attachments.forEach { attach ->
            blackImages.forEach { blackImage ->
                if (blackImage.url == attach.url) {
                    attach.isBlackImage = true
                    return@forEach
                }
            }
        }
        postDelayed({ invalidate() }, 500)
    }

    /**
     * Each attach to a window hides the layout again, so content set earlier stays hidden until a
     * setter or showIfHasAttach shows it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.setGone()
        setBackgroundResource(R.color.dim_page)
        binding.commentWriterAttachImageProgress.apply {
            setProgressColor(R.color.ic_white)
        }
        binding.commentWriterAttachEmoticon.enableAutoSoundPlay(true)
        // Consume touches so they do not reach the views behind.
        setOnTouchListener { _, _ -> true }
    }

    fun restoreFromOtableAttachments(attachments: List<OtableCommentAttachment>) {
        // An emoticon takes priority: the first one is shown and the method returns from inside
        // let, ignoring any images.
        attachments.filterIsInstance<OtableCommentAttachment.Emoticon>()
            .firstOrNull()
            ?.also { setEmoticonViewParam(EmoticonUtil.urlToParam(it.image.origin)) }
            ?.let { return }

        attachments.filterIsInstance<OtableCommentAttachment.Image>()
            .map { CommentAttachment.Image(it.image.originOrEmpty(), it.name, it.size, it.mimeType) }
            .let { list -> addMultipleAttachImages(list) }
    }

    fun setAttachImage(attachment: CommentAttachment) {
        // An entry with an invalid url leaves the current state unchanged; otherwise it replaces
        // every stored attachment.
        if (!attachment.isValidUrl) return
        val targetAttach = attachments
        targetAttach.clear()
        binding.llCommentWriterMultiPhotos.removeAllViews()
        targetAttach.add(attachment)
        binding.commentWriterAttachImageProgress.setProgressing(true)
        // The spinner is turned off by whichever of the two load callbacks fires, so it also stops
        // after a failed load.
        binding.commentWriterAttachImage.loadBitmap(
            attachment.url, ImageLoadOption().centerCrop(),
            { binding.commentWriterAttachImageProgress.setProgressing(false) },
            { binding.commentWriterAttachImageProgress.setProgressing(false) })
        binding.commentWriterAttachImage.setVisible()
        binding.commentWriterAttachEmoticon.setGone()
        binding.svCommentWriterMultiAttachImage.setGone()
        updateLayoutForAttach(false)
        this.setVisible()
    }

    /**
     * Any attachment kind other than Emoticon, Image or CafeImage is ignored.
     */
    fun setAttachment(attachment: CommentAttachment) {
        if (attachment is CommentAttachment.Emoticon) {
            setEmoticonViewParam(EmoticonUtil.urlToParam(attachment.url))
        } else if (attachment is CommentAttachment.Image || attachment is CommentAttachment.CafeImage) {
            setAttachImage(attachment)
        }
    }

    /**
     * The same listener serves the progress view and the shared remove button, while strip items
     * reach it through childClickListener.
     */
    fun setChildClickListener(clickListener: OnClickListener) {
        this.childClickListener = clickListener
        binding.apply {
            commentWriterAttachImageProgress.setOnClickListener(clickListener)
            commentWriterAttachRemove.setOnClickListener(clickListener)
        }
    }

    /**
     * Replaces every stored attachment with a single emoticon entry whose url comes from
     * paramToUrl, made empty when that returns null.
     */
    fun setEmoticonViewParam(emoticonViewParam: EmoticonViewParam?) {
        binding.commentWriterAttachImage.clearImage()
        binding.llCommentWriterMultiPhotos.removeAllViews()
        binding.commentWriterAttachImageProgress.setProgressing(false)
        val targetAttach = attachments
        targetAttach.clear()
        targetAttach.add(CommentAttachment.Emoticon(EmoticonUtil.paramToUrl(emoticonViewParam).orEmpty()))
        binding.commentWriterAttachEmoticon.loadEmoticon(emoticonViewParam, null)
        binding.commentWriterAttachEmoticon.setVisible()
        binding.commentWriterAttachImage.setGone()
        binding.svCommentWriterMultiAttachImage.setGone()
        updateLayoutForAttach(false)
        this.setVisible()
    }

    /**
     * Shows the layout again only when something is stored, for example after onAttachedToWindow
     * hid it; it never hides the layout.
     */
    fun showIfHasAttach() {
        if (hasAttach()) this.setVisible()
    }
}
