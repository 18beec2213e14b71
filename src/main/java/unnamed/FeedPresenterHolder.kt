/*
 * Binds one article entry of the subscription feed into a RecyclerView row and sends taps on it to
 * a FeedPresenter. create inflates the row's binding, and bind then fills the profile image,
 * names, type label, date, comment count, title, content and optional thumbnail before setting
 * padding and click handlers. Rows are recycled, so most view states are set in both branches
 * rather than left over from a previous item. The more menu hands its two actions to a
 * FeedItemClickListener built from this holder and the item.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat

import net.daum.android.cafe.activity.myfeed.subscribe.entity.ThumbnailType
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.extension.setVisibleOrInVisible
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.util.CafeTextBuilder
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.widget.CafeDialog
import java.util.Date

class FeedPresenterHolder(
    @JvmField val binding: SubscribeContentItemBinding,
    @JvmField val listener: FeedPresenter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Labels are indexed by the item type's ordinal, so the string array's order must follow the
     * type's declaration order; an ordinal past the array's end throws.
     */
    private val subscribeTypes = itemView.context.resources.getStringArray(R.array.subscribe_type)

    companion object {
        // attachToParent is false because RecyclerView attaches the row itself.
        fun create(parent: ViewGroup, listener: FeedPresenter): FeedPresenterHolder {
            val layoutInflator = LayoutInflater.from(parent.context)
            val binding = SubscribeContentItemBinding.inflate(layoutInflator, parent, false)

            return FeedPresenterHolder(binding, listener)
        }
    }

    /**
     * position only affects the top padding: the first row gets 16dp instead of 24dp.
     */
    fun bind(item: FeedEntry.ArticleFeedItem, position: Int) {
        val defaultPadding = 24
        // Friend-type items show the writer's avatar and all others show the cafe's; an empty URL
        // falls back to the default circle drawable, which also replaces any image left from a
        // recycled row.
        val feedProfileImage = if (item.type.isFriend()) item.userProfileImage else item.cafeProfileImage
        if (feedProfileImage.isNotEmpty()) {
            binding.profileImage.loadImage(
                ThumbnailUrls.convertImageSize(feedProfileImage, ImageSpec.CropSpec(100, 100)), ImageLoadOption.profileCircleIcon
            )
        } else {
            binding.profileImage.setImageResource(R.drawable.img_default_98_cafe_circle)
        }

        binding.cafeNameText.text = item.cafeName

        // Keyword items show their keyword and board items their board name with full-width spaces
        // made half-width; if that text is empty, or for any other type, the generic label from
        // subscribeTypes is used.
        val type = when {
            item.type.isKeyword() && item.keyword.isNotEmpty() -> item.keyword
            item.type.isBoard() && item.boardName.isNotEmpty() -> CafeTextUtils.replaceFullSpaceToHalfSpace(item.boardName)
            else -> subscribeTypes[item.type.ordinal]
        }
        binding.typeText.setText(type)

        // When the item is not valid, the nickname is hidden but keeps its space while the
        // separating dot is removed entirely.
        binding.nickNameText.setVisibleOrInVisible(item.isValid)
        binding.nickNameDot.setVisibleOrGone(item.isValid)
        if (!item.isAnonymous) {
            binding.nickNameText.text = item.nickName
        } else {
            binding.nickNameText.text = itemView.context.getString(R.string.ArticleItem_text_anonymous)
        }

        binding.dateText.text = DateUtil.formatTimeline(itemView.context, Date(item.regdttm))
        // The count is grouped by thousands before going into the template, e.g. 12345 becomes
        // 12,345 (the separator follows the default locale).
        binding.commentText.text =
            CafeTextUtils.getTemplateMessage(itemView.context, R.string.subscribe_content_comment, DecimalFormat("#,###").format(item.commentCount))

        // Invalid items keep their title, prefixed with a trash icon; their content becomes the
        // deleted-content message, while valid items with empty content show a default message.
        binding.titleText.text =
            if (item.isValid) item.title else CafeTextBuilder().appendVerticalCenteredIcon(itemView.context, R.drawable.ic_24_trash).append(item.title).build()
        binding.titleText.isEnabled = item.isValid
        val content =
            if (item.isValid) item.content.ifEmpty { itemView.context.getString(R.string.subscribe_content_default) } else itemView.context.getString(
                R.string.subscribe_content_deleted
            )
        binding.contentText.text = content
        binding.contentText.isEnabled = item.isValid


        // A thumbnail is shown only for valid items with a non-empty URL; this flag also sets the
        // content line cap and the bottom padding further down.
        val isThumbnail = item.isValid && item.thumbnail.isNotEmpty()
        binding.contentText.maxLines = if (isThumbnail) 2 else 4
        binding.thumbnailLayout.setVisibleOrGone(isThumbnail)

        if (isThumbnail) {
            val thumbnailType = item.thumbnailType
            val addFileCount = item.addFileCount
            val thumbnailUrl = ThumbnailUrls.convertImageSize(item.thumbnail, ImageSpec.CropSpec(480, 240))

            // The placeholder is shown again on every bind because an earlier bind of this row may
            // have hidden it; the load callback hides it once the image arrives.
            binding.thumbnailPlaceholder.setVisible()
            binding.thumbnailImage.loadImage(thumbnailUrl, null, {
                // Hide the placeholder once the thumbnail has loaded
                binding.thumbnailPlaceholder.setVisibleOrGone(false)
            })
            // GIF and video thumbnails get an overlay badge; other types get a transparent
            // drawable and the view is hidden.
            binding.thumbnailTypeImage.setImageResource(
                when (thumbnailType) {
                    ThumbnailType.GIF -> R.drawable.ico_56_gif
                    ThumbnailType.VIDEO -> R.drawable.ico_56_play_c
                    else -> android.R.color.transparent
                }
            )
            binding.thumbnailTypeImage.setVisibleOrGone(thumbnailType.isGifOrVideo)

            binding.addFileCountText.text = addFileCount.toString()
            // The count shows only with more than one attachment, e.g. 1 stays hidden and 3 shows
            // "3".
            binding.addFileCountText.setVisibleOrGone(addFileCount > 1)
        }

        // Top padding is 16dp for the first row and 24dp otherwise; bottom padding is 24dp unless
        // a thumbnail is shown, in which case it is 0.
        if (position == 0) {
            itemView.setPadding(0, DensityUtil.dp2px(16), 0, if (isThumbnail) 0 else DensityUtil.dp2px(defaultPadding))
        } else {
            itemView.setPadding(0, DensityUtil.dp2px(defaultPadding), 0, if (isThumbnail) 0 else DensityUtil.dp2px(defaultPadding))
        }


        // Only valid items get header click handlers; for friend items the profile listener is
        // cleared, so only non-friend avatars open user info.
        if (item.isValid) {
            if (item.type.isFriend()) {
                binding.profileImage.setOnClickListener(null)
                binding.profileImage.isClickable = false
            } else {
                binding.profileImage.isClickable = true
                binding.profileImage.setOnClickListener {
                    // Opens the member's profile in the item's cafe.
                    listener.onUserInfoClick(item.grpCode, item.userId)
                }
            }
            binding.cafeNameText.setOnClickListener { listener.onCafeInfoClick(item.grpCode) }
            binding.typeText.setOnClickListener {
                // Only board items open their board; other types show the private-feed toast.
                if (item.type.isBoard()) {
                    listener.onBoardNameClick(item.grpCode, item.fldId)
                } else ToastUtil.showToast(itemView.context, R.string.feed_private_message)
            }
        } else {
            // Invalid items get no new header listeners; their header views are only marked
            // non-clickable.
            binding.profileImage.isClickable = false
            binding.cafeNameText.isClickable = false
            binding.typeText.isClickable = false
            binding.nickNameText.isClickable = false
        }
        // The more menu and the row tap are wired for every item, valid or not.
        binding.moreImage.setOnClickListener { showMoreMenu(item) }
        itemView.setOnClickListener {
            listener.onClick(false, item.grpCode, item.fldId, item.dataId, "", item.type, item.keyword)
        }
    }

    /**
     * The more menu: position 0 removes the item from the feed, 1 unsubscribes from what brought it
     * (board, friend or hot issue).
     */
    private fun showMoreMenu(item: FeedEntry.ArticleFeedItem) {
        // Built on each menu opening from this holder and the item captured at bind time, so both
        // actions target that item.
        val actions = FeedItemClickListener(this, item)
        val context = itemView.context
        CafeDialog.Builder(context)
            .setItems(
                arrayOf(context.getString(R.string.feed_more_delete), context.getString(R.string.feed_more_unsubscribe))
            ) { dialog, which ->
                if (which == 0) actions.onClickDeleteFromMyFeed() else actions.onClickUnsubscribe()
                dialog.dismiss()
            }
            .show()
    }
}
