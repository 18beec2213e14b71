/*
 * Delivers one stored value to the emitter's observer via onNext when run, so the delivery can be
 * scheduled as a Runnable.
 */
package unnamed;

public final class OnNextRunnable implements Runnable {
    public final Emitter emitter;
    public final Object value;

    public OnNextRunnable(Emitter emitter, Object value) {
        this.emitter = emitter;
        this.value = value;
    }

    @Override
    public void run() {
        this.emitter.observer.onNext(this.value);
    }
}
