/*
 * Runnable that sets the G0 field of the held d2 object to true when run; nothing here resets it.
 */
package unnamed;

public final class FlagSetterRunnable implements Runnable {
    public final com.google.android.gms.internal.ads.d2 owner;

    public FlagSetterRunnable(com.google.android.gms.internal.ads.d2 target) {
        this.owner = target;
    }

    @Override
    public final void run() {
        this.owner.G0 = true;
    }
}
