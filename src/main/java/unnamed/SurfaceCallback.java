package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import android.view.Surface;

/**
 * Callback for surface lifecycle events; each event gets the Surface plus a function to run for
 * it.
 */
public interface SurfaceCallback {
    void onChanged(Surface surface, Function3 onChanged);

    void onDestroyed(Surface surface, Function1 onDestroyed);
}
