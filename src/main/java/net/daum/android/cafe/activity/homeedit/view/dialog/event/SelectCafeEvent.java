/*
 * Bus event carrying the Cafe a user picked; the private constructor leaves getInstance as the
 * only way to create one from outside the class.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.event;

import net.daum.android.cafe.event.Event;
import net.daum.android.cafe.model.Cafe;

public class SelectCafeEvent implements Event {
    private Cafe cafe;

    private SelectCafeEvent(Cafe cafe) {
        this.cafe = cafe;
    }

    public Cafe getCafe() {
        return cafe;
    }

    public static SelectCafeEvent getInstance(Cafe cafe) {
        return new SelectCafeEvent(cafe);
    }
}
