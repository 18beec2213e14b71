/*
 * Renders one chat row in the notice list from a ChatInfo and its last Message; the chat is either
 * a cafe group chat or a one-to-one chat. bind fills the texts, profile image, status icons and
 * accessibility descriptions, and keeps the ChatInfo, which the click handlers then post on the
 * event bus. Opening a chat with a tap clears the unread badge and count locally before the event
 * goes out. The edit checkbox's visibility decides whether a tap on the row selects the chat or
 * opens it.
 */
package net.daum.android.cafe.activity.notice.adapter.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import net.daum.android.cafe.util.StringCutter;
import net.daum.android.cafe.util.TimelineFormatter;
import net.daum.android.cafe.media.loader.ImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.event.BusProvider;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.notice.adapter.NoticeChatAdapter;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class NoticeChatViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_notice_chat_info_list_checkbox_edit) public CheckBox edit;
    @BindView(R.id.item_notice_chat_info_list_image_profile) public ImageView profileImage;
    @BindView(R.id.item_notice_chat_info_list_image_alarm_off) public ImageView alarmOff;
    @BindView(R.id.item_notice_chat_info_list_image_block_user) public ImageView blockUser;
    @BindView(R.id.item_notice_chat_info_list_image_profile_new_badge) public View newBadge;
    @BindView(R.id.item_notice_chat_info_list_text_cafename) public TextView cafeName;
    @BindView(R.id.item_notice_chat_info_list_text_regdttm) public TextView lastMessageTime;
    @BindView(R.id.item_notice_chat_info_list_text_chat_main_info) public TextView chatMainInfo;
    @BindView(R.id.item_notice_chat_info_list_text_chat_sub_info) public TextView chatSubInfo;

    public ChatInfo chatInfo;

    public NoticeChatViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A non-empty URL is rewritten with ImageUtil.converterImageSize using the "C120x120" spec and
     * loaded circle-cropped, with defaultImgId as the fallback. An empty URL skips the loader and
     * sets the default resource directly.
     */
    public final void loadProfileImage(ImageView imageView, String url, int defaultImgId) {
        if (StringCutter.isNotEmpty(url)) {
            String setUrl = ImageUtil.converterImageSize(url, "C120x120");
            ImageLoader.getInstance().loadCircleCrop(setUrl, imageView, defaultImgId );
        } else {
            imageView.setImageResource(defaultImgId);
        }
    }

    public void bind(ChatInfo chatInfo, int pos){
        this.chatInfo = chatInfo;
        Message lastMessage = chatInfo.getLastMsg();
        // A placeholder Message keeps the getter calls below from failing when the chat has no
        // last message.
        if (lastMessage==null) lastMessage = new Message();

        // Cafe chats show the cafe image, the group name and the last sender's nickname, with the
        // time formatted from the raw regdt. One-to-one chats show the partner's image, a nickname
        // cut to 16 by cutStringUpperCase2Byte, and the group name.
        if (chatInfo.isCafeChat()) {
            loadProfileImage(profileImage, chatInfo.getCafeProfileImg(), R.drawable.img_default_98_cafe);
            chatMainInfo.setText(chatInfo.getGrpname());
            chatSubInfo.setText(lastMessage.getContent());
            lastMessageTime.setText(TimelineFormatter.formatTimeline(itemView.getContext(), new Date(lastMessage.getRegdt())));
            // Html.fromHtml(...).toString() keeps only the plain text and drops any styling.
            cafeName.setText(Html.fromHtml(lastMessage.getNickname()).toString());
        } else {
            loadProfileImage(profileImage, chatInfo.getTargetImgurl(), R.drawable.profile_82x82);
            String nick = StringCutter.cutStringUpperCase2Byte(Html.fromHtml(chatInfo.getTargetNickname()).toString(), 16);
            chatMainInfo.setText(nick);
            chatSubInfo.setText(lastMessage.getContent());
            lastMessageTime.setText(lastMessage.getRegdt(itemView.getContext()));
            cafeName.setText(Html.fromHtml(chatInfo.getGrpname()).toString());
        }

        edit.setTag(pos);
        edit.setChecked(chatInfo.getChecked());
        edit.setContentDescription(StringCutter.getTemplateMessage(itemView.getContext(), R.string.MyNotice_description_checkbox_with_context, lastMessage.getContent()));
        edit.setVisibility(chatInfo.getEditCheckBoxVisible() ? View.VISIBLE : View.GONE);
        blockUser.setVisibility(chatInfo.isBlockUser() ? View.VISIBLE : View.GONE);
        // The block icon takes precedence over the mute icon: a blocked user with push off shows
        // only the block icon.
        alarmOff.setVisibility((chatInfo.isPushOff() && !chatInfo.isBlockUser()) ? View.VISIBLE : View.GONE);

        if (chatInfo.getUnreadMsgCnt() > 0) {
            // Reads back the text set above, so the description matches the current last message.
            chatSubInfo.setContentDescription(StringCutter.getTemplateMessage(itemView.getContext(), R.string.MyNotice_description_image_new_message, chatSubInfo.getText().toString()));
            newBadge.setVisibility(View.VISIBLE);
        } else {
            chatSubInfo.setContentDescription(chatSubInfo.getText().toString());
            newBadge.setVisibility(View.GONE);
        }
        itemView.setClickable(chatInfo.getEditCheckBoxVisible());

    }

    // Called from the view binding's click listeners.
    void onClickContent() {
        if (edit.getVisibility() == View.VISIBLE) {
            edit.setChecked(!edit.isChecked());
            BusProvider.get().post(NoticeChatAdapter.TouchEventType.EDIT_CLICK.setContent(chatInfo));
        } else {
            // Clearing the badge and the count here makes the row read as seen at once. A later
            // bind of this same ChatInfo also keeps the badge hidden, because its count is now 0.
            newBadge.setVisibility(View.GONE);
            chatInfo.setUnreadMsgCnt(0);
            BusProvider.get().post(NoticeChatAdapter.TouchEventType.ITEM_CLICK.setContent(chatInfo));
        }
    }

    void onClickEdit() {
        BusProvider.get().post(NoticeChatAdapter.TouchEventType.EDIT_CLICK.setContent(chatInfo));
    }

}
