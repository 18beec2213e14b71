package net.daum.android.cafe.external.otto;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Wraps an Otto Bus so that every event reaches it on the main thread: a post from the main thread is
 * delivered at once, a post from any other thread is handed to the main looper.
 */
public class MainThreadBus {

    private final Bus bus;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadBus(Bus bus) {
        this.bus = bus;
    }

    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.post(event);
        } else {
            handler.post(() -> bus.post(event));
        }
    }
}
