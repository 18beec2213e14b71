/*
 * Returns, on each call, a new named provider entry keyed internal.appMetadata, whose metadata
 * provider is built from the stored context and app id.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable
{
    public AppMetadataCallable(AppContext context, String app_id)
    { this.context = context; this.app_id = app_id; }


    @Override
    public final Object call()
    {
        return new NamedProviderEntry
        (
            "internal.appMetadata",
            new MetadataProvider(context, app_id)
        );
    }


    public final AppContext context;
    public final String app_id;
};
