/*
 * Loads favorite boards and cancels pending loads when the fragment ends.
 */
package net.daum.android.cafe.activity.myhome;

public interface MyBoardPresenter {
    void loadBoards();
    void unsubscribe();
}
