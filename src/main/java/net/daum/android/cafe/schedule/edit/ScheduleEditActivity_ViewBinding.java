/*
 * Connects the input and control views of a ScheduleEditActivity to its fields. The constructor
 * resolves all of them under one root view, and unbind nulls the same fields afterwards. The
 * binding object keeps the activity between those two calls, so unbind works once per
 * construction, and binding again needs a fresh instance. Every lookup is required, so the layout
 * must carry each id with a view of the expected type.
 */
package net.daum.android.cafe.schedule.edit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class ScheduleEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to refuse a second call.
   */
  public ScheduleEditActivity target;

  @UiThread
  public ScheduleEditActivity_ViewBinding(ScheduleEditActivity target) {
    // Using the decor view as root lets the lookups reach anything in the window's hierarchy. It
    // should run after the activity has set its content, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleEditActivity_ViewBinding(ScheduleEditActivity target, View source) {
    this.target = target;

    // Lookups run in the order written and stop at the first missing or mistyped view, raising an
    // exception that names that field. Fields bound before it keep their values, and this object
    // still holds the target.
    target.cafeLayout = Utils.findRequiredViewAsType(source, R.id.cafe_layout, "field 'cafeLayout'", NewCafeLayout.class);
    target.scheduleEditTitle = Utils.findRequiredViewAsType(source, R.id.schedule_edit_title, "field 'scheduleEditTitle'", EditText.class);
    target.scheduleEditTypeColor = Utils.findRequiredViewAsType(source, R.id.schedule_edit_type_color, "field 'scheduleEditTypeColor'", CircleView.class);
    target.scheduleEditTypeName = Utils.findRequiredViewAsType(source, R.id.schedule_edit_type_name, "field 'scheduleEditTypeName'", TextView.class);
    target.scheduleEditTypeSelect = Utils.findRequiredViewAsType(source, R.id.schedule_edit_type_select, "field 'scheduleEditTypeSelect'", LinearLayout.class);
    target.scheduleEditOnedayCheckbox = Utils.findRequiredViewAsType(source, R.id.schedule_edit_oneday_checkbox, "field 'scheduleEditOnedayCheckbox'", CheckBox.class);
    target.scheduleEditOneday = Utils.findRequiredViewAsType(source, R.id.schedule_edit_oneday, "field 'scheduleEditOneday'", LinearLayout.class);
    target.scheduleEditStartDate = Utils.findRequiredViewAsType(source, R.id.schedule_edit_start_date, "field 'scheduleEditStartDate'", TextView.class);
    target.scheduleEditStartTime = Utils.findRequiredViewAsType(source, R.id.schedule_edit_start_time, "field 'scheduleEditStartTime'", TextView.class);
    target.scheduleEditEndDate = Utils.findRequiredViewAsType(source, R.id.schedule_edit_end_date, "field 'scheduleEditEndDate'", TextView.class);
    target.scheduleEditEndTime = Utils.findRequiredViewAsType(source, R.id.schedule_edit_end_time, "field 'scheduleEditEndTime'", TextView.class);
    target.scheduleEditTimezoneSelectedName = Utils.findRequiredViewAsType(source, R.id.schedule_edit_timezone_selected_name, "field 'scheduleEditTimezoneSelectedName'", TextView.class);
    target.scheduleEditTimezoneWrapper = Utils.findRequiredViewAsType(source, R.id.schedule_edit_timezone_wrapper, "field 'scheduleEditTimezoneWrapper'", LinearLayout.class);
    target.scheduleEditDescription = Utils.findRequiredViewAsType(source, R.id.schedule_edit_description, "field 'scheduleEditDescription'", EditText.class);
    // Both the add-image button and its wrapper must be FrameLayout instances; changing either to
    // another container type in the layout breaks the cast at runtime.
    target.scheduleEditBtnAddImage = Utils.findRequiredViewAsType(source, R.id.schedule_edit_btn_add_image, "field 'scheduleEditBtnAddImage'", FrameLayout.class);
    target.scheduleEditBtnAddImageWrapper = Utils.findRequiredViewAsType(source, R.id.schedule_edit_btn_add_image_wrapper, "field 'scheduleEditBtnAddImageWrapper'", FrameLayout.class);
    target.scheduleEditImage = Utils.findRequiredViewAsType(source, R.id.schedule_edit_image, "field 'scheduleEditImage'", ImageView.class);
    target.scheduleEditImageWrapper = Utils.findRequiredViewAsType(source, R.id.schedule_edit_image_wrapper, "field 'scheduleEditImageWrapper'", FrameLayout.class);
    // ScheduleEditImageDelete is bound as a plain View, so its layout type may vary. The
    // capitalised field name must match the activity's field exactly, and the quoted description
    // repeats it for error messages.
    target.ScheduleEditImageDelete = Utils.findRequiredView(source, R.id.schedule_edit_image_delete, "field 'ScheduleEditImageDelete'");
    target.scheduleEditImageArea = Utils.findRequiredViewAsType(source, R.id.schedule_edit_image_area, "field 'scheduleEditImageArea'", FrameLayout.class);
    target.scheduleEditPushOnoffCheckbox = Utils.findRequiredViewAsType(source, R.id.schedule_edit_push_onoff_checkbox, "field 'scheduleEditPushOnoffCheckbox'", CheckBox.class);
    target.scheduleEditPlace = Utils.findRequiredViewAsType(source, R.id.schedule_edit_place, "field 'scheduleEditPlace'", EditText.class);
    target.scheduleEditPushGuide = Utils.findRequiredViewAsType(source, R.id.schedule_edit_push_guide, "field 'scheduleEditPushGuide'", TextView.class);
  }

  /**
   * Every field that was assigned is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling this.target up front means a repeated call throws IllegalStateException
    // rather than touching an already released activity.
    ScheduleEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields hold null, so any of its code that reads them
    // after unbind sees null rather than a view.
    target.cafeLayout = null;
    target.scheduleEditTitle = null;
    target.scheduleEditTypeColor = null;
    target.scheduleEditTypeName = null;
    target.scheduleEditTypeSelect = null;
    target.scheduleEditOnedayCheckbox = null;
    target.scheduleEditOneday = null;
    target.scheduleEditStartDate = null;
    target.scheduleEditStartTime = null;
    target.scheduleEditEndDate = null;
    target.scheduleEditEndTime = null;
    target.scheduleEditTimezoneSelectedName = null;
    target.scheduleEditTimezoneWrapper = null;
    target.scheduleEditDescription = null;
    target.scheduleEditBtnAddImage = null;
    target.scheduleEditBtnAddImageWrapper = null;
    target.scheduleEditImage = null;
    target.scheduleEditImageWrapper = null;
    target.ScheduleEditImageDelete = null;
    target.scheduleEditImageArea = null;
    target.scheduleEditPushOnoffCheckbox = null;
    target.scheduleEditPlace = null;
    target.scheduleEditPushGuide = null;
  }
}
