/*
 * Connects a board row holder in the check-list adapter to the views of its inflated row, and
 * later detaches them. The constructor fills the holder's seven view fields from the row's root
 * view, and unbind clears the same fields, so a holder reaches its views only while a binding is
 * live. unbind may be called only once per binding.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class BoradItemCheckListAdapter$BoardViewHolder_ViewBinding implements Unbinder {
  public BoradItemCheckListAdapter.BoardViewHolder target;

  @UiThread
  public BoradItemCheckListAdapter$BoardViewHolder_ViewBinding(BoradItemCheckListAdapter.BoardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row, so a
    // layout missing any of these views fails when the holder is built rather than later at
    // render.
    target.boardName = Utils.findRequiredViewAsType(source, R.id.item_add_folder_grpname, "field 'boardName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_add_folder_check, "field 'checkBox'", CheckBox.class);
    target.touchArea = Utils.findRequiredView(source, R.id.item_add_folder_touch_area, "field 'touchArea'");
    target.checkedBoardsSeperator = Utils.findRequiredView(source, R.id.item_add_folder_checked_boards_seperator, "field 'checkedBoardsSeperator'");
    target.startItemMargin = Utils.findRequiredView(source, R.id.item_add_folder_start_item_margin, "field 'startItemMargin'");
    target.endItemMargin = Utils.findRequiredView(source, R.id.item_add_folder_end_item_margin, "field 'endItemMargin'");
    target.lastBoardItemLine = Utils.findRequiredView(source, R.id.item_add_folder_end_item_line, "field 'lastBoardItemLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoradItemCheckListAdapter.BoardViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boardName = null;
    target.checkBox = null;
    target.touchArea = null;
    target.checkedBoardsSeperator = null;
    target.startItemMargin = null;
    target.endItemMargin = null;
    target.lastBoardItemLine = null;
  }
}
