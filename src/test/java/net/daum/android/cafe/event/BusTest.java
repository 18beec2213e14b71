/*
 * Exercises the app's Bus singleton. post delivers an event to each registered @Subscribe method
 * whose parameter type matches the event, and delivery stops once the listener is unregistered. A
 * MAIN mode subscriber that is posted to from another thread runs only after the main looper is
 * idled. Both tests share Bus.get(), and each unregisters its listener before it finishes.
 */
package net.daum.android.cafe.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusTest {
    /**
     * Records events in delivery order; onEvent takes CharSequence, so a String event matches it
     * through its supertype.
     */
    static class Listener {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void onEvent(CharSequence text) {
            received.add(text);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onNumber(Integer number) {
            received.add(number);
        }
    }

    @Test
    public void postReachesMatchingSubscribersUntilUnregistered() {
        Listener listener = new Listener();
        Bus.get().register(listener);
        Bus.get().post("hello");
        // The test thread is Robolectric's main thread, so the MAIN mode onNumber receives 3 at
        // once, with no idling.
        Bus.get().post(3);
        // A Double matches neither CharSequence nor Integer, so nothing is recorded for it.
        Bus.get().post(1.5);
        assertEquals(List.of("hello", 3), listener.received);

        Bus.get().unregister(listener);
        Bus.get().post("again");
        assertEquals(2, listener.received.size());
    }

    @Test
    public void mainModeSubscriberRunsOnMainThreadWhenPostedElsewhere() throws Exception {
        Listener listener = new Listener();
        Bus.get().register(listener);
        Thread thread = new Thread(() -> Bus.get().post(7));
        thread.start();
        thread.join();
        // join has returned, but the MAIN mode delivery is still queued on the main looper, so
        // nothing has arrived yet.
        assertTrue(listener.received.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(7), listener.received);
        Bus.get().unregister(listener);
    }
}
