/*
 * Finds each view of a schedule detail layout under a root view passed in by the caller, and
 * writes it straight into the matching field of a ScheduleDetailViewSupplyer. Unbind later nulls
 * those same fields. The binding object keeps the target between the two calls, so unbind must
 * come after construction and can succeed only once. Every lookup is required, so the source
 * layout must contain each listed id with a view of a compatible type.
 */
package net.daum.android.cafe.schedule.detail.List;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CircleView;

public class ScheduleDetailViewSupplyer_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value here is what makes a second
   * unbind throw.
   */
  public ScheduleDetailViewSupplyer target;

  /**
   * Binds on the calling thread in one pass, and the annotation marks that thread as the main
   * thread. Unlike the activity bindings, there is no one-argument form, so the caller always
   * chooses the root view to search.
   */
  @UiThread
  public ScheduleDetailViewSupplyer_ViewBinding(ScheduleDetailViewSupplyer target, View source) {
    this.target = target;

    // Each required lookup throws an exception quoting its field description if the id is absent
    // under source or the view cannot be cast to the requested class. Fields assigned before the
    // failing lookup keep their views.
    target.scheduleDetailClock = Utils.findRequiredViewAsType(source, R.id.schedule_detail_time_icon, "field 'scheduleDetailClock'", TextView.class);
    target.scheduleDetailTitle = Utils.findRequiredViewAsType(source, R.id.schedule_detail_title, "field 'scheduleDetailTitle'", TextView.class);
    target.scheduleDetailTypeColor = Utils.findRequiredViewAsType(source, R.id.schedule_detail_type_color, "field 'scheduleDetailTypeColor'", CircleView.class);
    target.scheduleDetailTypeText = Utils.findRequiredViewAsType(source, R.id.schedule_detail_type_text, "field 'scheduleDetailTypeText'", TextView.class);
    target.scheduleDetailDateTimeStart = Utils.findRequiredViewAsType(source, R.id.schedule_detail_date_time_start, "field 'scheduleDetailDateTimeStart'", TextView.class);
    target.scheduleDetailDateTimeEnd = Utils.findRequiredViewAsType(source, R.id.schedule_detail_date_time_end, "field 'scheduleDetailDateTimeEnd'", TextView.class);
    target.scheduleDetailZoneInfo = Utils.findRequiredViewAsType(source, R.id.schedule_detail_zone, "field 'scheduleDetailZoneInfo'", TextView.class);
    target.scheduleDetailLocalDateTime = Utils.findRequiredViewAsType(source, R.id.schedule_detail_local_date_time, "field 'scheduleDetailLocalDateTime'", TextView.class);
    target.scheduleDetailZoneWrapper = Utils.findRequiredViewAsType(source, R.id.schedule_detail_zone_wrapper, "field 'scheduleDetailZoneWrapper'", LinearLayout.class);
    // The wrapper, divider-line and highlight views are bound as plain View without a cast, so any
    // view type under these ids is accepted.
    target.scheduleDetailDescriptionWrapper = Utils.findRequiredView(source, R.id.schedule_detail_description_wrapper, "field 'scheduleDetailDescriptionWrapper'");
    target.scheduleDetailDescription = Utils.findRequiredViewAsType(source, R.id.schedule_detail_description, "field 'scheduleDetailDescription'", TextView.class);
    target.scheduleDetailImageWrapper = Utils.findRequiredView(source, R.id.schedule_detail_image_wrapper, "field 'scheduleDetailImageWrapper'");
    target.scheduleDetailImage = Utils.findRequiredViewAsType(source, R.id.schedule_detail_image, "field 'scheduleDetailImage'", ImageView.class);
    target.scheduleDetailLocationWrapper = Utils.findRequiredView(source, R.id.schedule_detail_location_wrapper, "field 'scheduleDetailLocationWrapper'");
    target.scheduleDetailLocation = Utils.findRequiredViewAsType(source, R.id.schedule_detail_location, "field 'scheduleDetailLocation'", TextView.class);
    target.scheduleDetailBtnSaveCal = Utils.findRequiredViewAsType(source, R.id.schedule_detail_btn_save_cal, "field 'scheduleDetailBtnSaveCal'", FrameLayout.class);
    target.scheduleDetailBtnDelete = Utils.findRequiredViewAsType(source, R.id.schedule_detail_btn_delete, "field 'scheduleDetailBtnDelete'", FrameLayout.class);
    target.scheduleDetailBtnEdit = Utils.findRequiredViewAsType(source, R.id.schedule_detail_btn_edit, "field 'scheduleDetailBtnEdit'", FrameLayout.class);
    target.scheduleDetailTimeLine = Utils.findRequiredView(source, R.id.schedule_detail_time_line, "field 'scheduleDetailTimeLine'");
    target.scheduleDetailLocalTimeLine = Utils.findRequiredView(source, R.id.schedule_detail_localtime_line, "field 'scheduleDetailLocalTimeLine'");
    target.scheduleDetailMemoLine = Utils.findRequiredView(source, R.id.schedule_detail_memo_line, "field 'scheduleDetailMemoLine'");
    target.scheduleDetailHighlight = Utils.findRequiredView(source, R.id.schedule_detail_highlight, "field 'scheduleDetailHighlight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeated call finds null and throws instead of clearing again.
    ScheduleDetailViewSupplyer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the supplier no longer keeps these views reachable through
    // them; binding again needs a new instance.
    target.scheduleDetailClock = null;
    target.scheduleDetailTitle = null;
    target.scheduleDetailTypeColor = null;
    target.scheduleDetailTypeText = null;
    target.scheduleDetailDateTimeStart = null;
    target.scheduleDetailDateTimeEnd = null;
    target.scheduleDetailZoneInfo = null;
    target.scheduleDetailLocalDateTime = null;
    target.scheduleDetailZoneWrapper = null;
    target.scheduleDetailDescriptionWrapper = null;
    target.scheduleDetailDescription = null;
    target.scheduleDetailImageWrapper = null;
    target.scheduleDetailImage = null;
    target.scheduleDetailLocationWrapper = null;
    target.scheduleDetailLocation = null;
    target.scheduleDetailBtnSaveCal = null;
    target.scheduleDetailBtnDelete = null;
    target.scheduleDetailBtnEdit = null;
    target.scheduleDetailTimeLine = null;
    target.scheduleDetailLocalTimeLine = null;
    target.scheduleDetailMemoLine = null;
    target.scheduleDetailHighlight = null;
  }
}
