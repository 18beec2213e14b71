/*
 * Central access point to the coroutine dispatchers. Default and Unconfined are held in static
 * fields, IO and Main are fetched from their own singletons on each call, and shutdown stops the
 * default executor and then the default dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {

    public static final Dispatchers INSTANCE = new Dispatchers();
    public static final DefaultDispatcherImpl defaultDispatcher = DefaultDispatcherImpl.INSTANCE;
    public static final UnconfinedDispatcherImpl unconfinedDispatcher = UnconfinedDispatcherImpl.INSTANCE;

    public static final CoroutineDispatcher getDefault() {
        return defaultDispatcher;
    }

    /**
     * The empty $annotations methods do nothing at runtime; they only exist to carry annotations
     * for the matching getters.
     */
    public static void getDefault$annotations() {
    }

    public static final CoroutineDispatcher getIO() {
        return IoDispatcherImpl.INSTANCE;
    }

    public static void getIO$annotations() {
    }

    /**
     * The Main dispatcher lives in MainDispatcherHolder, so it is resolved only when that holder
     * class is first initialized, not with this class.
     */
    public static final MainDispatcherBase getMain() {
        return MainDispatcherHolder.dispatcher;
    }

    public static void getMain$annotations() {
    }

    public static final CoroutineDispatcher getUnconfined() {
        return unconfinedDispatcher;
    }

    public static void getUnconfined$annotations() {
    }

    public final void shutdown() {
        DefaultExecutorImpl.INSTANCE.shutdown();
        DefaultDispatcherImpl.INSTANCE.shutdown$kotlinx_coroutines_core();
    }
}
