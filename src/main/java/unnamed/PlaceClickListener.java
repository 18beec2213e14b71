/*
 * Click handler for a schedule's place. It logs the click under the calendar section, then opens a
 * view intent that searches for the stored location text.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.schedule.detail.List.ScheduleDetailViewSupplyer;

public final class PlaceClickListener implements View.OnClickListener {
    public final ScheduleDetailViewSupplyer viewSupplyer;
    public final String location;

    public PlaceClickListener(ScheduleDetailViewSupplyer scheduleDetailViewSupplyer, String location) {
        this.viewSupplyer = scheduleDetailViewSupplyer;
        this.location = location;
    }

    @Override
    public void onClick(View view) {
        ScheduleDetailViewSupplyer scheduleDetailViewSupplyer = this.viewSupplyer;
        String location = this.location;
        // Logging comes first, so the click is recorded even if starting the activity fails.
        CafeTiaraLogger.click(Section.calendar, Page.article_view, Layer.place);
        // A location of "Seoul" yields geo:0,0?q=Seoul, a geo query that searches for that text
        // rather than pointing at fixed coordinates.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + location));
        scheduleDetailViewSupplyer.binding.tvLocation.getContext().startActivity(intent);
    }
}
