/*
 * Resolves the Hilt AppEntryPoint from the application context of any given context, so the result
 * is tied to the application and not to the context passed in.
 */
package unnamed;

import dagger.hilt.android.EntryPointAccessors;
import android.content.Context;

public final class ApplicationScopedResolver {
    public static final ApplicationScopedResolver instance = new ApplicationScopedResolver();

    public final AppEntryPoint resolve(Context context) {
        // Throws NullPointerException at once for a null context.
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            return EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint.class);
        }
        // Reached only when getApplicationContext returns null.
        ErrorLogger2.fail();
        return null;
    }
}
