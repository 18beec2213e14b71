package net.daum.android.cafe.activity.notice.chat.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.daum.android.cafe.event.EventBus;

import net.daum.android.cafe.R;

/**
 * Wires views and click handlers onto the chat view holder. unbind may run only once.
 */
public class NoticeChatViewHolder_ViewBinding implements Unbinder {
    public NoticeChatViewHolder target;

    public View contentView;
    public View editView;

    @UiThread
    public NoticeChatViewHolder_ViewBinding(final NoticeChatViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.item_notice_chat_info_list, "field 'content' and method 'onClickContent'");
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // In edit mode, a row tap toggles the checkbox and reports an edit click. Outside
                // edit mode it opens the chat.
                if (target.edit.getVisibility() == View.VISIBLE) {
                    target.edit.setChecked(!target.edit.isChecked());
                    EventBus.get().post(NoticeChatAdapter.TouchEventType.EDIT_CLICK.setContent(target.chatInfo));
                } else {
                    // Opening a chat clears the badge and zeroes the unread count right away, so a
                    // rebind does not show the badge again.
                    target.newBadge.setVisibility(View.GONE);
                    target.chatInfo.setUnreadMsgCnt(0);
                    EventBus.get().post(NoticeChatAdapter.TouchEventType.ITEM_CLICK.setContent(target.chatInfo));
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.item_notice_chat_info_list_checkbox_edit, "field 'edit' and method 'onClickEdit'");
        target.edit = Utils.castView(view, R.id.item_notice_chat_info_list_checkbox_edit, "field 'edit'", CheckBox.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The checkbox has already toggled itself when this runs.
                EventBus.get().post(NoticeChatAdapter.TouchEventType.EDIT_CLICK.setContent(target.chatInfo));
            }
        });

        target.profileImage = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_image_profile, "field 'profileImage'", ImageView.class);
        target.alarmOff = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_image_alarm_off, "field 'alarmOff'", ImageView.class);
        target.blockUser = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_image_block_user, "field 'blockUser'", ImageView.class);
        // The badge is looked up as a plain View, because only its visibility is changed.
        target.newBadge = Utils.findRequiredView(source, R.id.item_notice_chat_info_list_image_profile_new_badge, "field 'newBadge'");
        target.cafeName = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_text_cafename, "field 'cafeName'", TextView.class);
        target.lastMessageTime = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_text_regdttm, "field 'lastMessageTime'", TextView.class);
        target.chatMainInfo = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_text_chat_main_info, "field 'chatMainInfo'", TextView.class);
        target.chatSubInfo = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_text_chat_sub_info, "field 'chatSubInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeChatViewHolder target = this.target;
        // A repeated unbind throws, because the fields are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edit = null;
        target.profileImage = null;
        target.alarmOff = null;
        target.blockUser = null;
        target.newBadge = null;
        target.cafeName = null;
        target.lastMessageTime = null;
        target.chatMainInfo = null;
        target.chatSubInfo = null;

        // Listeners are detached so the views no longer keep the holder alive.
        contentView.setOnClickListener(null);
        contentView = null;
        editView.setOnClickListener(null);
        editView = null;
    }
}
