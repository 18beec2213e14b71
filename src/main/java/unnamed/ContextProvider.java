package unnamed;

import android.content.Context;

/**
 * Supplies a ContextualStore bound to the Context given at construction; each create call returns
 * a new store.
 */
public final class ContextProvider implements SettingsSource {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override  // unnamed.SettingsSource
    public final Object create() {
        // reads a static field of ModuleConfig, which makes sure that class is initialized
        int i = ModuleConfig.initFlag;
        return new ContextualStore(context);
    }
}
