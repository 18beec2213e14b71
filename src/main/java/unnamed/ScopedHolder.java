/*
 * Wraps one AbstractNavigableMap as scoped state, fixed at construction.
 */
package unnamed;

public final class ScopedHolder extends ScopedStateBase {
  public final AbstractNavigableMap scopedState;

  public ScopedHolder(AbstractNavigableMap scopedState) {
    this.scopedState = scopedState;
  }
}
