/*
 * Handles a tap on the schedule subject option. It removes focus from the title, description and
 * place fields, logs the click for the write page, and then calls the presenter's selectCategory.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;
import net.daum.android.cafe.schedule.edit.ScheduleEditContract;

public final class SubjectOptionClickListener implements View.OnClickListener {
    public final ScheduleEditActivity activity;

    public SubjectOptionClickListener(ScheduleEditActivity scheduleEditActivity) {
        this.activity = scheduleEditActivity;
    }

    @Override
    public void onClick(View view) {
        // All three fields are cleared first, so none of them keeps focus while the category
        // choice runs.
        this.activity.binding.etTitle.clearFocus();
        this.activity.binding.etDescription.clearFocus();
        this.activity.binding.etPlace.clearFocus();
        // The click is logged before the presenter call, so it is recorded even if selectCategory
        // throws.
        CafeTiaraLogger.click(Section.calendar, Page.write_page, Layer.subject_option_2);
        ((ScheduleEditContract.Presenter) this.activity.presenter).selectCategory();
    }
}
