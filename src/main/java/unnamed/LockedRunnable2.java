/*
 * Runnable that flushes the client while holding the client's own lock, so the flush is serialized
 * with any other code that takes that lock.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

public final class LockedRunnable2 implements Runnable {
    public final ClientImpl target;

    public LockedRunnable2(ClientImpl clientImpl) {
        this.target = clientImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClientImpl clientImpl = this.target;
        Lock lock = clientImpl.lock;
        lock.lock();
        try {
            clientImpl.flush();
        } finally {
            lock.unlock();
        }
    }
}
