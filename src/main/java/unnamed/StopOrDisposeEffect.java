/*
 * Holds an effect and the LifecycleEffectScope it was created in, and runs the effect with that
 * scope as its argument each time runStopOrDisposeEffect is called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StopOrDisposeEffect implements DisposableEffectRunner {
    public final Function1 effect;
    public final LifecycleEffectScope scope;

    public StopOrDisposeEffect(Function1 effect, LifecycleEffectScope scope) {
        this.effect = effect;
        this.scope = scope;
    }

    @Override // unnamed.DisposableEffectRunner
    public void runStopOrDisposeEffect() {
        this.effect.invoke(this.scope);
    }
}
