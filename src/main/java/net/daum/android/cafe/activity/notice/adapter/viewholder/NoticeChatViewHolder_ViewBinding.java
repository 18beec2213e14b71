/*
 * Connects a NoticeChatViewHolder to its row layout. The constructor finds each required view,
 * stores it on the holder and attaches click listeners to the row and to the edit checkbox; unbind
 * clears them. A missing or wrongly typed view makes the constructor throw IllegalStateException
 * naming the field. unbind may run only once per instance.
 */
package net.daum.android.cafe.activity.notice.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class NoticeChatViewHolder_ViewBinding implements Unbinder {
  public NoticeChatViewHolder target;

  /**
   * Held only for unbind, which must detach the listeners from these same views.
   */
  public View contentView;
  public View editCheckBoxView;

  @UiThread
  public NoticeChatViewHolder_ViewBinding(final NoticeChatViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_notice_chat_info_list, "field 'content' and method 'onClickContent'");
    contentView = view;
    // Debounced, so rapid repeated taps on the row are dropped until the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContent();
      }
    });
    // The checkbox gets its own listener. A CheckBox toggles its checked state itself when
    // clicked, so onClickEdit only posts the event, while a tap on the row toggles the box in
    // onClickContent.
    view = Utils.findRequiredView(source, R.id.item_notice_chat_info_list_checkbox_edit, "field 'edit' and method 'onClickEdit'");
    target.edit = Utils.castView(view, R.id.item_notice_chat_info_list_checkbox_edit, "field 'edit'", CheckBox.class);
    editCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });


    target.profileImage = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_image_profile, "field 'profileImage'", ImageView.class);
    target.alarmOff = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_image_alarm_off, "field 'alarmOff'", ImageView.class);
    target.blockUser = Utils.findRequiredViewAsType(source, R.id.item_notice_chat_info_list_image_block_user, "field 'blockUser'", ImageView.class);
    // newBadge is typed as a plain View, so no cast is done.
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
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes any later call fail the check above.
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

    // Detaching the listeners releases the anonymous classes that hold the holder reference.
    contentView.setOnClickListener(null);
    contentView = null;
    editCheckBoxView.setOnClickListener(null);
    editCheckBoxView = null;
  }
}
