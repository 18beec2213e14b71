/*
 * Copies the three views of a board group heading, found by resource id in the source view, into
 * the public fields of BoardGroupItemViewHolder. unbind nulls those fields and throws if it is
 * called a second time.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class BoardGroupItemViewHolder_ViewBinding implements Unbinder {
  public BoardGroupItemViewHolder target;

  @UiThread
  public BoardGroupItemViewHolder_ViewBinding(BoardGroupItemViewHolder target, View source) {
    this.target = target;

    target.titleWraper = Utils.findRequiredView(source, R.id.item_select_folder_title_wrapper, "field 'titleWraper'");
    // A view with this id that is not a TextView also fails the binding, not just a missing one.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_select_folder_title_type_grpname, "field 'name'", TextView.class);
    target.topLine = Utils.findRequiredView(source, R.id.item_select_folder_title_type_grpname_top_line, "field 'topLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardGroupItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.titleWraper = null;
    target.name = null;
    target.topLine = null;
  }
}
