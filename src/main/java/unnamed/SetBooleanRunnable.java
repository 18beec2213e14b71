/*
 * Runnable that, when run, passes the stored Boolean, which may be null, together with the
 * constant true to the target's f method.
 */
package unnamed;

public final class SetBooleanRunnable implements Runnable {
    public final com.google.android.gms.measurement.internal.c target;

    public final Boolean value;

    public SetBooleanRunnable(com.google.android.gms.measurement.internal.c target, Boolean bool) {
        this.value = bool;
        this.target = target;
    }

    @Override
    public final void run() {
        Boolean bool = this.value;
        this.target.f(bool, true);
    }
}
