package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.board;

import android.view.View;

import net.daum.android.cafe.activity.select.fragment.adapter.SelectItemEvent;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.model.hotply.BoardWithHotply;

/**
 * Click on a board row of the hotply board select list: a tap posts the BoardWithHotply given at construction on the bus as a SelectItemEvent, which the select
 * screen takes as the choice.
 */
public class BoardItemClickListener implements View.OnClickListener {
    private final BoardWithHotply item;

    public BoardItemClickListener(BoardWithHotply item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Bus.get().post(SelectItemEvent.getInstance().setItem(item));
    }
}
