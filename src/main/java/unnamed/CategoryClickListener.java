/*
 * Handles a choice in the schedule category dialog. The picked category sets the controller's
 * color and name views, then becomes the schedule view's filter for the pager's current page
 * before the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.R;

import net.daum.android.cafe.model.schedule.ScheduleCategory;

public final class CategoryClickListener implements DialogInterface.OnClickListener {
    public final MediaControllerLollipop controller;
    public final BaseItemAdapter2 adapter;

    public CategoryClickListener(MediaControllerLollipop mediaControllerLollipop, BaseItemAdapter2 baseItemAdapter2) {
        this.controller = mediaControllerLollipop;
        this.adapter = baseItemAdapter2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The clicked position, which, indexes the adapter directly.
        ScheduleCategory category = (ScheduleCategory) this.adapter.getItem(which);
        // The "all" entry is shown under the default filter name
        if (category.getName().equals(this.controller.context.getString(R.string.ScheduleListView_navigation_filter_all))) {
            category.setName(this.controller.context.getString(R.string.ScheduleListView_navigation_filter_default));
        }
        this.controller.categoryColorView.setColor(category.getColor());
        this.controller.categoryNameView.setText(category.getName());
        // The filter gets both the category and the page index currently shown in the pager.
        this.controller.scheduleView.setCategoryFilter(category, this.controller.viewPager.getCurrentItem());
        // Dismissing last keeps the dialog open until the views and filter are updated.
        dialogInterface.dismiss();
    }
}
