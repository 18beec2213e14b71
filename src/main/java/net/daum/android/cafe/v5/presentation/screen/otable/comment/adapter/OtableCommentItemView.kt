package net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter.OtableCommentBinding
import emoticon.EmoticonParamConverter
import kotlin.math.roundToInt
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.comment.adapter.CommentEmoticonLongClickListener
import net.daum.android.cafe.extension.isAccessibilityEnabled
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setGone
import unnamed.setTextWithCafeLinkify
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOptions
import net.daum.android.cafe.external.imageload.loadImage
import unnamed.toDate
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.util.SpanBuilder
import unnamed.CafeTextUtils
import net.daum.android.cafe.util.linkable.LinkableMovementMethod
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.presentation.model.BadgeType
import net.daum.android.cafe.v5.presentation.model.CommentType
import net.daum.android.cafe.v5.presentation.model.OtableCommentAttachment
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.widget.popupwindow.CommentMenuPopup

class OtableCommentItemView(
    private val context: Context,
    private val binding: OtableCommentBinding,
    tableType: TableType,
    private val listener: CommentItemListener
) {
    private val mentionTextSizePx: Int

    init {
        binding.emoticonView.setChildOfRecyclerView(true)

        // Maps the comment font size setting to a text size in sp
        val sizeDp =
            when (SettingManager.getCommentFontSizeSetting()) {
                // Setting 0 gives 16sp and setting 2 gives 13sp; any other value, including an
                // unknown one, falls back to 15sp.
                0 -> 16
                2 -> 13
                else -> 15
            }

        binding.tvContent.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            sizeDp.toFloat()
        )
        binding.tvContent.movementMethod = LinkableMovementMethod.getInstance(context)
        // Mention text is one sp smaller than the body text, converted to pixels once here because
        // SpanBuilder takes a pixel size; at setting 2 that is 12sp, rounded to the nearest pixel.
        mentionTextSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            (sizeDp - 1).toFloat(),
            context.resources.displayMetrics
        ).roundToInt()
    }

    fun itemView(): View = binding.root

    fun bind(model: CommentListItem, isHighlighted: Boolean) {
        val comment = model.comment

        binding.itemCommentReply.setVisibleOrGone(comment.commentType == CommentType.REPLY)
        binding.root.setBackgroundResource(
            if (comment.didIWrite) {
                R.drawable.shape_rectangle_solid_bgmyitem
            } else {
                R.drawable.shape_rectangle_solid_bg_1
            }
        )
        binding.root.onClick(useGlobalDebounce = false) { listener.foldKeyboard() }
        binding.vCommentHighlight.setVisibleOrGone(isHighlighted)
        binding.vCommentHighlight.setBackgroundColor(
            ResourcesCompat.getColor(
                context.resources,
                if (comment.didIWrite) R.color.bg_my_item_press else R.color.bg_2,
                context.theme
            )
        )
        // Alpha is reset on every bind because item views are reused, so a highlight faded in for
        // an earlier item must not carry over.
        binding.vCommentHighlight.alpha = 0f
        if (isHighlighted) {
            binding.vCommentHighlight
                .animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(BaseFragment(this))
            // With accessibility on, the root is redrawn after the 300ms fade has had time to
            // finish.
            if (context.isAccessibilityEnabled()) {
                binding.root.postDelayed({ binding.root.invalidate() }, 500)
            }
        } else {
            // Clearing the listener before cancelling keeps a cancelled fade from reaching the
            // listener attached on an earlier bind.
            binding.vCommentHighlight.animate().setListener(null).cancel()
        }

        binding.itemCommentReply.setVisibleOrGone(comment.commentType == CommentType.REPLY)

        binding.sivImage.loadImage(
            comment.writer.image.small,
            ImageLoadOptions.borderCropKeepRatio.placeholder(R.drawable.image_default)
        )

        binding.tvAuthor.text = comment.writer.nickname
        // The shown time comes from updatedAt, so an edited comment shows its edit time rather
        // than its creation time.
        val createdAt = comment.updatedAt.toDate()
        binding.tvCreatedAt.text = DateUtil.formatTimeline(binding.root.context, createdAt)
        binding.flPostAuthorBadge.setVisibleOrGone(comment.isPostWriter)
        binding.ivIsBotCommentBadge.setVisibleOrGone(comment.badgeType == BadgeType.BOT)

        // Bold nickname marks any badge holder, which is separate from the bot and post-writer
        // badge views above.
        binding.tvAuthor.setTypeface(null, if (comment.hasBadge) Typeface.BOLD else Typeface.NORMAL)

        binding.tvRecommendCount.text = comment.recommendCount.toString()
        binding.ivNew.setVisibleOrGone(comment.isNew)

        binding.ivRecommendCount.isSelected = comment.didIRecommend
        binding.tvRecommendCount.isSelected = comment.didIRecommend

        // Avatar, nickname and time all open the same profile action.
        listOf(binding.tvAuthor, binding.sivImage, binding.tvCreatedAt).forEach {
            it.onClick { listener.onClickProfile(comment) }
        }

        // The longer debounce keeps rapid taps from sending repeated recommend toggles.
        binding.llRecommend.onClick(debounceInterval = 800) { listener.onClickRecommend(comment) }

        binding.llReply.onClick { listener.onClickReply(comment) }

        // Order inside the text is first-comment icon, then mention, then body, each skipped when
        // absent.
        val content =
            SpanBuilder().apply {
                if (comment.isFirstComment) {
                    appendVerticalCenteredIcon(context, R.drawable.badge_first_comment)
                    appendSpaceDp(context, 2)
                }
                val mentionedNickname = comment.mentionedNickname
                if (CafeTextUtils.isNotEmpty(mentionedNickname)) {
                    appendBoldAndSized("@$mentionedNickname", mentionTextSizePx)
                    appendSpaceDp(context, 4)
                }

                val contentText = comment.content
                if (CafeTextUtils.isNotEmpty(contentText)) {
                    append(contentText)
                }
            }.build()

        binding.tvContent.setTextWithCafeLinkify(content)

        // With no icon, mention or body the text view is removed so no empty line is left above
        // the attachment.
        binding.tvContent.setVisibleOrGone(content.isNotEmpty())

        // The minimum height leaves room for the first-comment icon even when the comment has no
        // other text.
        binding.tvContent.minHeight = if (comment.isFirstComment) DensityUtil.dp2px(20) else 0

        binding.tvContent.setOnClickListener { listener.foldKeyboard() }

        val attachments = comment.attachments

        // All attachment views are hidden first so a reused view never keeps the attachment of its
        // last comment.
        binding.clAttach.setGone()
        binding.emoticonView.setGone()
        binding.layoutPhoto.setGone()

        // Only the first emoticon is shown, and an emoticon excludes photos from display.
        val emoticon = attachments.filterIsInstance<OtableCommentAttachment.Emoticon>().firstOrNull()
        emoticon?.let {
            binding.clAttach.setVisible()
            binding.emoticonView.setVisible()
            // When the URL cannot be converted, the view keeps only the loading image and gets no
            // long-click handler.
            val emoticonParam = EmoticonParamConverter.urlToParam(emoticon.image.origin)
            if (emoticonParam != null) {
                binding.emoticonView.loadEmoticon(emoticonParam, null)
                binding.emoticonView.setOnLongClickListener(
                    CommentEmoticonLongClickListener(this, emoticonParam)
                )
            }
            binding.emoticonView.setImageResource(R.drawable.emoticon_loading)
            binding.emoticonView.setOnClickListener { listener.foldKeyboard() }
        }

        // Without an emoticon the photo layout receives the image attachments, possibly an empty
        // list.
        if (emoticon == null) {
            binding.clAttach.setVisible()
            val photoAttachments = attachments.filterIsInstance<OtableCommentAttachment.Image>()
            binding.layoutPhoto.setPhoto(photoAttachments)
        }

        bindCommentMenu(comment)
    }

    /**
     * The menu button is shown only to logged-in users and when the comment allows more buttons.
     */
    fun bindCommentMenu(postComment: OtablePostComment) {
        val isVisible = LoginFacade.isLoggedIn() && postComment.isShowMoreButtons()
        binding.ivMore.setVisibleOrGone(isVisible)

        binding.ivMore.onClick {
            // The popup is offset 15dp left and 4dp down from the more button.
            CommentMenuPopup.create(binding.ivMore, postComment, listener)
                .show(DensityUtil.dp2px(-15), DensityUtil.dp2px(4))

            TiaraTracker.click(Section.table, Page.comment_view, Layer.comment_more_btn)
        }
    }
}
