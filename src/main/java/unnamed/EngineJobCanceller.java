/*
 * Keeps a lock object, a callback and an engine reference. cancel passes the callback to the
 * engine's f method while synchronized on the lock, so the call never overlaps other code
 * synchronized on that object.
 */
package unnamed;

public final class EngineJobCanceller
{
    public final com.bumptech.glide.load.engine.c lock;
    public final ResourceCallback request;
    public final com.bumptech.glide.load.engine.f engine;

    public EngineJobCanceller(final com.bumptech.glide.load.engine.c lock, final ResourceCallback request, final com.bumptech.glide.load.engine.f engine) {
        super();
        this.lock = lock;
        this.request = request;
        this.engine = engine;
    }

    public void cancel() {
        synchronized (this.lock) {
            this.engine.f(this.request);
        }
    }
}
