/*
 * Turns a successful schedule save into the form's updateList call.
 */
package net.daum.android.cafe.schedule.edit;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

import net.daum.android.cafe.model.schedule.ScheduleUpdateResult;


public final class ScheduleUpdateCallback implements Consumer<ScheduleUpdateResult> {

	public final ScheduleEditPresenter presenter;

	public ScheduleUpdateCallback(final ScheduleEditPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(@NonNull final ScheduleUpdateResult result) {
		// Edit mode reports the existing schedule's id; write mode uses the id the server returns.
		presenter.view.updateList(presenter.mode == Mode.Edit ? presenter.scheduleData.getScheduleId() : result.getScheduleId());
	}
}
