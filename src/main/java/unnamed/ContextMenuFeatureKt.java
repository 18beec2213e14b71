/*
 * Reports a fixed true for whether the new context menu starts enabled.
 */
package unnamed;

public abstract class ContextMenuFeatureKt {
    public static final boolean isNewContextMenuInitiallyEnabled() {
        return true;
    }
}
