package unnamed;

/**
 * Runs the stored effect with its scope each time runStopOrDisposeEffect is called.
 */
public final class StopOrDisposeEffect implements DisposableEffectRunner {
    public final UnaryFunction effect;
    public final LifecycleEffectScope scope;

    public StopOrDisposeEffect(UnaryFunction effect, LifecycleEffectScope scope) {
        this.effect = effect;
        this.scope = scope;
    }

    @Override // unnamed.DisposableEffectRunner
    public void runStopOrDisposeEffect() {
        this.effect.invoke(this.scope);
    }
}
