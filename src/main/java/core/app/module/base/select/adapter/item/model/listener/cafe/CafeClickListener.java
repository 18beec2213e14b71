package core.app.module.base.select.adapter.item.model.listener.cafe;

import android.view.View;

import net.daum.android.cafe.activity.select.fragment.adapter.SelectItemEvent;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.Cafe;

/**
 * Click on a cafe row of the cafe select list: a tap posts the Cafe given at construction on the bus as a SelectItemEvent, which the select
 * screen takes as the choice.
 */
public class CafeClickListener implements View.OnClickListener {
    private final Cafe item;

    public CafeClickListener(Cafe item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Bus.get().post(SelectItemEvent.getInstance().setItem(item));
    }
}
