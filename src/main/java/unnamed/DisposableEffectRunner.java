/*
 * One-method callback whose implementers run a stop or dispose effect.
 */
package unnamed;

public interface DisposableEffectRunner {
   void runStopOrDisposeEffect();
}
