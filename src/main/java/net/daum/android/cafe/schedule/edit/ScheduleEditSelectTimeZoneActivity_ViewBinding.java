/*
 * Binds the NewCafeLayout and the RecyclerView held in scheduleEditSelectLocationList for a
 * ScheduleEditSelectTimeZoneActivity, then nulls both on unbind. The stored target allows one
 * unbind per construction.
 */
package net.daum.android.cafe.schedule.edit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class ScheduleEditSelectTimeZoneActivity_ViewBinding implements Unbinder {
  public ScheduleEditSelectTimeZoneActivity target;

  @UiThread
  public ScheduleEditSelectTimeZoneActivity_ViewBinding(ScheduleEditSelectTimeZoneActivity target) {
    // The root is the window decor view, so call this after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleEditSelectTimeZoneActivity_ViewBinding(ScheduleEditSelectTimeZoneActivity target, View source) {
    this.target = target;

    target.cafeLayout = Utils.findRequiredViewAsType(source, R.id.cafe_layout, "field 'cafeLayout'", NewCafeLayout.class);
    // The cast fails at runtime if the view under this id is not a RecyclerView.
    target.scheduleEditSelectLocationList = Utils.findRequiredViewAsType(source, R.id.schedule_edit_select_location_list, "field 'scheduleEditSelectLocationList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleEditSelectTimeZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind throw instead of repeating the
    // clearing.
    this.target = null;

    target.cafeLayout = null;
    target.scheduleEditSelectLocationList = null;
  }
}
