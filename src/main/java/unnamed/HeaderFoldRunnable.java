/*
 * Runnable that switches the cafe home header between its folded and unfolded presentations. Mode
 * 0 shows the folded content and makes the navigation bar title and sub buttons visible. Any other
 * mode shows the unfolded content and hides both. Each branch reads the delegate's
 * customHeaderView and fails with Kotlin's uninitialized-property exception if that view is still
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate;

public final class HeaderFoldRunnable implements Runnable {

    public final int mode;
    public final GeneralCafeHomeDelegate home;

    public HeaderFoldRunnable(GeneralCafeHomeDelegate home, int mode) {
        super();
        this.mode = mode;
        this.home = home;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int n = this.mode;
        CafeHomeHeaderView cafeHomeHeaderView = null;
        GeneralCafeHomeDelegate generalCafeHomeDelegate = this.home;
        switch (n) {
            case 0: {
                CafeHomeHeaderView cafeHomeHeaderView2 = generalCafeHomeDelegate.customHeaderView;
                if (cafeHomeHeaderView2 == null) {
                    // This call throws, so the null local is never dereferenced below;
                    // customHeaderView must be assigned before the runnable executes.
                    Intrinsics.throwUninitializedPropertyAccessException("customHeaderView");
                } else {
                    cafeHomeHeaderView = cafeHomeHeaderView2;
                }
                cafeHomeHeaderView.showFoldContent();
                generalCafeHomeDelegate.setNavigationBarTitleVisible(true);
                generalCafeHomeDelegate.setSubButtonsVisible(true);
                break;
            }
            // Any mode other than 0, not just 1, takes the unfold path.
            default: {
                CafeHomeHeaderView cafeHomeHeaderView2 = generalCafeHomeDelegate.customHeaderView;
                if (cafeHomeHeaderView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customHeaderView");
                } else {
                    cafeHomeHeaderView = cafeHomeHeaderView2;
                }
                cafeHomeHeaderView.showUnfoldContent();
                generalCafeHomeDelegate.setNavigationBarTitleVisible(false);
                generalCafeHomeDelegate.setSubButtonsVisible(false);
            }
        }
    }
}
