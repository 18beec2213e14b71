/*
 * Builds a manager by invoking the given factory on the context. If the needed classes are missing
 * at runtime, it logs a debug line and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.Log;

public final class AdServicesLoader {
    public static final AdServicesLoader INSTANCE = new AdServicesLoader();

    public final <T> T getManager(Context context, String className, Function1 f) {
        try {
            return (T) f.invoke(context);
        } catch (NoClassDefFoundError e) {
            Log.d(className, "Unable to find adservices code, check manifest for uses-library tag, versionS=" + AdServicesVersions.INSTANCE.extServicesVersionS());
            // Only NoClassDefFoundError becomes null; any other throwable from the factory
            // propagates to the caller.
            return null;
        }
    }
}
