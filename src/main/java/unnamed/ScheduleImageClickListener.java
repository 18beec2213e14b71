/*
 * A click listener that opens a fixed image URL in the image viewer, launched from the context of
 * the detail view's image.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.schedule.detail.List.ScheduleDetailViewSupplyer;

/**
 * Opens the schedule's image in the image viewer.
 */
public final class ScheduleImageClickListener implements View.OnClickListener {
    public final ScheduleDetailViewSupplyer viewSupplyer;
    public final String imageUrl;

    public ScheduleImageClickListener(ScheduleDetailViewSupplyer viewSupplyer, String imageUrl) {
        this.viewSupplyer = viewSupplyer;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        // viewSupplyer.binding must already be set when the click happens; the URL was fixed when
        // the listener was built.
        ImageViewerActivity.start(viewSupplyer.binding.ivImage.getContext(), imageUrl);
    }
}
