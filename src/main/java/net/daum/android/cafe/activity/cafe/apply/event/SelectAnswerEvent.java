/*
 * Event that wraps one ApplyHistory entry. It is created through getInstance, and the entry is
 * handed out as the same stored reference.
 */
package net.daum.android.cafe.activity.cafe.apply.event;

import net.daum.android.cafe.activity.cafe.apply.model.ApplyHistory;
import net.daum.android.cafe.event.Event;

public class SelectAnswerEvent implements Event {

    private ApplyHistory applyHistory;

    private SelectAnswerEvent(ApplyHistory applyHistory) {
        this.applyHistory = applyHistory;
    }


    public ApplyHistory getApplyHistory() {
        return applyHistory;
    }

    public static SelectAnswerEvent getInstance(ApplyHistory applyHistory) {
        return new SelectAnswerEvent(applyHistory);
    }


}
