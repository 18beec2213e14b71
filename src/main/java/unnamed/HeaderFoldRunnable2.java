/*
 * Runnable that switches the cafe home header between two states on the delegate. Kind 0 shows the
 * header's folded content and makes the navigation bar title visible; any other kind shows the
 * unfolded content and hides the title. Both paths read the delegate's customHeaderView when run,
 * not when built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.activity.cafe.home.CafeHomeDelegate;

public final class HeaderFoldRunnable2 implements Runnable {
    public final int kind;
    public final CafeHomeDelegate delegate;

    public HeaderFoldRunnable2(CafeHomeDelegate cafeHomeDelegate, int i) {
        this.kind = i;
        this.delegate = cafeHomeDelegate;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CafeHomeDelegate cafeHomeDelegate = this.delegate;
        switch (i) {
            case 0:
                CafeHomeView cafeHomeView = cafeHomeDelegate.customHeaderView;
                // An unset customHeaderView throws an uninitialized-property exception here, so
                // the runnable must only run after the delegate has assigned the view.
                if (cafeHomeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customHeaderView");
                    cafeHomeView = null;
                }
                cafeHomeView.showFoldContent();
                cafeHomeDelegate.setNavigationBarTitleVisible(true);
                break;
            default:
                CafeHomeView cafeHomeView4 = cafeHomeDelegate.customHeaderView;
                if (cafeHomeView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customHeaderView");
                    cafeHomeView4 = null;
                }
                cafeHomeView4.showUnfoldContent();
                cafeHomeDelegate.setNavigationBarTitleVisible(false);
                break;
        }
    }

}
