/*
 * Runs one of three deferred calls through Function0.invoke, picked by kind, with first and second
 * holding that call's two arguments. Kind 0 reads first as a WorkManagerRuntime and second as a
 * WorkRequest. It then passes the runtime's processor, database, configuration and schedulers,
 * with the request's spec and tags, to WorkUpdater.updateWork.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;

import androidx.work.WorkRequest;

import com.kakao.adfit.FnscB.ikDK;
import com.kakao.adfit.network.XY;

public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments are not checked here; a mismatch with kind only shows up as a
     * ClassCastException when invoke runs.
     */
    public LazyInitializer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        final int variant = this.kind;
        final Object secondValue = this.second;
        final Object firstValue = this.first;
        switch (variant) {
            case 0: {
                final WorkManagerRuntime workManager = (WorkManagerRuntime) firstValue;
                final WorkRequest workRequest = (WorkRequest) secondValue;
                return WorkUpdater.updateWork(workManager.getProcessor(), workManager.getWorkDatabase(), workManager.getConfiguration(), workManager.getSchedulers(), workRequest.getWorkSpec(), workRequest.getTags());
            }
            case 1:
                // Kind 1 passes a View and an XY; any other kind passes a ud and a Context.
                return ikDK.b((View)firstValue, (XY)secondValue);
            default:
                return com.kakao.adfit.zGtMWpp.ud.a((com.kakao.adfit.zGtMWpp.ud)firstValue, (Context)secondValue);
        }
    }
}
