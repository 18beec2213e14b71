/*
 * Fills the four view fields of FavBoardItemViewHolder, including the bottom margin view, and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor creates this binding. The
 * holder reference is cleared before the fields, so only the first unbind succeeds and later calls
 * throw.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.favboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class FavBoardItemViewHolder_ViewBinding implements Unbinder {
  public FavBoardItemViewHolder viewHolder;

  @UiThread
  public FavBoardItemViewHolder_ViewBinding(FavBoardItemViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.iconImage = Utils.findRequiredViewAsType(source, R.id.item_favboard_icon, "field 'iconImage'", ImageView.class);
    viewHolder.fldname = Utils.findRequiredViewAsType(source, R.id.item_favboard_fldname, "field 'fldname'", TextView.class);
    viewHolder.grpname = Utils.findRequiredViewAsType(source, R.id.item_favboard_grpname, "field 'grpname'", TextView.class);
    // lastMargin is looked up as a plain View, since render only toggles its visibility.
    viewHolder.lastMargin = Utils.findRequiredView(source, R.id.item_favboard_last_item_margin, "field 'lastMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavBoardItemViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // From here on the binding counts as cleared, and the fields below are released.
    this.viewHolder = null;

    viewHolder.iconImage = null;
    viewHolder.fldname = null;
    viewHolder.grpname = null;
    viewHolder.lastMargin = null;
  }
}
