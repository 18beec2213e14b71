/*
 * Client for a service object that is loaded by class name through the application class loader,
 * built through its public no-argument constructor and turned into an fx7 by ex7.asInterface.
 * prewarm, endSession and open each get the service through getService, then forward their
 * arguments with the context wrapped by i1c.wrap. Reflection exceptions are not caught here; they
 * reach the caller.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class DeepLinkServiceClient {

    /**
     * Cached after the first successful lookup; getService reads and writes it while synchronized.
     */
    public fx7 service;

    /**
     * Synchronized, so callers that race on the first call build only one instance. If asInterface
     * returns null, nothing usable is cached and the next call tries the reflective load again.
     */
    public final synchronized fx7 getService(Context context) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        if (this.service != null) {
            return this.service;
        }
        final Class<?> clazz = context.getApplicationContext().getClassLoader().loadClass("com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper");
        Constructor<?> constructor = clazz.getConstructor(null);
        Object newInstance = constructor.newInstance(null);
        fx7 service = ex7.asInterface((IBinder) newInstance);
        this.service = service;
        return service;
    }

    public final void prewarm(Context context, List list, ix7 prewarmCallback) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        fx7 service = getService(context);
        // The call is skipped when the service could not be obtained as an fx7, which leaves the
        // callback uncalled.
        if (service != null) {
            service.prewarm(i1c.wrap(context), list, prewarmCallback);
        }
    }

    public final void endSession(Context context, String str) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        fx7 service = getService(context);
        if (service != null) {
            service.endSession(i1c.wrap(context), str);
        }
    }

    public final void open(Context context, String str, String str2, Bundle bundle, boolean z, lx7 hsdpServiceCallback) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        fx7 service = getService(context);
        if (service != null) {
            service.open(i1c.wrap(context), str, str2, bundle, z, hsdpServiceCallback);
        }
    }
}
