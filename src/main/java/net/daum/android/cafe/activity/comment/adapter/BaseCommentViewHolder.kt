/*
 * Builds the RecyclerView view holders for comment rows: a full comment row, a placeholder row for
 * a blocked comment, and a compact row. Each holder is made through its companion create, which
 * inflates the binding and sets up anything that stays the same for every row. Binding then fills
 * the reused views from a Comment, so every view it touches gets a value on each call. The full
 * and blocked rows share bindCommentHighlight, which fades in a tinted overlay. The full row works
 * out its visibility flags first, then builds the text in bindCommentContent, then loads
 * attachments, and passes clicks to CommentItemListener.
 */
package net.daum.android.cafe.activity.comment.adapter

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.daum.android.cafe.external.imageload.ImageLoadOption
import android.graphics.Bitmap
import java.util.function.Consumer
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.util.CafeTextBuilder
import net.daum.android.cafe.util.linkable.WebLinkAnnotator
import net.daum.android.cafe.util.RoleHelper
import net.daum.android.cafe.databinding.BlockedCommentItemBinding
import net.daum.android.cafe.util.linkable.CafeLinkMovementMethod
import unnamed.CafeTextUtils
import androidx.core.content.res.ResourcesCompat
import unnamed.CommentItemBinding
import net.daum.android.cafe.databinding.CompactCommentItemBinding
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.R
import unnamed.SwitchTouchListener
import net.daum.android.cafe.external.emoticon.EmoticonUtil

/**
 * Sealed, so the row kinds are fixed to the holders in this file and an adapter can branch on them
 * exhaustively.
 */
sealed class BaseCommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        const val EMOTICON_FRAGMENT_TAG = "EmoticonInfoDialogFragment"
    }

    /**
     * Adds a highlight overlay view to a holder, which each subclass supplies from its own
     * binding.
     */
    sealed class HighlightViewHolder(itemView: View) : BaseCommentViewHolder(itemView) {

        abstract val highlight: View

        /**
         * The overlay colour follows the row background: the "my item" colour when the comment's
         * userid equals the signed-in user's. With no user info, that is true only when the
         * comment's userid is also null.
         */
        fun bindCommentHighlight(comment: Comment, myUserInfo: Member?, isHighlight: Boolean) {
            val context = highlight.context
            val isMyCommentLayout = comment.userid == myUserInfo?.userid
            highlight.visibility = if (isHighlight) View.VISIBLE else View.GONE
            highlight.setBackgroundColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (isMyCommentLayout) R.color.bg_my_item else R.color.bg_2,
                    context.theme
                )
            )
            // Starts from fully transparent on every bind, so a reused row never shows a leftover
            // overlay before the fade begins.
            highlight.alpha = 0.0f
            // When highlighted, the overlay fades from alpha 0 to 1 over 200 ms and
            // AnimationEndFadeListener is attached to that animation.
            if (isHighlight) {
                highlight.animate()
                    .alpha(1.0f)
                    .setDuration(200)
                    .setListener(AnimationEndFadeListener(highlight))
            } else {
                // The listener is cleared before cancel because ViewPropertyAnimator reports a
                // cancelled animation to its listener. Without this, the old listener would run
                // for a row that is no longer highlighted.
                highlight.animate().setListener(null).cancel()
            }
        }

        /**
         * mentionTextSize is a size in sp. It sets the content text size at creation and the size
         * of the mention prefix. When it is null, the mention is left out of the visible text.
         */
        class CommentViewHolder internal constructor(
            val binding: CommentItemBinding,
            private val actionListener: CommentItemListener,
            private val mentionTextSize: Int? = null
        ) : HighlightViewHolder(binding.root) {
            /**
             * These movie flags are written at the start of each bind and read later in the same
             * bind and by bindCommentContent.
             */
            private var isMyMovie = false
            private var isOtherMovie = false

            override val highlight: View = binding.vHighlight

            private fun View.setViewVisible(isVisible: Boolean) {
                this.visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            fun bind(
                comment: Comment,
                article: Article?,
                board: Board?,
                myUserInfo: Member?,
                isMine: Boolean,
                isFirstComment: Boolean,
                highlightKeyword: String?,
                isHighlightBlocked: Boolean
            ) {
                // The flags are reset here because the holder is reused, so values from a previous
                // comment must not carry over.
                isMyMovie = false
                isOtherMovie = false
                // A movie counts only when the comment has no image. A "MY" movieType gets the
                // tappable thumbnail, and any other type is treated as an external movie.
                if (!comment.hasImage() && comment.hasMovie()) {
                    if (comment.movieType == "MY") {
                        isMyMovie = true
                    } else {
                        isOtherMovie = true
                    }
                }
                val isMyCommentLayout = comment.userid == myUserInfo?.userid
                binding.root.setBackgroundResource(if (isMyCommentLayout) R.color.bg_my_item else R.color.bg_1_white)
                binding.root.setOnClickListener { actionListener.foldKeyboard() }
                // A blank username alone makes the row anonymous, even when the board is not
                // anonymous. Invalidated comments are also blinded.
                val isAnonymousCafe = (board != null && board.isAnonymous) || CafeTextUtils.isEmpty(comment.username)
                val isBlindComment = isAnonymousCafe || comment.isInvalidated || comment.hidden && CafeTextUtils.isEmpty(comment.username)
                val isNicknameCoverRequired = comment.nickcover
                val isOwner = RoleHelper.isOwner(comment.userid, myUserInfo)
                binding.ivReply.setViewVisible(comment.isReply)
                // The profile image is hidden for blind or nickname-covered comments, but the
                // bitmap load below still runs in every case.
                binding.ivProfile.setViewVisible(!isBlindComment && !isNicknameCoverRequired)
                binding.ivProfile.loadBitmap(
                    ThumbnailUrls.convertImageSize(
                        comment.userProfileImg,
                        ImageSpec.CropSpec(100, 100).stillImage()
                    ),
                    ImageLoadOption.profileCircleIcon
                )
                listOf(binding.ivProfile, binding.tvName, binding.tvDate).forEach {
                    it.setOnClickListener { actionListener.onClickProfile(comment) }
                }
                // Example: on an anonymous board, the article owner's valid comment keeps the name
                // wrapper visible. The branch below then hides the name, shows only the writer
                // badge if the comment is readable, and removes the 2dp top padding.
                binding.tlNameWrapper.setViewVisible(!isBlindComment || comment.articleOwner && !comment.isInvalidated)
                if (comment.articleOwner && isAnonymousCafe) {
                    binding.tvName.setViewVisible(false)
                    binding.flWriterBadge.setViewVisible(comment.readable)
                    binding.tlNameWrapper.setPadding(0, 0, 0, 0)
                } else {
                    binding.tvName.setViewVisible(true)
                    binding.flWriterBadge.setViewVisible(comment.articleOwner && comment.readable)
                    binding.tlNameWrapper.setPadding(0, UIUtil.dp2px(2), 0, 0)
                    binding.tvName.text = Html.fromHtml(comment.username)
                }
                binding.tvDate.setViewVisible(!comment.isInvalidated)
                binding.tvDate.text = Html.fromHtml(comment.formattedDate)
                binding.ivNew.setViewVisible(!comment.isInvalidated && comment.new)
                binding.llDateAndNewBadge.setViewVisible(!comment.isInvalidated)
                val context = binding.root.context
                // Grey text is used for invalidated comments, and for hidden comments with no
                // username when the viewer does not own the comment. All other comments use the
                // normal text colour.
                val contentTextColorId = if (comment.hidden && CafeTextUtils.isEmpty(comment.username) && !isOwner || comment.isInvalidated) {
                    R.color.type_4
                } else {
                    R.color.type_1
                }
                binding.tvContent.setTextColor(ResourcesCompat.getColor(context.resources, contentTextColorId, context.theme))
                // The owner of the comment is never blinded, even when highlights are blocked.
                val isBlind = isHighlightBlocked && !isOwner
                bindCommentContent(
                    context = binding.root.context,
                    comment = comment,
                    isFirstComment = isFirstComment,
                    highlightKeyword = highlightKeyword,
                    isBlind = isBlind
                )
                // This reads tvContent's length, so it must run after bindCommentContent has set
                // the text. The gap appears only when there is both text and some attachment.
                binding.vContentSpace.setViewVisible(binding.tvContent.length() > 0 && (comment.hasEmoticon() || comment.hasSticker() || comment.hasImage() || comment.hasMovie()))
                val hasEmoticon = comment.hasEmoticon()
                // These three cases exclude each other. Image plus sticker plus emoticon shows the
                // emoticon view. Image plus sticker shows the sticker. An image alone shows the
                // thumbnail. For example, hasImage = true and hasSticker = true with no emoticon
                // picks the sticker view only.
                val hasEmoticonAndImage = comment.hasImage() && comment.hasSticker() && hasEmoticon
                val hasSticker: Boolean = comment.hasImage() && comment.hasSticker() && !hasEmoticon
                val hasImage: Boolean = comment.hasImage() && !comment.hasSticker() && !hasEmoticon
                val hasMovieOnly: Boolean = !comment.hasImage() && comment.hasMovie()
                binding.evAttachEmoticon.setViewVisible(hasEmoticonAndImage)
                val emoticonAttach = EmoticonUtil.urlToParam(comment.fileKey)
                // The loading drawable is set before loadEmoticon is started, so a load that ends
                // at once (a cached emoticon) is not covered by it.
                binding.evAttachEmoticon.setImageResource(R.drawable.emoticon_loading)
                if (hasEmoticonAndImage && emoticonAttach != null) {
                    binding.evAttachEmoticon.loadEmoticon(emoticonAttach, null)
                }
                binding.evAttachEmoticon.setOnClickListener { binding.root.performClick() }
                // Returns false when the fileKey gives no emoticon key, so the long press is not
                // consumed.
                binding.evAttachEmoticon.setOnLongClickListener {
                    val emoticonKey = emoticonAttach ?: return@setOnLongClickListener false
                    actionListener.showEmoticonInfo(emoticonKey)
                    true
                }
                binding.ivAttachSticker.setViewVisible(hasSticker)
                // The call is made even when there is no sticker, passing null instead of skipping
                // it.
                binding.ivAttachSticker.loadImage(if (hasSticker) comment.downUrl else null)
                binding.ivAttachImage.setViewVisible(hasImage)
                // The GIF badge starts hidden and is shown only from the load callback, so a
                // reused row doesn't keep it while a new image loads.
                binding.ivAttachImageGif.setViewVisible(false)
                binding.vAttachImageBorder.setViewVisible(hasImage)
                val attachImageUrl = if (hasImage) {
                    ThumbnailUrls.convertImageSize(comment.downUrl, ImageSpec.CropSpec(220, 220).stillImage())
                } else {
                    null
                }
                binding.ivAttachImage.loadBitmap(
                    attachImageUrl,
                    ImageLoadOption().placeholder(R.drawable.img_placeholder_commentimg).centerCrop(),
                    Consumer<Bitmap> {
                        if (hasImage) {
                            // The badge depends only on the thumbnail URL ending in "gif", not on
                            // the decoded bitmap.
                            binding.ivAttachImageGif.setViewVisible(attachImageUrl?.endsWith("gif") == true)
                        }
                    },
                )
                binding.ivAttachImage.setOnClickListener(if (hasImage) View.OnClickListener { actionListener.onClickAttachImage(comment) } else null)
                binding.ivAttachMovie.setViewVisible(isMyMovie)
                binding.ivAttachMoviePlay.setViewVisible(false)
                binding.vAttachMovieBorder.setViewVisible(isMyMovie)
                // The URL is loaded for any movie-only comment, including non-"MY" ones, though
                // the thumbnail view is visible only for "MY".
                val attachMoveUrl = if (hasMovieOnly) comment.downUrl else null
                binding.ivAttachMovie.loadBitmap(
                    attachMoveUrl,
                    ImageLoadOption().placeholder(R.drawable.img_placeholder_commentmov).centerCrop(),
                    Consumer<Bitmap> {
                        // The play icon appears only after the thumbnail has loaded, and only for
                        // the user's own movie type.
                        binding.ivAttachMoviePlay.setViewVisible(isMyMovie)
                    },
                )
                binding.ivAttachMovie.setOnClickListener(if (isMyMovie) View.OnClickListener { actionListener.onClickAttachMovie(comment) } else null)
                // The menu is hidden when RoleHelper disallows it, and also when the comment is
                // the user's own and isMine is set.
                binding.ivMenu.setViewVisible(RoleHelper.isEnableShowCommentMenu(board, comment, myUserInfo, article?.userid) && (!RoleHelper.isOwner(comment.userid, myUserInfo) || !isMine))
                binding.ivMenu.setOnClickListener { actionListener.onClickMenu(comment) }
            }

            /**
             * Builds the content text as badges, then the mention, then the comment body. A
             * parallel accessibility description is built in the same order, so screen readers
             * hear the badge names in place of the icons.
             */
            private fun bindCommentContent(
                context: Context,
                comment: Comment,
                isFirstComment: Boolean,
                highlightKeyword: String?,
                isBlind: Boolean
            ) {
                val textBuilder = CafeTextBuilder()
                val accDesc = CafeTextBuilder()
                var isBadgeVisible = false
                if (isFirstComment && !comment.isInvalidated) {
                    textBuilder.appendVerticalCenteredIcon(context, R.drawable.badge_first_comment)
                    textBuilder.appendSpaceDp(context, 2)
                    accDesc.append(context.getString(R.string.acc_first_comment) + ",")
                    isBadgeVisible = true
                }
                if (comment.hidden && !comment.isInvalidated) {
                    textBuilder.appendVerticalCenteredIcon(context, R.drawable.ico_28_secret)
                    accDesc.append(context.getString(R.string.acc_secret_comment) + ",")
                    isBadgeVisible = true
                }
                // Sets the minimum height so a badge-only line keeps at least 20dp of height.
                // Without a badge the text view can collapse fully.
                binding.tvContent.minHeight = if (isBadgeVisible) UIUtil.dp2px(20) else 0
                val mentionStr = comment.mentionNickname
                if (CafeTextUtils.isNotEmpty(mentionStr)) {
                    // The mention is drawn 1sp smaller than the content. For example,
                    // mentionTextSize 15 becomes 14sp, converted to pixels with the display
                    // metrics and rounded. The trailing space and the spoken "@name" are added
                    // even when the size is null.
                    if (mentionTextSize != null) {
                        textBuilder.appendBoldAndSized(
                            Html.fromHtml("@$mentionStr"),
                            Math.round(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    (mentionTextSize - 1).toFloat(),
                                    binding.root.resources.displayMetrics
                                )
                            )
                        )
                    }
                    textBuilder.appendSpaceDp(context, 4)
                    accDesc.append("@$mentionStr ")
                }
                val content = comment.content
                if (CafeTextUtils.isNotEmpty(content)) {
                    // Newlines become <br/> so that Html.fromHtml, which collapses whitespace,
                    // keeps the line breaks. "&num" is escaped so it is shown literally instead of
                    // being read as an entity.
                    val uncheckedHtml = content.replace("\n", "<br/>").replace("&num", "&amp;num")
                    val text: Spannable
                    // This path keeps the HTML styling spans. It is used when there is no keyword,
                    // or when the text is blinded, invalidated, or hidden and unreadable. An empty
                    // keyword must take this path, because the search loop below would never move
                    // forward with a zero-length match.
                    if (CafeTextUtils.isEmpty(highlightKeyword) ||
                        isBlind ||
                        comment.isInvalidated ||
                        comment.hidden && !comment.readable
                    ) {
                        text = SpannableString(Html.fromHtml(uncheckedHtml))
                        WebLinkAnnotator.addWebLinks(text, true, isOtherMovie)
                    } else {
                        // The highlight path turns the HTML into a plain string, so any HTML
                        // styling is lost and only the keyword spans and web links are applied.
                        val plainText = Html.fromHtml(uncheckedHtml).toString()
                        text = SpannableString(plainText)
                        // Marks every case-insensitive occurrence of the keyword
                        highlightKeyword?.let { highlight ->
                            val keywordLen = highlight.length
                            var index = 0
                            val length = plainText.length
                            while (index < length) {
                                val locale = Locale.getDefault()
                                val matchIdx = plainText.lowercase(locale).indexOf(
                                    highlight.lowercase(Locale.getDefault()),
                                    index
                                )
                                if (matchIdx == -1) break
                                text.setSpan(
                                    BackgroundColorSpan(binding.root.resources.getColor(R.color.highlight)),
                                    matchIdx, matchIdx + keywordLen,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Scanning continues after the end of each match, so matches do
                                // not overlap. For example, keyword "bc" in "Abcabc" marks
                                // positions 1 to 3 and 4 to 6, then the search returns -1.
                                index = matchIdx + keywordLen
                            }
                        }
                        WebLinkAnnotator.addWebLinks(text, true, isOtherMovie)
                    }
                    textBuilder.append(text)
                    // The raw content string is appended here, not the parsed text.
                    accDesc.append(content)
                }
                binding.tvContent.text = textBuilder.build()
                binding.tvContent.contentDescription = accDesc.build()
                // The content view is hidden when badges, mention and body all produced nothing.
                binding.tvContent.setViewVisible(binding.tvContent.length() > 0)
                binding.tvContent.setOnClickListener { binding.root.performClick() }
            }

            companion object {

                /**
                 * Sets up the parts that do not change per comment: the text size, the link
                 * movement method, and touch listeners on the two attachment thumbnails. bind does
                 * not touch these, so they are set up only here.
                 */
                fun create(
                    parent: ViewGroup,
                    listener: CommentItemListener,
                    mentionTextSize: Int? = null
                ): CommentViewHolder {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = CommentItemBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                    // setChildOfRecyclerView(true) is called once here, before any bind loads an
                    // emoticon into this view.
                    binding.evAttachEmoticon.setChildOfRecyclerView(true)
                    mentionTextSize?.let { binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
                    binding.tvContent.movementMethod = CafeLinkMovementMethod.getInstance(binding.root.context)
                    binding.ivAttachImage.setOnTouchListener(SwitchTouchListener(2))
                    binding.ivAttachMovie.setOnTouchListener(SwitchTouchListener(2))
                    return CommentViewHolder(binding, listener, mentionTextSize)
                }
            }
        }

        /**
         * A collapsed row for a blocked comment. Its only action hands the comment to
         * onClickUnblock.
         */
        class BlockedCommentViewHolder internal constructor(
            val binding: BlockedCommentItemBinding,
            val onClickUnblock: (Comment) -> Unit
        ) : HighlightViewHolder(binding.root) {
            override val highlight: View = binding.vHighlight

            fun bind(comment: Comment) {
                binding.ivReply.visibility = if (comment.isReply) View.VISIBLE else View.GONE
                val params = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                val dp18 = UIUtil.dp2px(18)
                // A reply row has no left margin, since the reply icon takes that space. Other
                // rows get 18dp on the left. The right margin is always 18dp.
                params.setMargins(if (comment.isReply) 0 else dp18, 0, dp18, 0)
                // The params are assigned back so the margin change is applied to the layout.
                binding.tvTitle.layoutParams = params
                binding.btnUnblock.setOnClickListener { onClickUnblock(comment) }
            }

            companion object {

                fun create(parent: ViewGroup, onClickUnblock: (Comment) -> Unit): BlockedCommentViewHolder {
                    val binding = BlockedCommentItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return BlockedCommentViewHolder(binding, onClickUnblock)
                }
            }
        }
    }

    /**
     * Only inflates its layout and offers no bind method here, so the shown code sets no views on
     * this row.
     */
    class CompactCommentViewHolder internal constructor(
        val binding: CompactCommentItemBinding
    ) : BaseCommentViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): CompactCommentViewHolder {
                val binding = CompactCommentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CompactCommentViewHolder(binding)
            }
        }
    }
}
