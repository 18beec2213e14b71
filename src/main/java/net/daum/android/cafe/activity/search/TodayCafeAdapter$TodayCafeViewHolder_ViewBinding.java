/*
 * View binding for TodayCafeAdapter.TodayCafeViewHolder. The constructor looks up the five card
 * views by id in source and stores them in the holder's fields, and unbind sets them back to null.
 * Each lookup throws if the view is missing, and the typed lookups also throw if the view has the
 * wrong class.
 */
package net.daum.android.cafe.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class TodayCafeAdapter$TodayCafeViewHolder_ViewBinding implements Unbinder {
  public TodayCafeAdapter.TodayCafeViewHolder target;

  @UiThread
  public TodayCafeAdapter$TodayCafeViewHolder_ViewBinding(TodayCafeAdapter.TodayCafeViewHolder target,
      View source) {
    this.target = target;

    target.todayCafeBgImg = Utils.findRequiredViewAsType(source, R.id.item_today_cafe_bg_image, "field 'todayCafeBgImg'", ImageView.class);
    target.todayCafeTitle = Utils.findRequiredViewAsType(source, R.id.item_today_cafe_title_text, "field 'todayCafeTitle'", TextView.class);
    target.todayCafeIcon = Utils.findRequiredViewAsType(source, R.id.item_today_cafe_icon, "field 'todayCafeIcon'", ImageView.class);
    target.todayCafeName = Utils.findRequiredViewAsType(source, R.id.item_today_cafe_name, "field 'todayCafeName'", TextView.class);
    // pressBg is looked up without a type check because the field is a plain View.
    target.pressBg = Utils.findRequiredView(source, R.id.item_today_cafe_bg_image_press, "field 'pressBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayCafeAdapter.TodayCafeViewHolder target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayCafeBgImg = null;
    target.todayCafeTitle = null;
    target.todayCafeIcon = null;
    target.todayCafeName = null;
    target.pressBg = null;
  }
}
