/*
 * Connects the five view fields of a RoyalCafeItemViewHolder to the children of an inflated cafe
 * row by resource id, and sets them back to null on unbind.
 */
package net.daum.android.cafe.activity.search;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class RoyalCafeAdapter$RoyalCafeItemViewHolder_ViewBinding implements Unbinder {
  private RoyalCafeAdapter.RoyalCafeItemViewHolder target;

  @UiThread
  public RoyalCafeAdapter$RoyalCafeItemViewHolder_ViewBinding(RoyalCafeAdapter.RoyalCafeItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view is
    // not of the requested type. The row layout must therefore contain all five ids.
    target.royalCafeIcon = Utils.findRequiredViewAsType(source, R.id.item_search_royalcafes_icon, "field 'royalCafeIcon'", ImageView.class);
    target.royalCafeName = Utils.findRequiredViewAsType(source, R.id.item_search_royalcafes_title, "field 'royalCafeName'", TextView.class);
    target.royalCafeCateName = Utils.findRequiredViewAsType(source, R.id.item_search_royalcafes_catename, "field 'royalCafeCateName'", TextView.class);
    target.royalCafeRanking = Utils.findRequiredViewAsType(source, R.id.item_search_royalcafes_ranking, "field 'royalCafeRanking'", TextView.class);
    target.royalCafeMemberNum = Utils.findRequiredViewAsType(source, R.id.item_search_royalcafes_membernum, "field 'royalCafeMemberNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoyalCafeAdapter.RoyalCafeItemViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.royalCafeIcon = null;
    target.royalCafeName = null;
    target.royalCafeCateName = null;
    target.royalCafeRanking = null;
    target.royalCafeMemberNum = null;
  }
}
