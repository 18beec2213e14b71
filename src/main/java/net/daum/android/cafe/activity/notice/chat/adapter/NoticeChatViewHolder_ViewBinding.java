/*
 * Looks up the nine row views of a NoticeChatViewHolder and stores them in its fields, then clears
 * them again on unbind. No click listeners are installed here, so unbinding only touches fields.
 */
package net.daum.android.cafe.activity.notice.chat.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

/**
 * Binds the NoticeChatViewHolder views (layout item_notice_chat_info_list); a missing id fails at
 * bind time.
 */
public class NoticeChatViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind() nulls it to mark the binding as cleared.
     */
    private NoticeChatViewHolder target;

    @UiThread
    public NoticeChatViewHolder_ViewBinding(NoticeChatViewHolder target, View source) {
        this.target = target;
        // Each lookup checks the view's type as well as its presence, and uses the quoted field
        // name in the error text.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_image_profile, "field 'profileImage'", ImageView.class);
        target.alarmOff = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_image_alarm_off, "field 'alarmOff'", ImageView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_checkbox_edit, "field 'edit'", CheckBox.class);
        target.blockUser = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_image_block_user, "field 'blockUser'", ImageView.class);
        // newBadge is declared as a plain View, so it needs no type check.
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
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this the holder's view fields are null, so bind() must not run on that holder
        // again.
        target.profileImage = null;
        target.alarmOff = null;
        target.edit = null;
        target.blockUser = null;
        target.newBadge = null;
        target.cafeName = null;
        target.lastMessageTime = null;
        target.chatMainInfo = null;
        target.chatSubInfo = null;
    }
}
