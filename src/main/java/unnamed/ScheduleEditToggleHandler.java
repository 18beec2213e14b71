/*
 * Handles two boolean toggles on the schedule edit screen, chosen by the id passed at
 * construction: 0 is the all-day switch and any other id is the notification option. Each branch
 * logs a click and updates the activity's presenter. The all-day branch also shows or hides the
 * time views and then sends the current start and end date-times, read from view tags, back to the
 * presenter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;
import net.daum.android.cafe.schedule.edit.ScheduleEditPresenter;

public final class ScheduleEditToggleHandler implements Function1 {
   public final int $r8$classId;
   public final ScheduleEditActivity activity;

   public ScheduleEditToggleHandler(ScheduleEditActivity activity, int classId) {
      this.$r8$classId = classId;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p) {
      // Case 0 handles the all-day toggle, and every other id falls to default.
      switch (this.$r8$classId) {
         case 0:
            Boolean it = (Boolean)p;
            CafeTiaraLogger.click(Section.calendar, Page.write_page_2, Layer.all_day_btn);
            // When all-day is on, the timezone and both time views are hidden; when it is off,
            // they are shown again.
            if (it) {
               this.activity.binding.llTimezoneWrapper.setVisibility(View.GONE);
               this.activity.binding.tvStartTime.setVisibility(View.GONE);
               this.activity.binding.tvEndTime.setVisibility(View.GONE);
            } else {
               this.activity.binding.llTimezoneWrapper.setVisibility(View.VISIBLE);
               this.activity.binding.tvStartTime.setVisibility(View.VISIBLE);
               this.activity.binding.tvEndTime.setVisibility(View.VISIBLE);
            }

            // setAllDay runs before setDateTime, so the presenter already holds the new flag when
            // it receives the times.
            this.activity.presenter.setAllDay(it);
            ScheduleEditPresenter schedulePresenter = this.activity.presenter;
            View startDateView = this.activity.binding.tvStartDate;
            View startTimeView = this.activity.binding.tvStartTime;
            // The views store their chosen LocalDate and LocalTime as tags; a tag of another type
            // makes the cast throw.
            LocalDate localDate = (LocalDate)startDateView.getTag();
            LocalTime localTime = (LocalTime)startTimeView.getTag();
            LocalDateTime startDateTime;
            // If either tag is null the start falls back to now; for example, a set date with a
            // null time still gives the current date-time, and the stored date is dropped.
            if (localDate != null && localTime != null) {
               startDateTime = LocalDateTime.of(localDate, localTime);
            } else {
               startDateTime = LocalDateTime.now();
            }

            View endDateView = this.activity.binding.tvEndDate;
            View endTimeView = this.activity.binding.tvEndTime;
            LocalDate localDate2 = (LocalDate)endDateView.getTag();
            LocalTime localTime2 = (LocalTime)endTimeView.getTag();
            LocalDateTime endDateTime;
            if (localDate2 != null && localTime2 != null) {
               endDateTime = LocalDateTime.of(localDate2, localTime2);
            } else {
               // Start and end each call now separately, so when both fall back they can differ by
               // the time between the two calls.
               endDateTime = LocalDateTime.now();
            }

            schedulePresenter.setDateTime(startDateTime, endDateTime);
            return Unit.INSTANCE;
         default:
            // Handles the notification option: it logs the click and passes the flag to setPushYn,
            // with no view changes.
            it = (Boolean)p;
            CafeTiaraLogger.click(Section.calendar, Page.write_page_2, Layer.noti_option);
            this.activity.presenter.setPushYn(it);
            return Unit.INSTANCE;
      }
   }
}
