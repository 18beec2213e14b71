/*
 * Dagger factory that turns the Activity from an injected provider into a FragmentActivity each
 * time get is called.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityProvider implements Factory<FragmentActivity> {
    public final Provider activityProvider;

    public FragmentActivityProvider(Provider valueSupplier4) {
        this.activityProvider = valueSupplier4;
    }

    public static FragmentActivityProvider create(Provider valueSupplier4) {
        return new FragmentActivityProvider(valueSupplier4);
    }

    public static FragmentActivity provideFragmentActivity(Activity activity) {
        FragmentActivity cast;
        try {
            // A non-FragmentActivity fails this cast and is rethrown as IllegalStateException
            // naming the activity, while a null activity passes the cast.
            cast = (FragmentActivity) activity;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
        }
        // Rejects the null that can pass the cast, so a returned value is never null.
        return Preconditions.checkNotNullFromProvides(cast);
    }

    @Override
    public FragmentActivity get() {
        return provideFragmentActivity((Activity) this.activityProvider.get());
    }
}
