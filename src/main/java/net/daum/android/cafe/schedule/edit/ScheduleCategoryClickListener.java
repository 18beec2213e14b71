/*
 * Bound to one category row, the listener finds the activity behind the row's view and finishes it
 * with RESULT_OK and the chosen category.
 */
package net.daum.android.cafe.schedule.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import net.daum.android.cafe.model.schedule.ScheduleCategory;

/**
 * A tap on a category returns it to the write screen in the "category" extra, which
 * ScheduleEditActivity.onActivityResult reads, and closes the choice.
 */
public final class ScheduleCategoryClickListener implements View.OnClickListener {
	public final ScheduleEditSelectCategoryActivity.CategoryViewHolder holder;
	public final ScheduleCategory category;

	public ScheduleCategoryClickListener(final ScheduleEditSelectCategoryActivity.CategoryViewHolder holder, final ScheduleCategory category) {
		this.holder = holder;
		this.category = category;
	}

	@Override
	public void onClick(final View view) {
		final Activity activity = findActivity(holder.itemView.getContext());
		// If no activity is found, the tap does nothing and the screen stays open.
		if (activity == null) {
			return;
		}
		final Intent intent = new Intent();
		intent.putExtra("category", category);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	private static Activity findActivity(Context context) {
		// Unwraps the context chain until an Activity turns up; a context that is not a
		// ContextWrapper, or the end of the chain, gives null.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}
}
