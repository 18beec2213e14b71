package net.daum.android.cafe;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * A Robolectric plug-in (META-INF/services) that runs in each test's sandbox before the test. Compose's main-thread
 * dispatcher (AndroidUiDispatcher.Main) is made once for the whole test JVM, while Robolectric drops the main looper's
 * messages and the choreographer's callbacks between tests: a dispatch that it had posted when an earlier test ended
 * is lost, while its flags still say it is on its way, so it never posts again and no later test's compose screen
 * recomposes. The flags are cleared here, so its next dispatch posts anew and runs what waited.
 */
public class ComposeDispatchAfterReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Lazy<?> main = (Lazy<?>) field("Main$delegate").get(null);
            if (!main.isInitialized()) return;
            Object dispatcher = ((CoroutineContext) main.getValue()).get(ContinuationInterceptor.Key);
            synchronized (field("lock").get(dispatcher)) {
                field("scheduledTrampolineDispatch").setBoolean(dispatcher, false);
                field("scheduledFrameDispatch").setBoolean(dispatcher, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = AndroidUiDispatcher.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
