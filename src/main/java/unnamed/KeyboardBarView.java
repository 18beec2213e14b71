/*
 * View contract for a bar that shows a position such as index of count, toasts, and keyboard and
 * focus control. It is wired to a CommentFindPresenter and a Section.
 */
package unnamed;

import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.activity.comment.commentfind.CommentFindPresenter;

public interface KeyboardBarView {
    void showToast(int messageResId);

    void updateIndexView(int index, int count);

    void hideBar();

    void displayMoveBar(boolean visible);

    void requestFocusToEditBox();

    void foldKeyboard();

    boolean isShowing();

    void setTiaraSection(Section section);

    void setPresenter(CommentFindPresenter commentFindPresenter);

    void showToast(String toast);

    void show();
}
