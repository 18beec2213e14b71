package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.CafeNavigationEvent;
import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment;
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton;

/**
 * The apply list's tab bar: the apply button opens the application form of the board, an admin's
 * close button stops the board's applications; the other buttons belong to the detail screen.
 * (kind 2 is the list's, the only one built.)
 */
public final class ListTabBarListener implements OnClickTabBarButtonListener {
    private final ApplyListFragment fragment;
    private final int kind;

    public ListTabBarListener(ApplyListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClickButton(TabBarButton.Type type, View view) {
        if (type == TabBarButton.Type.APPLY_START) {
            fragment.cafeViewModel.cafeGoAction(new CafeNavigationEvent.GoApplyWrite(
                    fragment.detailViewModel.getFldId(),
                    fragment.detailViewModel.getTitle(),
                    fragment.headView.getPeriod(),
                    fragment.levelUp));
        } else if (type == TabBarButton.Type.APPLY_TERMINATED) {
            fragment.stopApply();
        }
    }
}
