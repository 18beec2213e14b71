/*
 * Connects RankingItem's annotated fields to the views in a row layout and later releases them.
 * The constructor looks up each view by resource id and stores it in the matching package-private
 * field, failing if a required view is absent or of the wrong type. unbind nulls every field and
 * can run only once.
 */
package net.daum.android.cafe.activity.fancafe.ranking;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class RankingItem_ViewBinding implements Unbinder {
  private RankingItem target;

  @UiThread
  public RankingItem_ViewBinding(RankingItem target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field in its message, when the id is not in the layout,
    // so a layout missing a row view fails at bind time.
    target.highlight = Utils.findRequiredView(source, R.id.fan_cafe_item_highlight, "field 'highlight'");
    target.rank = Utils.findRequiredViewAsType(source, R.id.fan_cafe_item_rank, "field 'rank'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.fan_cafe_item_score, "field 'score'", TextView.class);
    target.starName = Utils.findRequiredViewAsType(source, R.id.fan_cafe_item_star_name, "field 'starName'", TextView.class);
    target.rankChanged = Utils.findRequiredViewAsType(source, R.id.fan_cafe_item_rank_changed_text, "field 'rankChanged'", TextView.class);
    target.rankChangedAllow = Utils.findRequiredViewAsType(source, R.id.fan_cafe_item_rank_changed_up_down, "field 'rankChangedAllow'", ImageView.class);
    target.cafeName = Utils.findRequiredViewAsType(source, R.id.fan_cafe_item_cafe_name, "field 'cafeName'", TextView.class);
    target.cafeImage = Utils.findRequiredViewAsType(source, R.id.fan_cafe_item_cafe_image, "field 'cafeImage'", ImageView.class);
    target.currentMarker = Utils.findRequiredView(source, R.id.fan_cafe_item_current_marker, "field 'currentMarker'");
    target.touchArea = Utils.findRequiredView(source, R.id.fan_cafe_item_touch_area, "field 'touchArea'");
    target.item = Utils.findRequiredView(source, R.id.fan_cafe_item_content, "field 'item'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingItem target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be released even while the RankingItem is still held.
    target.highlight = null;
    target.rank = null;
    target.score = null;
    target.starName = null;
    target.rankChanged = null;
    target.rankChangedAllow = null;
    target.cafeName = null;
    target.cafeImage = null;
    target.currentMarker = null;
    target.touchArea = null;
    target.item = null;
  }
}
