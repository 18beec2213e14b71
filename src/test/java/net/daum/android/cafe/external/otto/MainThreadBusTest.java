/*
 * Checks MainThreadBus, which wraps an Otto Bus. A post from a worker thread reaches subscribers
 * only after the main looper runs, and it is delivered on the main looper's thread. A post from
 * the main thread is delivered before post returns. BusProvider.getInstance returns the same
 * object on repeated calls.
 */
package net.daum.android.cafe.external.otto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadBusTest {

    /**
     * Records each event together with the thread that delivered it, so the test can check that
     * delivery happened on the main looper's thread.
     */
    public static class Listener {
        final List<String> events = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            events.add(event);
            threads.add(Thread.currentThread());
        }
    }

    @Test
    public void postFromWorkerThreadIsDeliveredOnMainThread() throws Exception {
        Bus bus = new Bus();
        Listener listener = new Listener();
        // The listener is registered on the wrapped Bus, so posts made through MainThreadBus reach
        // it by way of that bus.
        bus.register(listener);
        MainThreadBus mainThreadBus = new MainThreadBus(bus);

        Thread worker = new Thread(() -> mainThreadBus.post("bookmarked"));
        worker.start();
        // After join the worker's post has returned; the empty list then shows that delivery was
        // deferred rather than done on the worker.
        worker.join();
        assertTrue(listener.events.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listener.events.size());
        assertEquals("bookmarked", listener.events.get(0));
        assertSame(Looper.getMainLooper().getThread(), listener.threads.get(0));
    }

    @Test
    public void postFromMainThreadIsDeliveredAtOnce() {
        Bus bus = new Bus();
        Listener listener = new Listener();
        bus.register(listener);

        // The test thread is Robolectric's main thread, so the event is delivered without idling
        // the looper.
        new MainThreadBus(bus).post("read");

        assertEquals(1, listener.events.size());
    }

    @Test
    public void providerHandsOutOneSharedBus() {
        assertSame(BusProvider.getInstance(), BusProvider.getInstance());
    }
}
