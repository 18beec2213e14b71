/*
 * Connects four views of a CheckItemFragment: two FrameLayout wrappers, a RecyclerView and a
 * NewCafeLayout. Each is found by id in the source view, and a missing or wrongly typed view fails
 * the constructor. unbind clears the target reference first and then nulls all four fields, so a
 * second call throws instead of running again.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class CheckItemFragment_ViewBinding implements Unbinder {
  public CheckItemFragment target;

  @UiThread
  public CheckItemFragment_ViewBinding(CheckItemFragment target, View source) {
    this.target = target;

    // The wrapper and the header are both required to be FrameLayouts, found under different ids.
    target.wrapper = Utils.findRequiredViewAsType(source, R.id.cafe_layout_wrapper, "field 'wrapper'", FrameLayout.class);
    target.headerWrapper = Utils.findRequiredViewAsType(source, R.id.cafe_header, "field 'headerWrapper'", FrameLayout.class);
    target.editFolderAllItemList = Utils.findRequiredViewAsType(source, R.id.fragment_add_folder_all_board, "field 'editFolderAllItemList'", RecyclerView.class);
    target.cafeLayout = Utils.findRequiredViewAsType(source, R.id.cafe_layout, "field 'cafeLayout'", NewCafeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckItemFragment target = this.target;
    // This guard makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrapper = null;
    target.headerWrapper = null;
    target.editFolderAllItemList = null;
    target.cafeLayout = null;
  }
}
