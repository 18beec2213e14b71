/*
 * Checks that the separator container exists in the source view and copies its line view into
 * BoardHaederEndItemViewHolder.sepLine. unbind nulls that field and throws on a repeat call.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class BoardHaederEndItemViewHolder_ViewBinding implements Unbinder {
  public BoardHaederEndItemViewHolder target;

  @UiThread
  public BoardHaederEndItemViewHolder_ViewBinding(BoardHaederEndItemViewHolder target, View source) {
    this.target = target;

    // Looked up only so that a missing separator fails the binding.
    FrameLayout itemSeparator = Utils.findRequiredViewAsType(source, R.id.item_select_board_first_item_separator, "field 'itemSeparator'", FrameLayout.class);
    // Only sepLine is stored. The container found above is not kept, so unbind has nothing else to
    // clear.
    target.sepLine = Utils.findRequiredView(source, R.id.item_select_board_first_item_separator_line, "field 'sepLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardHaederEndItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what turns a second unbind into an IllegalStateException.
    this.target = null;

    target.sepLine = null;
  }
}
