/*
 * Runs a disposable effect through the remember lifecycle. onRemembered calls the effect with the
 * shared DisposableScope and keeps the returned handle, and onForgotten disposes and clears that
 * handle. When verbose tracing is on, each step runs inside a named trace section.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectHandler implements WrappedNode {
    public final Function1 effect;
    /**
     * This handle is null before onRemembered and after onForgotten.
     */
    public DisposeHandle disposable;

    public DisposableEffectHandler(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onAbandoned() {
    }

    @Override
    public void onForgotten() {
        if (TracingFlags.isVerboseTracingEnabled) {
            TraceSections tracer = TraceSections.INSTANCE;
            Object beginSection = tracer.beginSection("Compose:DisposableEffect:dispose");
            try {
                // The null check lets onForgotten run without a prior onRemembered. Clearing the
                // field afterwards means a second onForgotten disposes nothing.
                DisposeHandle current = this.disposable;
                if (current != null) {
                    current.dispose();
                }
                this.disposable = null;
            } finally {
                // The finally block ends the section even when dispose throws, keeping begin and
                // end calls paired.
                TraceSections.INSTANCE.endSection(beginSection);
            }
        } else {
            DisposeHandle current = this.disposable;
            if (current != null) {
                current.dispose();
            }
            this.disposable = null;
        }
    }

    @Override
    public void onRemembered() {
        if (TracingFlags.isVerboseTracingEnabled) {
            TraceSections tracer = TraceSections.INSTANCE;
            Object beginSection = tracer.beginSection("Compose:DisposableEffect:effect");
            try {
                // The cast fails with ClassCastException if the effect returns something other
                // than a DisposeHandle. If the effect throws, the field keeps its previous value.
                this.disposable = (DisposeHandle) this.effect.invoke(DisposableScope.instance);
            } finally {
                TraceSections.INSTANCE.endSection(beginSection);
            }
        } else {
            this.disposable = (DisposeHandle) this.effect.invoke(DisposableScope.instance);
        }
    }
}
