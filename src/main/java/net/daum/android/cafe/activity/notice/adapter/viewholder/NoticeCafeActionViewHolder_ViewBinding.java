/*
 * Connects a NoticeCafeActionViewHolder to its row layout. The constructor looks up each required
 * view, assigns it to the holder's fields and attaches click listeners that call onClickContent
 * and onClickEdit; unbind reverses all of this. A lookup throws IllegalStateException when a view
 * is missing or has the wrong type, and the message names the field from the description string.
 */
package net.daum.android.cafe.activity.notice.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class NoticeCafeActionViewHolder_ViewBinding implements Unbinder {
  public NoticeCafeActionViewHolder target;

  /**
   * Kept only so unbind can detach the click listeners; the row view itself is not stored on the
   * holder.
   */
  public View contentView;
  public View editCheckBoxView;

  @UiThread
  public NoticeCafeActionViewHolder_ViewBinding(final NoticeCafeActionViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_notice_cafe_action_list, "field 'content' and method 'onClickContent'");
    contentView = view;
    // Debounced listener, so rapid repeated taps are dropped until the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_notice_cafe_action_list_checkbox_edit, "field 'edit' and method 'onClickEdit'");
    target.edit = Utils.castView(view, R.id.item_notice_cafe_action_list_checkbox_edit, "field 'edit'", CheckBox.class);
    editCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });


    target.type = Utils.findRequiredViewAsType(source, R.id.item_notice_cafe_action_list_text_type, "field 'type'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_notice_cafe_action_list_text_title, "field 'title'", TextView.class);
    target.subTitleTime = Utils.findRequiredViewAsType(source, R.id.item_notice_cafe_action_list_text_subtitle_time, "field 'subTitleTime'", TextView.class);
    target.subTitleCafeName = Utils.findRequiredViewAsType(source, R.id.item_notice_cafe_action_list_text_subtitle_cafename, "field 'subTitleCafeName'", TextView.class);
    
    
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeCafeActionViewHolder target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.edit = null;
    target.type = null;
    target.title = null;
    target.subTitleTime = null;
    target.subTitleCafeName = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the holder.
    contentView.setOnClickListener(null);
    contentView = null;
    editCheckBoxView.setOnClickListener(null);
    editCheckBoxView = null;
  }
}
