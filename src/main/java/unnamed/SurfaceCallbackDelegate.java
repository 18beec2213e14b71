/*
 * Adapts a BaseAndroidExternalSurfaceState into a coroutine scope that also receives surface
 * callbacks. The coroutine context comes from the wrapped scope, while surface change and destroy
 * events are forwarded unchanged to the state.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import android.view.Surface;

import androidx.compose.foundation.BaseAndroidExternalSurfaceState;
import androidx.compose.foundation.SurfaceCoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SurfaceCallbackDelegate implements SurfaceCoroutineScope, SurfaceCallback, CoroutineScope {
    public final CoroutineScope scope;
    public final BaseAndroidExternalSurfaceState state;

    public SurfaceCallbackDelegate(BaseAndroidExternalSurfaceState baseAndroidExternalSurfaceState, CoroutineScope coroutineScope) {
        this.state = baseAndroidExternalSurfaceState;
        this.scope = coroutineScope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Coroutines started through this object run in the wrapped scope's context, so they are
        // cancelled together with that scope's job.
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onChanged(Surface surface, Function3 triArgFunction) {
        this.state.onChanged(surface, triArgFunction);
    }

    @Override
    public void onDestroyed(Surface surface, Function1 function1) {
        this.state.onDestroyed(surface, function1);
    }
}
