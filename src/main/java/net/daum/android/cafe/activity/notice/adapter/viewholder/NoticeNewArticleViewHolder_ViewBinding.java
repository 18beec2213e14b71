/*
 * Connects a NoticeNewArticleViewHolder to its row layout. The constructor finds each required
 * view, assigns the holder's fields and routes clicks on the row and the edit checkbox to
 * onClickContent and onClickEdit; unbind undoes all of it once. A lookup throws
 * IllegalStateException when a view is missing or has the wrong type.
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

public class NoticeNewArticleViewHolder_ViewBinding implements Unbinder {
  public NoticeNewArticleViewHolder target;

  public View contentView;
  public View editCheckBoxView;

  @UiThread
  public NoticeNewArticleViewHolder_ViewBinding(final NoticeNewArticleViewHolder target, View source) {
    this.target = target;

    View view;
    // The row view is found but not stored on the holder; the description string only shapes the
    // error text when the lookup fails.
    view = Utils.findRequiredView(source, R.id.item_notice_new_article_list, "field 'content' and method 'onClickContent'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_notice_new_article_list_checkbox_edit, "field 'edit' and method 'onClickEdit'");
    // The same view is cast to CheckBox for the field and kept untyped in editCheckBoxView for
    // unbind.
    target.edit = Utils.castView(view, R.id.item_notice_new_article_list_checkbox_edit, "field 'edit'", CheckBox.class);
    editCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });


    target.type = Utils.findRequiredViewAsType(source, R.id.item_notice_new_article_list_text_type, "field 'type'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_notice_new_article_list_text_message, "field 'title'", TextView.class);
    target.subTitleTime = Utils.findRequiredViewAsType(source, R.id.item_notice_new_article_list_text_sub_title_time, "field 'subTitleTime'", TextView.class);
    target.subTitleCafeName = Utils.findRequiredViewAsType(source, R.id.item_notice_new_article_list_text_sub_title_cafename, "field 'subTitleCafeName'", TextView.class);
    
    
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeNewArticleViewHolder target = this.target;
    if (target == null) {
      // Calling unbind a second time fails here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.edit = null;
    target.type = null;
    target.title = null;
    target.subTitleTime = null;
    target.subTitleCafeName = null;

    // Listeners are removed so the views stop referencing the holder through the anonymous
    // classes.
    contentView.setOnClickListener(null);
    contentView = null;
    editCheckBoxView.setOnClickListener(null);
    editCheckBoxView = null;
  }
}
