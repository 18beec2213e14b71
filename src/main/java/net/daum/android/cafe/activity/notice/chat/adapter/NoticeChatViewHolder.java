/*
 * Fills one chat notice row from a ChatInfo, filling the same views differently for cafe chats and
 * one-to-one chats. bind() picks the profile image, main and sub text, time and name for the chat
 * kind. It then sets the edit checkbox, the block and mute icons, the unread badge and the
 * accessibility labels. loadProfileImage requests a resized circular profile and falls back to a
 * drawable. ButterKnife fills the view fields in the constructor.
 */
package net.daum.android.cafe.activity.notice.chat.adapter;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class NoticeChatViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_notice_chat_info_list_image_profile)
    public ImageView profileImage;

    @BindView(R.id.item_notice_chat_info_list_image_alarm_off)
    public ImageView alarmOff;

    @BindView(R.id.item_notice_chat_info_list_checkbox_edit)
    public CheckBox edit;

    @BindView(R.id.item_notice_chat_info_list_image_block_user)
    public ImageView blockUser;

    @BindView(R.id.item_notice_chat_info_list_image_profile_new_badge)
    public View newBadge;

    @BindView(R.id.item_notice_chat_info_list_text_cafename)
    public TextView cafeName;

    @BindView(R.id.item_notice_chat_info_list_text_regdttm)
    public TextView lastMessageTime;

    @BindView(R.id.item_notice_chat_info_list_text_chat_main_info)
    public TextView chatMainInfo;

    @BindView(R.id.item_notice_chat_info_list_text_chat_sub_info)
    public TextView chatSubInfo;

    public ChatInfo chatInfo;

    public NoticeChatViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(ChatInfo item, int position) {
        chatInfo = item;
        Message lastMsg = item.getLastMsg();
        // A missing last message is replaced by an empty Message so the getters below can still be
        // called.
        if (lastMsg == null) {
            lastMsg = new Message();
        }
        // Cafe chats show the group name as the main line and the sender's nickname in the
        // cafeName view. Other chats show the partner's nickname, cut to 16 by CafeStringUtil, and
        // put the group name in that view instead.
        if (item.isCafeChat()) {
            loadProfileImage(profileImage, chatInfo.getCafeProfileImg(), R.drawable.img_default_98_cafe_circle);
            chatMainInfo.setText(item.getGrpname());
            chatSubInfo.setText(lastMsg.getContent());
            // Cafe chats format the raw regdt as a timeline date, whereas the other branch uses
            // Message.getRegdt(Context).
            lastMessageTime.setText(
                    DateUtil.formatTimeline(itemView.getContext(), new Date(lastMsg.getRegdt())));
            cafeName.setText(Html.fromHtml(lastMsg.getNickname()).toString());
        } else {
            loadProfileImage(profileImage, chatInfo.getTargetImgurl(), R.drawable.profile_82x82);
            String displayTitle = CafeStringUtil.cutStringUpperCase2Byte(Html.fromHtml(item.getTargetNickname()).toString(), 16);
            chatMainInfo.setText(displayTitle);
            chatSubInfo.setText(lastMsg.getContent());
            lastMessageTime.setText(lastMsg.getRegdt(itemView.getContext()));
            cafeName.setText(Html.fromHtml(item.getGrpname()).toString());
        }

        edit.setTag(position);
        edit.setChecked(item.getChecked());
        edit.setContentDescription(CafeStringUtil.getTemplateMessage(itemView
                        .getContext(),
                R.string.MyNotice_description_checkbox_with_context, lastMsg.getContent()));
        edit.setVisibility(item.getEditCheckBoxVisible() ? View.VISIBLE : View.GONE);
        blockUser.setVisibility(item.isBlockUser() ? View.VISIBLE : View.GONE);
        // The block icon takes precedence: a blocked user never shows the mute icon, even with
        // push off.
        alarmOff.setVisibility(item.isPushOff() && !item.isBlockUser() ? View.VISIBLE : View.GONE);

        // chatSubInfo's text was set above, so its label comes from the last message. With unread
        // messages the label is wrapped in the new-message template and the badge is shown.
        if (item.getUnreadMsgCnt() > 0) {
            chatSubInfo.setContentDescription(CafeStringUtil.getTemplateMessage(itemView
                            .getContext(),
                    R.string.MyNotice_description_image_new_message, chatSubInfo.getText().toString()));
            newBadge.setVisibility(View.VISIBLE);
        } else {
            chatSubInfo.setContentDescription(chatSubInfo.getText().toString());
            newBadge.setVisibility(View.GONE);
        }
        itemView.setClickable(item.getEditCheckBoxVisible());
    }

    public final void loadProfileImage(ImageView profileImage, String profileImageUrl, @DrawableRes int fallbackImageResId) {
        if (CafeStringUtil.isNotEmpty(profileImageUrl)) {
            // Asks ImageUtil for the C120x120 variant of the URL before loading.
            String convertedUrl = ImageUtil.converterImageSize(profileImageUrl, "C120x120");
            // The fallback shows until the circle-cropped profile has loaded.
            profileImage.setImageResource(fallbackImageResId);
            ImageLoader.loadBitmap(profileImage, convertedUrl, ImageLoadOption.Companion.getProfileCircleIcon());
        } else {
            // An empty URL only shows the fallback drawable.
            profileImage.setImageResource(fallbackImageResId);
        }
    }

}
