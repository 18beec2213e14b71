/*
 * Handles a tap on a schedule's delete control. It hands the bound schedule to the view supplier's
 * listener for removal, then logs a click for the calendar section, article view page and delete
 * button layer. Because removal runs first, an exception from onRemove means no click is logged.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.schedule.detail.List.ScheduleDetailViewSupplyer;

public final class DeleteClickListener implements View.OnClickListener {
    public final ScheduleData scheduleData;
    public final ScheduleDetailViewSupplyer viewSupplier;

    public DeleteClickListener(ScheduleDetailViewSupplyer scheduleDetailViewSupplyer, ScheduleData scheduleData) {
        this.viewSupplier = scheduleDetailViewSupplyer;
        this.scheduleData = scheduleData;
    }

    @Override
    public final void onClick(View view) {
        this.viewSupplier.listener.onRemove(this.scheduleData);
        CafeTiaraLogger.click(Section.calendar, Page.article_view, Layer.delete_btn_4);
    }
}
