/*
 * Copies the five views of a board row, found by resource id in the source view, into
 * BoardItemViewHolder's public fields. grpname and countNumber must be TextViews. unbind nulls all
 * five fields and throws if called a second time.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class BoardItemViewHolder_ViewBinding implements Unbinder {
  public BoardItemViewHolder target;

  @UiThread
  public BoardItemViewHolder_ViewBinding(BoardItemViewHolder target, View source) {
    this.target = target;

    // This fails the binding if the id is missing or if the view found is not a TextView.
    target.grpname = Utils.findRequiredViewAsType(source, R.id.item_select_board_name, "field 'grpname'", TextView.class);
    target.boardView = Utils.findRequiredView(source, R.id.item_select_board, "field 'boardView'");
    target.marginFirtst = Utils.findRequiredView(source, R.id.item_select_board_filtered_margin_first, "field 'marginFirtst'");
    target.marginLast = Utils.findRequiredView(source, R.id.item_select_board_filtered_margin_last, "field 'marginLast'");
    target.countNumber = Utils.findRequiredViewAsType(source, R.id.item_select_board_count, "field 'countNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the null check above.
    this.target = null;

    target.grpname = null;
    target.boardView = null;
    target.marginFirtst = null;
    target.marginLast = null;
    target.countNumber = null;
  }
}
