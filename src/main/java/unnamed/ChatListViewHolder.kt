/*
 * Fills one chat-list row from a ChatInfo and forwards its clicks. bind chooses the cafe-chat or
 * regular-chat texts and profile image, sets the checkbox, status icons, badge and accessibility
 * descriptions, then installs click handlers. Profile images go through loadProfileImage, which
 * falls back to a drawable placeholder.
 */
package unnamed

import net.daum.android.cafe.R

import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.ImageLoader
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.chat.ChatInfo
import net.daum.android.cafe.model.chat.Message
import net.daum.android.cafe.util.DateUtil

/**
 * ViewHolder : 채팅 목록 항목 (카페채팅 / 일반채팅)
 */
class ChatListViewHolder(
    private val binding: NoticeChatInfoListItemBinding,
    private val listener: ChatListItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(chatInfo: ChatInfo, position: Int) = with(binding) {
        // A chat with no last message gets a default Message, so the lines below read its fields
        // instead of failing on null.
        val lastMsg = chatInfo.lastMsg ?: Message()

        if (chatInfo.isCafeChat) { // 카페채팅
          loadProfileImage(ivProfileImage, chatInfo.cafeProfileImg, R.drawable.img_default_98_cafe_circle)

            tvChatMainInfo.text = chatInfo.grpname
            tvChatSubInfo.text = lastMsg.content
            // regdt is wrapped in java.util.Date, which reads it as milliseconds since the epoch.
            tvRegdttm.text = DateUtil.formatTimeline(itemView.context, Date(lastMsg.regdt))
            tvCafeName.text = Html.fromHtml(lastMsg.nickname).toString()
        } else { // 일반채팅
          loadProfileImage(ivProfileImage, chatInfo.targetImgurl, R.drawable.profile_82x82)
            
            // The nickname is made plain text by Html.fromHtml, then passed to
            // cutStringUpperCase2Byte with 16.
            tvChatMainInfo.text = CafeTextUtils.cutStringUpperCase2Byte(Html.fromHtml(chatInfo.targetNickname).toString(), 16)
            tvChatSubInfo.text = lastMsg.content
            tvRegdttm.text = lastMsg.getRegdt(itemView.context)
            tvCafeName.text = Html.fromHtml(chatInfo.grpname).toString()
        }

        // Edit Check Box
        cbEdit.tag = position
        // The tag keeps the bound position, while the click handlers below use layoutPosition.
        cbEdit.isChecked = chatInfo.checked
        cbEdit.contentDescription = CafeTextUtils.getTemplateMessage(
            itemView.context,
            R.string.MyNotice_description_checkbox_with_context,
            lastMsg.content
        )
        cbEdit.visibility = if (chatInfo.editCheckBoxVisible) View.VISIBLE else View.GONE
        ivBlockUser.visibility = if (chatInfo.isBlockUser) View.VISIBLE else View.GONE
        // Because alarm-off also requires a non-blocked user, the two icons never show together.
        ivAlarmOff.visibility = if (chatInfo.isPushOff && !chatInfo.isBlockUser) View.VISIBLE else View.GONE // 차단된 사용자는 알람OFF 표시 X

        // contentDescription - new 메세지
        if (chatInfo.unreadMsgCnt > 0) {
            // Built from the sub-info text set above, so this must run after that assignment.
            tvChatSubInfo.contentDescription = CafeTextUtils.getTemplateMessage(
                itemView.context,
                R.string.MyNotice_description_image_new_message,
                tvChatSubInfo.text.toString()
            )
            vNewBadge.visibility = View.VISIBLE
        } else {
            tvChatSubInfo.contentDescription = tvChatSubInfo.text.toString()
            vNewBadge.visibility = View.GONE
        }

        itemView.isClickable = chatInfo.editCheckBoxVisible
        // wrapper
        rlWrapper.onClick(delayType = 0, preventDoubleClick = true) {
            // layoutPosition is read at click time, so the listener gets the row's current place;
            // the wrapper passes the checkbox, the checkbox passes itself.
            listener.clickChatList(layoutPosition, cbEdit)
        }
        // checkbox
        cbEdit.setOnClickListener {
            listener.clickChatList(layoutPosition, it)
        }
    }

    companion object {
        /**
         * Non-empty URLs are cropped to 120 by 120 and loaded circle-bordered; an empty URL sets
         * the placeholder directly, so a recycled view drops the previous image.
         */
        private fun loadProfileImage(imageView: ImageView, url: String, @DrawableRes placeHolder: Int) {
            if (CafeTextUtils.isNotEmpty(url)) {
                ImageLoader.loadBitmap(
                    view = imageView,
                    url = ThumbnailUrls.convertImageSize(
                        url = url,
                        imageSpec = ImageSpec.CropSpec(120, 120)
                    ),
                    option = ImageLoadOption.borderCircle.placeholder(placeHolder)
                )
            } else {
                imageView.setImageResource(placeHolder)
            }
        }
    }
}
