/*
 * Binds the group title row holder's name text and two margin views from the inflated row, then
 * clears them in unbind. The name lookup also checks that the found view is a TextView, so a
 * missing id or a view of the wrong type fails when the holder is built.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class BoradItemCheckListAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  public BoradItemCheckListAdapter.TitleViewHolder target;

  @UiThread
  public BoradItemCheckListAdapter$TitleViewHolder_ViewBinding(BoradItemCheckListAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_add_folder_title_type_grpname, "field 'name'", TextView.class);
    target.topMargin = Utils.findRequiredView(source, R.id.item_add_folder_title_type_top_margin, "field 'topMargin'");
    target.bottomMargin = Utils.findRequiredView(source, R.id.item_add_folder_title_type_bottom_margin, "field 'bottomMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoradItemCheckListAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.name = null;
    target.topMargin = null;
    target.bottomMargin = null;
  }
}
