/*
 * Routes navigation bar clicks on the edit-my-board screen to the activity held by the controller.
 * BACK ends the screen through finishWithCancel, OK submits the items from the controller's
 * adapter, and every other button type returns without doing anything.
 */
package unnamed;

import android.view.View;

import java.util.List;

import net.daum.android.cafe.activity.myhome.EditMyBoardActivity;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class EditMyBoardNavigationListener implements NavigationButtonListener {
    public final EditMyBoardController controller;

    public EditMyBoardNavigationListener(EditMyBoardController editMyBoardController) {
        this.controller = editMyBoardController;
    }

    @Override
    public void onClickButton(NavigationButtonType navigationButtonType, View view) {
        EditMyBoardController controller = this.controller;
        // The activity and adapter are read from the controller at click time, not when the
        // listener is built.
        EditMyBoardActivity activity = controller.activity;
        switch (navigationButtonType) {
            case BACK:
                activity.finishWithCancel();
                return;
            case OK:
                // The cast requires getAllItems to return a List, otherwise the click throws
                // ClassCastException.
                activity.submit((List) controller.adapter.getAllItems());
                return;
            default:
                return;
        }
    }
}
