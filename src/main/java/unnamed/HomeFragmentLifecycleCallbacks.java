/*
 * Forwards resume and pause of one fragment to the header view held by a GeneralCafeHomeDelegate.
 * Both callbacks compare the fragment against delegate.fragment and ignore every other fragment,
 * so the callbacks can sit on a FragmentManager that hosts many fragments. The delegate's
 * customHeaderView must be set before the watched fragment resumes or pauses, or the callback
 * throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate;

public final class HomeFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final GeneralCafeHomeDelegate homeFragment;

    public HomeFragmentLifecycleCallbacks(GeneralCafeHomeDelegate delegate) {
        this.homeFragment = delegate;
    }

    @Override
    public void onFragmentResumed(FragmentManager manager, Fragment fragment) {
        // getClass throws NullPointerException on a null manager or fragment before any work is
        // done.
        manager.getClass();
        fragment.getClass();
        GeneralCafeHomeDelegate delegate = this.homeFragment;
        // areEqual uses equals, and a null delegate.fragment never matches the non-null fragment,
        // so nothing happens then.
        if (Intrinsics.areEqual((Object) fragment, (Object) delegate.fragment)) {
            CafeHomeHeaderView headerView = delegate.customHeaderView;
            // A null header means the delegate's late-initialised field was never set; the Kotlin
            // helper throws, so the null assignment after it is never reached.
            if (headerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customHeaderView");
                headerView = null;
            }

            headerView.onResume();
        }

    }

    @Override
    public void onFragmentPaused(FragmentManager manager, Fragment fragment) {
        manager.getClass();
        fragment.getClass();
        GeneralCafeHomeDelegate delegate = this.homeFragment;
        // Same check as on resume, so only the watched fragment pauses the header.
        if (Intrinsics.areEqual((Object) fragment, (Object) delegate.fragment)) {
            CafeHomeHeaderView headerView = delegate.customHeaderView;
            if (headerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customHeaderView");
                headerView = null;
            }

            headerView.onPause();
        }

    }
}
