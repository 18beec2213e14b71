/*
 * Fills one comment row from an OtablePostComment and sends its taps to an OtableCommentAction
 * listener. The constructor fixes the content and mention text sizes from the comment font size
 * setting once per instance. Each bind call resets every view it touches, because one instance
 * serves many comments in turn. bind builds the content text from an optional first-comment badge,
 * a bold @mention and the body, then shows either one emoticon or the photo layout. An optional
 * highlight fades in and then out through HighlightFadeOut.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import databinding.ItemOtableCommentBinding
import net.daum.android.cafe.external.emoticon.EmoticonUtil
import kotlin.math.roundToInt
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setGone
import unnamed.setTextWithCafeLinkify
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import unnamed.toDate
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.DensityUtil
import unnamed.CafeTextUtils
import net.daum.android.cafe.util.linkable.CafeLinkMovementMethod
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.presentation.model.BadgeType
import net.daum.android.cafe.v5.presentation.model.CommentType
import net.daum.android.cafe.v5.presentation.model.OtableCommentAttachment
import net.daum.android.cafe.v5.presentation.model.OtablePostComment

/**
 * tableId and postId are only passed on to the photo layout.
 */
class OtableCommentItemView(
    private val context: Context,
    private val binding: ItemOtableCommentBinding,
    private val tableId: Long,
    private val postId: String,
    private val listener: OtableCommentAction,
) {
    /**
     * In px and one sp smaller than the content text. For example, setting 2 gives 13sp content
     * and 12sp mentions, which is 24px at a scaled density of 2.
     */
    private val mentionTextSizePx: Int

    init {
        binding.emoticonView.setChildOfRecyclerView(true)

        // Maps the comment font size setting to a text size in sp
        val sizeDp =
            when (SettingManager.commentFontSizeSetting) {
                // Any value other than 0 or 2 falls to 15.
                0 -> 16
                2 -> 13
                else -> 15
            }

        binding.tvContent.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            sizeDp.toFloat()
        )
        binding.tvContent.movementMethod = CafeLinkMovementMethod.getInstance(context)
        // Read only at construction, so a changed setting reaches only instances created after the
        // change.
        mentionTextSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            (sizeDp - 1).toFloat(),
            context.resources.displayMetrics
        ).roundToInt()
    }

    fun itemView(): View = binding.root

    /**
     * Every visibility, listener and alpha is set on each call, so nothing left over from the
     * previous comment stays on the row.
     */
    fun bind(comment: OtablePostComment, isHighlighted: Boolean) {

        binding.itemCommentReply.setVisibleOrGone(comment.commentType == CommentType.REPLY)
        binding.root.setBackgroundResource(
            if (comment.didIWrite) {
                R.drawable.shape_rectangle_solid_bgmyitem
            } else {
                R.drawable.shape_rectangle_solid_bg_1
            }
        )
        binding.root.setOnClickListener { listener.foldKeyboard() }
        binding.vCommentHighlight.setVisibleOrGone(isHighlighted)
        binding.vCommentHighlight.setBackgroundColor(
            ResourcesCompat.getColor(
                context.resources,
                if (comment.didIWrite) R.color.bg_my_item_press else R.color.bg_2,
                context.theme
            )
        )
        // Resetting alpha first means a reused row never shows a stale highlight. The full
        // highlight runs 300 ms in, holds 1000 ms, then takes 300 ms out.
        binding.vCommentHighlight.alpha = 0f
        if (isHighlighted) {
            binding.vCommentHighlight
                .animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(HighlightFadeOut(binding.vCommentHighlight))
            if (isAccessibilityEnabled()) {
                // Redraws the row 500 ms later, after the 300 ms fade-in has ended, and only while
                // an accessibility service is enabled.
                binding.root.postDelayed({ binding.root.invalidate() }, 500)
            }
        } else {
            // The listener is cleared before cancel because cancelling ends the animation. A kept
            // HighlightFadeOut would then start a fade-out on a row that is not highlighted.
            binding.vCommentHighlight.animate().setListener(null).cancel()
        }

        binding.itemCommentReply.setVisibleOrGone(comment.commentType == CommentType.REPLY)

        binding.sivImage.loadImage(
            comment.writer.image.small,
            ImageLoadOption.borderCropKeepRatio.placeholder(R.drawable.image_default)
        )

        binding.tvAuthor.text = comment.writer.nickname
        // The shown time is taken from updatedAt, not from a creation time.
        val createdAt = comment.updatedAt.toDate()
        binding.tvCreatedAt.text = DateUtil.formatTimeline(binding.root.context, createdAt)
        binding.flPostAuthorBadge.setVisibleOrGone(comment.isPostWriter)
        binding.ivIsBotCommentBadge.setVisibleOrGone(comment.badgeType == BadgeType.BOT)

        // Badge holders get a bold nickname; the style is set explicitly so a reused row loses an
        // earlier bold.
        binding.tvAuthor.setTypeface(null, if (comment.hasBadge) Typeface.BOLD else Typeface.NORMAL)

        binding.tvRecommendCount.text = comment.recommendCount.toString()
        binding.ivNew.setVisibleOrGone(comment.isNew)

        binding.ivRecommendCount.isSelected = comment.didIRecommend
        binding.tvRecommendCount.isSelected = comment.didIRecommend

        listOf(binding.tvAuthor, binding.sivImage, binding.tvCreatedAt).forEach {
            it.onClick { listener.onClickProfile(comment) }
        }

        binding.llRecommend.onClick(throttleMs = 800) { listener.onClickRecommend(comment) }

        binding.llReply.onClick { listener.onClickReply(comment) }

        val content =
            SpannableStringBuilder().apply {
                // The text is built in a fixed order: badge, mention, body. A first comment by
                // "kim" that replies to "lee" with "hi" becomes "[badge] @lee hi". If the badge
                // drawable is missing, only the plain space stays.
                if (comment.isFirstComment) {
                    ContextCompat.getDrawable(context, R.drawable.badge_first_comment)?.let { icon ->
                        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                        // The ImageSpan covers a single space, sized to the drawable's intrinsic
                        // bounds.
                        append(" ", ImageSpan(icon, ImageSpan.ALIGN_CENTER), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    append(" ")
                }
                val mentionedNickname = comment.mentionedNickname
                if (CafeTextUtils.isNotEmpty(mentionedNickname)) {
                    // start is taken before appending, so both spans cover exactly "@nickname" and
                    // not the trailing space.
                    val start = length
                    append("@$mentionedNickname")
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(AbsoluteSizeSpan(mentionTextSizePx), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(" ")
                }

                val contentText = comment.content
                if (CafeTextUtils.isNotEmpty(contentText)) {
                    append(contentText)
                }
            }

        binding.tvContent.setTextWithCafeLinkify(content)

        // The view is hidden only when there is no badge, mention or body. A first comment always
        // has at least one space, so it stays visible.
        binding.tvContent.setVisibleOrGone(content.isNotEmpty())

        // Reset to 0 for other comments so a reused row does not keep the 20 dp minimum.
        binding.tvContent.minHeight = if (comment.isFirstComment) DensityUtil.dp2px(20) else 0

        binding.tvContent.setOnClickListener { listener.foldKeyboard() }

        val attachments = comment.attachments

        // All attachment views are hidden first; only the branches below show them again.
        binding.clAttach.setGone()
        binding.emoticonView.setGone()
        binding.layoutPhoto.setGone()

        // Only the first emoticon attachment is used, and when one exists, image attachments are
        // not shown.
        val emoticon = attachments.filterIsInstance<OtableCommentAttachment.Emoticon>().firstOrNull()
        emoticon?.let {
            binding.clAttach.setVisible()
            binding.emoticonView.setVisible()
            val emoticonParam = EmoticonUtil.urlToParam(emoticon.image.origin)
            // If the URL yields no parameter, the emoticon is not loaded and no long-click is set,
            // yet the view stays visible.
            if (emoticonParam != null) {
                binding.emoticonView.loadEmoticon(emoticonParam, null)
                binding.emoticonView.setOnLongClickListener {
                    listener.onLongClickEmoticon(emoticonParam)
                    true
                }
            }
            binding.emoticonView.setImageResource(R.drawable.emoticon_loading)
            binding.emoticonView.setOnClickListener { listener.foldKeyboard() }
        }

        // clAttach is shown even when the image list is empty; setPhoto gets the list as it is.
        if (emoticon == null) {
            binding.clAttach.setVisible()
            val photoAttachments = attachments.filterIsInstance<OtableCommentAttachment.Image>()
            binding.layoutPhoto.setPhoto(tableId, postId, photoAttachments)
        }

        bindCommentMenu(comment)
    }

    /**
     * Public, so a caller can refresh just the more button without rebinding the whole row.
     */
    fun bindCommentMenu(postComment: OtablePostComment) {
        // The button needs both a logged-in user and the comment's own permission for more
        // buttons.
        val isVisible = LoginFacade.isLoggedIn && postComment.isShowMoreButtons()
        binding.ivMore.setVisibleOrGone(isVisible)

        binding.ivMore.onClick {
            // The comments screen opens the comment's menu at the more button.
            listener.onClickMore(binding.ivMore, postComment)

            TiaraTracker.click(Section.table, Page.comment_view, Layer.comment_more_btn)
        }
    }

    /**
     * Returns false when the service is unavailable or is not an AccessibilityManager.
     */
    private fun isAccessibilityEnabled(): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
}

/** After the highlight has faded in, it fades out again and hides. */
private class HighlightFadeOut(private val highlight: View) : AnimatorListenerAdapter() {
    /**
     * Starts the 300 ms fade-out 1000 ms after the fade-in ends. Clearing the listener stops the
     * fade-out's own end from calling this again and looping.
     */
    override fun onAnimationEnd(animation: Animator) {
        highlight.animate()
            .alpha(0f)
            .setStartDelay(1000)
            .setDuration(300)
            .setListener(null)
    }
}
