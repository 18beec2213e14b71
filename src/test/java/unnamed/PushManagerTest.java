/*
 * Checks that the push manager hands a new-message notice only to the handler registered last,
 * drops it when no handler is registered, and stops delivering after unregistering.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;

public class PushManagerTest {
    @After
    public void tearDown() {
        // Clears the handler, so a later test that gets the same instance starts with none.
        PushManager.getInstance().unregisterPushHandler();
    }

    @Test
    public void handsANewMessageToTheLatestRegisteredHandlerOnly() {
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        PushManager manager = PushManager.getInstance();

        manager.notifyReceiveNewMessage(); // nobody registered: dropped
        manager.registerPushHandler(first::incrementAndGet);
        // Registering again replaces the first handler rather than adding to it, so first stays at
        // 0.
        manager.registerPushHandler(second::incrementAndGet);
        manager.notifyReceiveNewMessage();
        manager.unregisterPushHandler();
        // After unregistering, this third notice reaches nobody, so second stays at 1.
        manager.notifyReceiveNewMessage();

        assertEquals(0, first.get());
        assertEquals(1, second.get());
    }
}
