/*
 * Binds the NewCafeLayout and the category RecyclerView of a ScheduleEditSelectCategoryActivity,
 * found under the window decor view or a given root. Unbind clears both fields and may run once
 * per construction.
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

public class ScheduleEditSelectCategoryActivity_ViewBinding implements Unbinder {
  public ScheduleEditSelectCategoryActivity target;

  @UiThread
  public ScheduleEditSelectCategoryActivity_ViewBinding(ScheduleEditSelectCategoryActivity target) {
    // Delegates with the decor view as root, so the content must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleEditSelectCategoryActivity_ViewBinding(ScheduleEditSelectCategoryActivity target, View source) {
    this.target = target;

    target.cafeLayout = Utils.findRequiredViewAsType(source, R.id.cafe_layout, "field 'cafeLayout'", NewCafeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.schedule_edit_select_category_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleEditSelectCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call throw.
    this.target = null;

    target.cafeLayout = null;
    target.recyclerView = null;
  }
}
