package unnamed;

import android.content.Context;

public final class ContextInitializer implements SettingsSource {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
    }

    /**
     * Loading returns nothing; its only effect is initializing the flags with the context.
     */
    @Override
    public final Object load() {
        // reading the field makes sure the flag definitions class is initialized
        FlagDefinition first = FlagDefinitions.first;
        AdConfig.flags().initialize(this.context);
        return null;
    }
}
