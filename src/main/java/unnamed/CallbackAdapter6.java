/*
 * No-argument callback that forwards each call to trigger() on the owner's target, reading that
 * target anew on every call.
 */
package unnamed;

public final class CallbackAdapter6 implements NoArgCallback {
    public final CallbackOwner source;

    public CallbackAdapter6(CallbackOwner owner) {
        this.source = owner;
    }

    @Override
    public final void call() {
        this.source.target.trigger();
    }
}
