/*
 * IntentProvider that wraps one ComponentName, set once at construction and returned as is by its
 * public field and its getter.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentNameHolder implements IntentProvider {
    public static final int $stable = 8;
    public final ComponentName componentName;

    public ComponentNameHolder(ComponentName componentName) {
        this.componentName = componentName;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }
}
