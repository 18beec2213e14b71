/*
 * Takes a Context through withContext, then builds an AdFactoryProvider.
 */
package unnamed;

import android.content.Context;

public interface ContextBoundFactory {
    AdFactoryProvider build();

    ContextBoundFactory withContext(Context context);
}
