/*
 * Dagger members injector for MyFeedFragment: it holds providers for a ViewModelStoreOwner and a
 * HomeMainTooltip and, in injectMembers, fetches one value from each and writes it into the
 * fragment's fields. The static inject methods assign a single field directly, so those fields
 * must stay public for this package to reach them.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.daum.android.cafe.activity.homemain.HomeMainTooltip;
import net.daum.android.cafe.activity.myfeed.MyFeedFragment;

public final class MyFeedFragmentMembersInjector implements MembersInjector<MyFeedFragment> {
    public final Provider<HomeMainTooltip> tooltipProvider;
    public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    public MyFeedFragmentMembersInjector(final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider, final Provider<HomeMainTooltip> tooltipProvider) {
        this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
        this.tooltipProvider = tooltipProvider;
    }

    /**
     * Argument order matters: the ViewModelStoreOwner provider comes first, then the tooltip
     * provider, matching the constructor.
     */
    public static MembersInjector<MyFeedFragment> create(final Provider<ViewModelStoreOwner> valueSupplier4, final Provider<HomeMainTooltip> valueSupplier5) {
        return new MyFeedFragmentMembersInjector(valueSupplier4, valueSupplier5);
    }

    public static void injectTooltip(final MyFeedFragment myFeedFragment, final HomeMainTooltip tooltip) {
        myFeedFragment.tooltip = tooltip;
    }

    public static void injectViewModelStoreOwner(final MyFeedFragment myFeedFragment, final ViewModelStoreOwner viewModelStoreOwner) {
        myFeedFragment.viewModelStoreOwner = viewModelStoreOwner;
    }

    public void injectMembers(final MyFeedFragment myFeedFragment) {
        // The view model store owner is injected before the tooltip, and each injectMembers call
        // asks both providers again.
        injectViewModelStoreOwner(myFeedFragment, this.viewModelStoreOwnerProvider.get());
        injectTooltip(myFeedFragment, this.tooltipProvider.get());
    }
}
