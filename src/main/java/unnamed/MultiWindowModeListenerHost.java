/*
 * Registration point for listeners of multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeListenerHost {
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener listener);

    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener listener);
}
