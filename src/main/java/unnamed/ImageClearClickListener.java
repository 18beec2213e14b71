/*
 * Click handler for the schedule edit screen that clears the image by passing null to the
 * presenter's setImage.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.schedule.edit.ScheduleEditPresenter;

import net.daum.android.cafe.schedule.edit.ScheduleEditActivity;

public final class ImageClearClickListener implements View.OnClickListener {
    public final ScheduleEditActivity activity;

    public ImageClearClickListener(ScheduleEditActivity scheduleEditActivity) {
        this.activity = scheduleEditActivity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is read from the activity at click time rather than captured when the
        // listener is built.
        ScheduleEditPresenter scheduleEditPresenter = this.activity.presenter;
        scheduleEditPresenter.setImage(null);
    }
}
