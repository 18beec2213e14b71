/*
 * Click listener that asks the schedule detail activity's presenter to request data for the stored
 * schedule id again, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity;

public final class ScheduleRetryClickListener implements View.OnClickListener {
   public final ScheduleDetailActivity activity;
   public final long scheduleId;

   public ScheduleRetryClickListener(ScheduleDetailActivity activity, long scheduleId) {
      this.activity = activity;
      this.scheduleId = scheduleId;
   }

   @Override
   public void onClick(View view) {
      this.activity.presenter.requestData(this.scheduleId);
   }
}
