/*
 * View contract the board-selection presenter drives: layout setup, progress, errors, the board
 * list, the unlock flow and closing or returning to the editor.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view;

import java.util.List;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;

public interface CheckItemView {
    void removeFragment();

    void startUnlock(Cafe cafe);

    void showError(String string);

    void backToEdit();

    void showBoardList(List<Board> boardList);



    void showPregress();

    void dismissPregress();


    void showSelectBoardsToast();

    void initFolderLayout();

    void initHeader();
}
