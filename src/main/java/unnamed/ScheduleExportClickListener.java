/*
 * Handles a click on a schedule's save control. The schedule goes to the supplier's listener, then
 * a click event is recorded.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.schedule.detail.List.ScheduleDetailViewSupplyer;

public final class ScheduleExportClickListener implements View.OnClickListener {
    public final ScheduleData scheduleData;
    public final ScheduleDetailViewSupplyer supplier;

    /**
     * The schedule is captured at construction, so later clicks export that same object.
     */
    public ScheduleExportClickListener(ScheduleDetailViewSupplyer supplier, ScheduleData scheduleData) {
        this.supplier = supplier;
        this.scheduleData = scheduleData;
    }

    @Override
    public final void onClick(View view) {
        ((ScheduleActionListener) supplier.listener).onExport(scheduleData);
        // The export runs before the click is logged; the supplier's listener must be a
        // ScheduleActionListener, or the cast fails.
        CafeTiaraLogger.click(Section.calendar, Page.article_view, Layer.calendar_save_btn);
    }
}
