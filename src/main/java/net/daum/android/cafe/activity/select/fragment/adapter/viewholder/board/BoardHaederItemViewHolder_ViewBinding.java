/*
 * Copies the header row's wrapper view, found by resource id in the source view, into
 * BoardHaederItemViewHolder.boardListWrapper. unbind clears it and throws if called again.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class BoardHaederItemViewHolder_ViewBinding implements Unbinder {
  public BoardHaederItemViewHolder target;

  @UiThread
  public BoardHaederItemViewHolder_ViewBinding(BoardHaederItemViewHolder target, View source) {
    this.target = target;

    // A missing wrapper id fails the binding here, not later in render.
    target.boardListWrapper = Utils.findRequiredView(source, R.id.item_fav_boards_list_wrapper, "field 'boardListWrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardHaederItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind call throws.
    this.target = null;

    target.boardListWrapper = null;
  }
}
