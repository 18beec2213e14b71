/*
 * Shows one comment's writer and text in the image viewer and switches it between a one-line
 * collapsed view and a full expanded view. setEventListener and setComment must both run before
 * any click, expand or collapse, because eventListener and comment are lateinit and read there.
 * expand and collapse animate tvCommentText for 300 ms, and 200 ms in they apply the final text
 * settings. refreshTextLayout rebuilds those settings from the collapsed flag alone.
 */
package net.daum.android.cafe.activity.image

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.util.CafeTextBuilder
import unnamed.CafeTextUtils
import unnamed.CollapseAnimatorListener
import unnamed.CommentEventListener
import unnamed.ViewImageViewerCommentBinding
import net.daum.android.cafe.extension.fromHtml

class ImageCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ViewImageViewerCommentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Target height for the collapse animation, applied through TextView height in pixels; it
     * stays 0 unless a caller sets it.
     */
    var collapsedHeight = 0

    private lateinit var eventListener: CommentEventListener

    private var collapsed = true

    private lateinit var comment: Comment

    init {
        binding.llMore.onClick { onMoreButtonClick() }
        binding.llLandingBtn.onClick { onLandingButtonClick() }
        binding.llLandingArea.onClick { onLandingAreaClick() }
        binding.root.onClick { collapse() }
        binding.root.isClickable = false

        // Assumes llCommentArea carries a LayoutTransition. Changes animate in 150 ms, and changes
        // caused by disappearing views wait 80 ms before they start.
        binding.llCommentArea.layoutTransition.apply {
            setDuration(150)
            setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 80)
        }
    }

    private fun onMoreButtonClick() {
        eventListener.onExpand()
        expand()
    }

    /**
     * When the viewer was opened from the comment screen, a tap only collapses. Otherwise the
     * listener lands on the comment view with this comment.
     */
    private fun onLandingButtonClick() {
        if (eventListener.isFromComment) {
            collapse()
        } else {
            eventListener.landCommentToCommentView(comment)
        }
    }

    /**
     * Same rule as onLandingButtonClick, for taps on the surrounding area.
     */
    private fun onLandingAreaClick() {
        if (eventListener.isFromComment) {
            collapse()
        } else {
            eventListener.landCommentToCommentView(comment)
        }
    }

    private fun expand() {
        collapsed = false
        setMoreButtonEnabled(false)
        binding.tvCommentText.ellipsize = null
        binding.tvCommentText.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.tvCommentText.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.llLandingArea.visibility = if (eventListener.isCurated()) View.VISIBLE else View.GONE
        binding.tvCommentWriterText.ellipsize = TextUtils.TruncateAt.MARQUEE

        // With a single target value, ObjectAnimator takes the current maxLines as the start and
        // steps it toward Integer.MAX_VALUE over 300 ms.
        val animator = ObjectAnimator
            .ofInt(binding.tvCommentText, "maxLines", Integer.MAX_VALUE)
            .setDuration(300)

        animator.start()

        // At 200 ms, before the animation ends, the unlimited line count is fixed and the writer
        // name may wrap.
        binding.root.postDelayed({
            binding.tvCommentText.maxLines = Integer.MAX_VALUE
            binding.tvCommentWriterText.isSingleLine = false
        }, 200)

        eventListener.onExpand()
    }

    fun collapse() {
        collapsed = true
        setMoreButtonEnabled(true)
        binding.tvCommentWriterText.isSingleLine = true
        binding.tvCommentWriterText.ellipsize = TextUtils.TruncateAt.END
        binding.llLandingArea.visibility = View.GONE

        // Shrinks the text view's height to collapsedHeight over 300 ms. The 200 ms callback then
        // calls refreshTextLayout, which restores one ellipsized line and a WRAP_CONTENT height.
        val animator = ObjectAnimator.ofInt(binding.tvCommentText, "height", collapsedHeight).setDuration(300)
        animator.addListener(CollapseAnimatorListener(this))
        animator.start()

        binding.root.postDelayed({
            refreshTextLayout()
        }, 200)

        eventListener.onCollapse()
    }

    /**
     * Collapsed gives one ellipsized line with the more button enabled, and expanded gives
     * unlimited lines with it disabled. Resetting the layoutParams drops any fixed height left by
     * the collapse animation. The scroll view returns to the top.
     */
    fun refreshTextLayout() {
        if (collapsed) {
            setMoreButtonEnabled(true)
            binding.tvCommentText.ellipsize = TextUtils.TruncateAt.END
            binding.tvCommentText.maxLines = 1
        } else {
            setMoreButtonEnabled(false)
            binding.tvCommentText.ellipsize = null
            binding.tvCommentText.maxLines = Integer.MAX_VALUE
        }
        binding.tvCommentText.visibility = if (!isCommentBlank()) View.VISIBLE else View.GONE
        (binding.tvCommentText.layoutParams as ViewGroup.LayoutParams).let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.tvCommentText.layoutParams = it
            binding.svCommentText.scrollTo(0, 0)
        }
    }

    fun isCollapsed() = collapsed

    fun setComment(comment: Comment) {
        this.comment = comment

        // An empty username hides the whole writer row.
        if (CafeTextUtils.isEmpty(comment.username)) {
            binding.llCommentWriter.visibility = View.GONE
        } else {
            setMoreButtonEnabled(true)
            binding.llCommentWriter.visibility = View.VISIBLE
            val ivCommentWriterPic = binding.ivCommentWriterPic
            ivCommentWriterPic.loadBitmap(comment.userProfileImg, ImageLoadOption.profileCircleIcon)
            binding.tvCommentWriterText.text = comment.username
        }

        val textBuilder = CafeTextBuilder()
        val string = htmlToSpannable(this.comment.content)
        // For blank content the text view is hidden and its previous text is left in place.
        // Otherwise the new text is set and refreshTextLayout applies the current state.
        if (isCommentBlank()) {
            binding.tvCommentText.visibility = View.GONE
        } else {
            textBuilder.append(string)
            binding.tvCommentText.text = textBuilder.build()
            refreshTextLayout()
        }
    }

    fun setEventListener(listener: CommentEventListener) {
        eventListener = listener
    }

    fun setMoreButtonEnabled(enabled: Boolean) {
        binding.llMore.isEnabled = enabled
    }

    /**
     * Content "\n" becomes "<br/>", renders as a line break, and trims to empty because every
     * character up to space is removed, so it counts as blank.
     */
    fun isCommentBlank(): Boolean {
        return CafeTextUtils.isEmpty(htmlToSpannable(comment.content).toString().trim { it <= ' ' })
    }

    companion object {
        /**
         * Raw newlines become <br/> so line breaks survive HTML parsing, and "&num" is escaped so
         * it shows as typed instead of starting an entity. For example, "a\nb" is parsed as
         * "a<br/>b".
         */
        fun htmlToSpannable(html: String): SpannableString {
            val source = html
                .replace("\n", "<br/>")
                .replace("&num", "&amp;num")
            return SpannableString(source.fromHtml())
        }
    }

}
