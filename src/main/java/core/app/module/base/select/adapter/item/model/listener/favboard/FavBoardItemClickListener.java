package core.app.module.base.select.adapter.item.model.listener.favboard;

import android.view.View;

import net.daum.android.cafe.activity.select.fragment.adapter.SelectItemEvent;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.FavoriteFolder;

/**
 * Click on a favorite board row of the favorite board select list: a tap posts the FavoriteFolder given at construction on the bus as a SelectItemEvent, which the select
 * screen takes as the choice.
 */
public class FavBoardItemClickListener implements View.OnClickListener {
    private final FavoriteFolder item;

    public FavBoardItemClickListener(FavoriteFolder item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Bus.get().post(SelectItemEvent.getInstance().setItem(item));
    }
}
