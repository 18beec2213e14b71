/*
 * Binds the NewCafeLayout, progress bar and RecyclerView of a ScheduleDetailActivity to its fields
 * and nulls them on unbind, with the same construct-then-unbind-once order as the other bindings
 * here.
 */
package net.daum.android.cafe.schedule.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.SmoothProgressBar;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class ScheduleDetailActivity_ViewBinding implements Unbinder {
  public ScheduleDetailActivity target;

  @UiThread
  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target) {
    // The one-argument form searches the activity window's decor view, so these ids are found only
    // once the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target, View source) {
    this.target = target;

    target.cafeLayout = Utils.findRequiredViewAsType(source, R.id.cafe_layout, "field 'cafeLayout'", NewCafeLayout.class);
    target.smoothProgressBar = Utils.findRequiredViewAsType(source, R.id.schedule_detail_list_progress, "field 'smoothProgressBar'", SmoothProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.schedule_detail_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target first makes any later unbind throw.
    ScheduleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cafeLayout = null;
    target.smoothProgressBar = null;
    target.recyclerView = null;
  }
}
