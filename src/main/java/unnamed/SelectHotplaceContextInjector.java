/*
 * Runs member injection for a SelectHotplaceActivity once its context becomes available. The
 * activity's injected flag is checked and then set before injecting, so later or re-entrant calls
 * do nothing. The generated component is cast to SelectHotplaceInjector to perform the injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import net.daum.android.cafe.activity.select.SelectHotplaceActivity;

public final class SelectHotplaceContextInjector implements OnContextAvailableListener {
    public final SelectHotplaceActivity activity;

    public SelectHotplaceContextInjector(SelectHotplaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        SelectHotplaceActivity selectHotplaceActivity = this.activity;
        if (selectHotplaceActivity.injected) {
            return;
        }
        selectHotplaceActivity.injected = true;
        ((SelectHotplaceInjector) selectHotplaceActivity.generatedComponent()).injectSelectHotplaceActivity((SelectHotplaceActivity) UnsafeCasts.unsafeCast(selectHotplaceActivity));
    }
}
