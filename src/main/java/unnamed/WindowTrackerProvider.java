/*
 * Creates window info trackers over a layout backend and wraps each in a swappable decorator. The
 * extension backend is resolved lazily once; when it yields null, getOrCreate falls back to a
 * sidecar backend for the given context. The decorator is shared static state: overrideDecorator
 * replaces it for every later call and reset restores the identity decorator.
 */
package unnamed;

import android.content.Context;

import androidx.window.layout.WindowInfoTrackerImpl;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WindowTrackerProvider {
    public static final WindowTrackerProvider INSTANCE = new WindowTrackerProvider();
    public static final Lazy extensionBackend$delegate;
    public static Decorator decorator;

    static {
        // The simple name is computed and discarded.
        KotlinReflection.getOrCreateKotlinClass(Decoration2.class).getSimpleName();
        extensionBackend$delegate = LazyKt.lazy(new LazyInitializers(27));
        decorator = IdentityDecorator.INSTANCE;
    }

    public static void getExtensionBackend$window_release$annotations() {
    }

    public final LayoutBackend getExtensionBackend$window_release() {
        return (LayoutBackend) extensionBackend$delegate.getValue();
    }

    public final Decoration2 getOrCreate(Context context) {
        context.getClass();
        LayoutBackend backend = getExtensionBackend$window_release();
        if (backend == null) {
            // The fallback is looked up on every call, while the extension backend is resolved
            // only once.
            backend = androidx.window.layout.adapter.sidecar.a.Companion.getInstance(context);
        }
        return decorator.decorate(new WindowInfoTrackerImpl(new WindowMetricsHelper(null, 1, null), backend, WindowExtensionsSupport.Companion.getInstance()));
    }

    public final void overrideDecorator(Decorator decorator2) {
        decorator2.getClass();
        decorator = decorator2;
    }

    public final void reset() {
        decorator = IdentityDecorator.INSTANCE;
    }
}
