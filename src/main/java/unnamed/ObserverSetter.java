/*
 * Registers an observer and returns a disposable for that registration.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ObserverSetter {
    ResourceDisposable setObserver(@NotNull Observer2 observer);
}
