/*
 * Fills a BookmarkFragment's view model store owner, bookmark event bus and main tab bar
 * controller fields from three Dagger providers. injectMembers pulls one value from each provider
 * per call, casts it, and hands it to a static setter that writes the field directly. The static
 * setters can also be called on their own.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.MembersInjector;

import androidx.lifecycle.ViewModelStoreOwner;

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

public final class BookmarkFragmentMembersInjector implements MembersInjector {

    public final Provider viewModelStoreOwnerProvider;
    public final Provider bookmarkEventBusProvider;
    public final Provider mainTabBarControllerProvider;

    @Override
    public void injectMembers(Object obj) {
        // Because of this cast, passing anything but a BookmarkFragment fails with
        // ClassCastException before any field is written.
        injectMembers((BookmarkFragment) obj);
    }

    /**
     * Argument order must match the field order: owner, event bus, then tab bar controller.
     */
    public BookmarkFragmentMembersInjector(Provider valueSupplier4, Provider valueSupplier42, Provider valueSupplier43) {
        this.viewModelStoreOwnerProvider = valueSupplier4;
        this.bookmarkEventBusProvider = valueSupplier42;
        this.mainTabBarControllerProvider = valueSupplier43;
    }

    public static MembersInjector create(Provider valueSupplier4, Provider valueSupplier42, Provider valueSupplier43) {
        return new BookmarkFragmentMembersInjector(valueSupplier4, valueSupplier42, valueSupplier43);
    }

    public static void injectBookmarkEventBus(BookmarkFragment bookmarkFragment, BookmarkEventBus bookmarkEventBus) {
        bookmarkFragment.bookmarkEventBus = bookmarkEventBus;
    }

    public static void injectMainTabBarController(BookmarkFragment bookmarkFragment, MainTabBarController mainTabBarController) {
        bookmarkFragment.mainTabBarController = mainTabBarController;
    }

    public static void injectViewModelStoreOwner(BookmarkFragment bookmarkFragment, ViewModelStoreOwner viewModelStoreOwner) {
        bookmarkFragment.viewModelStoreOwner = viewModelStoreOwner;
    }


    public void injectMembers(BookmarkFragment bookmarkFragment) {
        // The providers are untyped, so a provider that yields the wrong type fails only at these
        // casts, possibly after earlier fields were already set.
        injectViewModelStoreOwner(bookmarkFragment, (ViewModelStoreOwner) this.viewModelStoreOwnerProvider.get());
        injectBookmarkEventBus(bookmarkFragment, (BookmarkEventBus) this.bookmarkEventBusProvider.get());
        injectMainTabBarController(bookmarkFragment, (MainTabBarController) this.mainTabBarControllerProvider.get());
    }
}
