/*
 * Binds the separator row holder's two margin views by id when the holder is built, and releases
 * them in unbind. Both lookups are required, so a row lacking either id fails here. unbind drops
 * the target reference before nulling the fields, so a second call throws.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class BoradItemCheckListAdapter$SeperatorHolder_ViewBinding implements Unbinder {
  public BoradItemCheckListAdapter.SeperatorHolder target;

  @UiThread
  public BoradItemCheckListAdapter$SeperatorHolder_ViewBinding(BoradItemCheckListAdapter.SeperatorHolder target, View source) {
    this.target = target;

    // These margins are shown or hidden per position in the separator holder's render.
    target.topMargin = Utils.findRequiredView(source, R.id.item_add_folder_seperator_type_top_margin, "field 'topMargin'");
    target.bottomMargin = Utils.findRequiredView(source, R.id.item_add_folder_seperator_type_bottom_margin, "field 'bottomMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BoradItemCheckListAdapter.SeperatorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topMargin = null;
    target.bottomMargin = null;
  }
}
