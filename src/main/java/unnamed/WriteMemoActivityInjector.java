/*
 * Injects dependencies into a WriteMemoActivity once its context becomes available, through the
 * activity's generated component; the passed context is not used.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;

public final class WriteMemoActivityInjector implements OnContextAvailableListener {
    public final WriteMemoActivity activity;

    public WriteMemoActivityInjector(WriteMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context ignoredContext) {
        WriteMemoActivity activityWriteMemoActivity = this.activity;
        // The flag is set before injecting, so any later callback for the same activity returns
        // here and injection happens at most once.
        if (activityWriteMemoActivity.injected) {
            return;
        }
        activityWriteMemoActivity.injected = true;
        ((WriteMemoComponent) activityWriteMemoActivity.generatedComponent()).injectWriteMemoActivity((WriteMemoActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
