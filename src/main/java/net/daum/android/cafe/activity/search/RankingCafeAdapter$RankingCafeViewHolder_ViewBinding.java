/*
 * Connects the four view fields of a RankingCafeViewHolder to the matching children of its item
 * view by resource id, and clears them again on unbind.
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

public class RankingCafeAdapter$RankingCafeViewHolder_ViewBinding implements Unbinder {
  private RankingCafeAdapter.RankingCafeViewHolder target;

  @UiThread
  public RankingCafeAdapter$RankingCafeViewHolder_ViewBinding(RankingCafeAdapter.RankingCafeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.rankCafeIcon = Utils.findRequiredViewAsType(source, R.id.item_ranking_cafe_icon, "field 'rankCafeIcon'", ImageView.class);
    target.rankCafeName = Utils.findRequiredViewAsType(source, R.id.item_ranking_cafe_name, "field 'rankCafeName'", TextView.class);
    target.rankCafeRank = Utils.findRequiredViewAsType(source, R.id.item_ranking_cafe_rank, "field 'rankCafeRank'", TextView.class);
    target.rankCafeMember = Utils.findRequiredViewAsType(source, R.id.item_ranking_cafe_member, "field 'rankCafeMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingCafeAdapter.RankingCafeViewHolder target = this.target;
    // Unbinding works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankCafeIcon = null;
    target.rankCafeName = null;
    target.rankCafeRank = null;
    target.rankCafeMember = null;
  }
}
