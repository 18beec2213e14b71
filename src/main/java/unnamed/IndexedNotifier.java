/*
 * Runnable that captures an owner and an index and, when run, calls zzW with that index on the
 * owner's u0 field.
 */
package unnamed;

public final class IndexedNotifier implements Runnable {
    public final com.google.android.gms.internal.ads.b2 owner;
    public final int index;

    public IndexedNotifier(com.google.android.gms.internal.ads.b2 owner, int i) {
        this.owner = owner;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.internal.ads.b2 target = this.owner;
        target.u0.zzW(this.index);
    }
}
