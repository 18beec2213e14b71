/*
 * Owns one DeferredTask and exposes it, and every result and exception setter forwards to that
 * same task. When built with a CancellationToken, it registers on the token a DelayedHideTask
 * built from this holder; without a token nothing is registered.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeferredHolder {
    public final DeferredTask impl = new DeferredTask();

    public DeferredHolder() {
        this(null, 1, null);
    }

    public /* synthetic */ DeferredHolder(CancellationToken cancellationToken, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: when bit 1 of n is set, the caller omitted the token and
        // null replaces it, which is why the no-argument constructor passes 1.
        this((n & 1) != 0 ? null : cancellationToken);
    }

    public DeferredHolder(CancellationToken cancellationToken) {
        if (cancellationToken != null) {
            cancellationToken.register(new DelayedHideTask(this, 21));
        }
    }

    /**
     * Static entry point that cancels the held task.
     */
    public static final /* synthetic */ void cancelDeferred(DeferredHolder deferredHolder) {
        deferredHolder.impl.cancel();
    }

    public final AdTask getDeferred() {
        return this.impl;
    }

    /**
     * Returns the same object as getDeferred, typed as DeferredTask rather than AdTask.
     */
    public final DeferredTask getDeferredImpl$nas_deferred_release() {
        return this.impl;
    }

    public final void setException(Exception exception) {
        this.impl.setException(exception);
    }

    public final void setResult(Object object) {
        this.impl.setResult(object);
    }

    public final void trySetException(Exception exception) {
        this.impl.trySetException(exception);
    }

    /**
     * Passes through the boolean that the task's own trySetResult returns.
     */
    public final boolean trySetResult(Object object) {
        return this.impl.trySetResult(object);
    }
}
