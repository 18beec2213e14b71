/*
 * One Function0 class with two jobs chosen by switchId. Case 0 builds a
 * CommonViewModelEventCollector for the fragment's activity and gives it a second instance with
 * switchId 1. That second instance returns the fragment's view lifecycle owner, so the collector
 * can fetch the owner later when it calls it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;
import net.daum.android.cafe.v5.presentation.base.CommonViewModelEventCollector;

public final class CafeFragmentLambda implements Function0 {
    public final int switchId;
    public final CafeNewBaseFragment fragment;

    public CafeFragmentLambda(CafeNewBaseFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        CafeNewBaseFragment fragment = this.fragment;
        switch (switchId) {
            case 0: {
                // The activity is cast to BaseActivity, so a host activity of any other type
                // throws ClassCastException.
                return new CommonViewModelEventCollector((BaseActivity) Objects.requireNonNull(fragment.requireActivity()), new CafeFragmentLambda(fragment, 1));
            }
            // Any switchId other than 0 lands here, not only 1.
            default: {
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                // Throws NullPointerException if the owner is null, before anything is returned.
                lifecycleOwner.getClass();
                return lifecycleOwner;
            }
        }
    }
}
