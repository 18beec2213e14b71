/*
 * Presenter contract for a board-selection dialog: it binds a view and cafe, receives a location,
 * accepts the chosen boards and cancels pending work on teardown.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.presenter;

import android.graphics.Point;

import java.util.List;

import net.daum.android.cafe.activity.homeedit.view.dialog.view.CheckItemView;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;

public interface CheckItemPresenter {
    void setView(CheckItemView view, Cafe cafe);

    void confirm(List<Board> boardList);

    void unsubscribe();

    void setPoint(Point point);
}
