/*
 * Fills the four view fields of FavBoardHeaderItemViewHolder, the count label plus the folder's
 * icon and texts, and nulls them on unbind. ButterKnife.bind in the holder's constructor creates
 * this binding. The single holder reference marks whether unbinding already happened, so calling
 * unbind a second time throws.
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

public class FavBoardHeaderItemViewHolder_ViewBinding implements Unbinder {
  public FavBoardHeaderItemViewHolder viewHolder;

  @UiThread
  public FavBoardHeaderItemViewHolder_ViewBinding(FavBoardHeaderItemViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // Each lookup requires the id to exist with the stated type, so a layout lacking the count
    // label fails while binding.
    viewHolder.favCount = Utils.findRequiredViewAsType(source, R.id.item_select_favorite_board_list_count, "field 'favCount'", TextView.class);
    viewHolder.iconImage = Utils.findRequiredViewAsType(source, R.id.item_favboard_icon, "field 'iconImage'", ImageView.class);
    viewHolder.fldname = Utils.findRequiredViewAsType(source, R.id.item_favboard_fldname, "field 'fldname'", TextView.class);
    viewHolder.grpname = Utils.findRequiredViewAsType(source, R.id.item_favboard_grpname, "field 'grpname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavBoardHeaderItemViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference before the fields makes a repeated unbind hit the check above instead
    // of clearing twice.
    this.viewHolder = null;

    viewHolder.favCount = null;
    viewHolder.iconImage = null;
    viewHolder.fldname = null;
    viewHolder.grpname = null;
  }
}
