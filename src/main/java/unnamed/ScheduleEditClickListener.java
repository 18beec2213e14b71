/*
 * A click handler for a schedule's edit button. It passes the bound ScheduleData to the supplier's
 * listener, then logs a click for the calendar section, article view page and modify button layer.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.schedule.ScheduleData;
import net.daum.android.cafe.schedule.detail.List.ScheduleDetailViewSupplyer;

public final class ScheduleEditClickListener implements View.OnClickListener {
    public final ScheduleDetailViewSupplyer supplier;
    public final ScheduleData scheduleData;

    public ScheduleEditClickListener(ScheduleDetailViewSupplyer scheduleDetailViewSupplyer, ScheduleData scheduleData) {
        this.supplier = scheduleDetailViewSupplyer;
        this.scheduleData = scheduleData;
    }

    @Override
    public final void onClick(View it) {
        // The edit callback runs before logging, so if onEdit throws, no click is logged.
        this.supplier.listener.onEdit(this.scheduleData);
        CafeTiaraLogger.click(Section.calendar, Page.article_view, Layer.modify_btn);
    }
}
