/*
 * Scope object that exposes one Lifecycle and builds stop-or-dispose effects bound to itself.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function1;

public final class LifecycleEffectScope implements LifecycleProvider {
    public static final int $stable = 8;
    public final Lifecycle lifecycle;

    public LifecycleEffectScope(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // unnamed.LifecycleProvider
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    /**
     * The effect is not run here; the returned StopOrDisposeEffect invokes it with this scope when
     * its runStopOrDisposeEffect is called.
     */
    public final DisposableEffectRunner onStopOrDispose(Function1 effect) {
        return new StopOrDisposeEffect(effect, this);
    }
}
