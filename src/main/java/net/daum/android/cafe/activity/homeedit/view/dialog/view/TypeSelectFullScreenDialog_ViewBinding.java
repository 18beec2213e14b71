/*
 * Connects a type-selection dialog's views to its fields. Seven required lookups run, but only
 * five of their results are stored on the dialog. The other two only confirm that the layout holds
 * those ids with the expected types, and they fail construction if not. No click listeners are
 * attached here. unbind nulls the five stored fields and throws if called a second time.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class TypeSelectFullScreenDialog_ViewBinding implements Unbinder {
  public TypeSelectFullScreenDialog target;

  @UiThread
  public TypeSelectFullScreenDialog_ViewBinding(TypeSelectFullScreenDialog target, View source) {
    this.target = target;

    // The layout and wrapper views are only looked up and type-checked, not stored
    Utils.findRequiredViewAsType(source, R.id.fragment_newhome_add_item_select_type_layout_wrap, "field 'layout'", ViewGroup.class);
    // blurBackground and the three type rows are the fields the dialog keeps. The lookups before
    // and after it only validate the layout.
    target.blurBackground = Utils.findRequiredViewAsType(source, R.id.fragment_newhome_add_item_select_type_blur_background, "field 'blurBackground'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.fragment_newhome_add_item_select_wrapper, "field 'selectWrapper'", LinearLayout.class);
    target.typeCafe = Utils.findRequiredViewAsType(source, R.id.fragment_newhome_add_item_select_type_cafe, "field 'typeCafe'", RelativeLayout.class);
    target.typeBoard = Utils.findRequiredViewAsType(source, R.id.fragment_newhome_add_item_select_type_board, "field 'typeBoard'", RelativeLayout.class);
    target.typeFolder = Utils.findRequiredViewAsType(source, R.id.fragment_newhome_add_item_select_type_folder, "field 'typeFolder'", RelativeLayout.class);
    // The close button is bound as a generic View without a listener, so any click handling must
    // be attached elsewhere.
    target.btnClose = Utils.findRequiredView(source, R.id.fragment_newhome_add_item_select_type_close, "field 'btnClose'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeSelectFullScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five stored fields are cleared, because the two validation-only lookups left
    // nothing on the dialog.
    target.blurBackground = null;
    target.typeCafe = null;
    target.typeBoard = null;
    target.typeFolder = null;
    target.btnClose = null;
  }
}
