package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import net.daum.android.cafe.activity.cafe.apply.ApplyWriteActivity;

/**
 * Hilt's injection of the apply form's activity (GeneratedComponentActivity): once its context is
 * available, the activity is injected by its activity component, once.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final ApplyWriteActivity activity;

    public ContextListener(ApplyWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        GeneratedComponentActivity activity = this.activity;
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((ApplyWriteActivityInjector) activity.generatedComponent()).injectApplyWriteActivity((ApplyWriteActivity) UnsafeCasts.unsafeCast(activity));
    }
}
