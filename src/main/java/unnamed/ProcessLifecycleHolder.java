/*
 * Accessor for the process-wide lifecycle owner stored in ProcessLifecycleOwner.h0: get returns
 * it, and init attaches it to a context.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

public final class ProcessLifecycleHolder {
    public ProcessLifecycleHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static void getTIMEOUT_MS$lifecycle_process$annotations() {
    }

    public final LifecycleOwner get() {
        return ProcessLifecycleOwner.h0;
    }

    /**
     * Both methods use the same static h0 instance, so the owner returned by get is the one
     * attached here; the holder keeps no state of its own.
     */
    public final void init$lifecycle_process(Context context) {
        ProcessLifecycleOwner.h0.attach$lifecycle_process(context);
    }
}
