/*
 * Builds the main coroutine dispatcher once, during class initialisation. It gathers the
 * MainDispatcherFactory candidates, here a fixed list holding only the Android factory, and picks
 * the one with the highest load priority. It then asks MainDispatchersKt to create a dispatcher
 * from that factory, passing the whole list along. If no factory is found or creation yields null,
 * initialisation fails through throwMissingMainDispatcherException, so the first use of this class
 * throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatchersKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    public static final MainCoroutineDispatcher dispatcher;

    static {
        SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true);
        Iterator iterator;
        try {
            iterator = Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the factory list is rethrown as a
            // ServiceConfigurationError that keeps the original cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        List factories = SequencesKt___SequencesKt.toList(SequencesKt__SequencesKt.asSequence(iterator));
        // pick the factory with the highest load priority
        Iterator candidates = factories.iterator();
        Object best;
        if (!candidates.hasNext()) {
            best = null;
        } else {
            best = candidates.next();
            if (candidates.hasNext()) {
                int maxPriority = ((MainDispatcherFactory) best).getLoadPriority();
                do {
                    Object next = candidates.next();
                    int priority = ((MainDispatcherFactory) next).getLoadPriority();
                    // The strict comparison keeps the earlier factory on ties: priorities 2, 5, 5
                    // select the first factory with 5.
                    if (maxPriority < priority) {
                        best = next;
                        maxPriority = priority;
                    }
                } while (candidates.hasNext());
            }
        }
        MainDispatcherFactory factory = (MainDispatcherFactory) best;
        MainCoroutineDispatcher mainDispatcher;
        // tryCreateDispatcher receives every factory, not only the chosen one.
        if (factory != null && (mainDispatcher = MainDispatchersKt.tryCreateDispatcher(factory, factories)) != null) {
            dispatcher = mainDispatcher;
        } else {
            MainDispatchersKt.throwMissingMainDispatcherException();
            NothingErrors.throwNothingValue();
            throw null;
        }
    }
}
