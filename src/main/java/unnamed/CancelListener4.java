/*
 * Cancellation listener that, when cancelled, calls zze() on the target of the ResultCallback7 it
 * was built with.
 */
package unnamed;

public final class CancelListener4 implements CancelListener3 {
    public final ResultCallback7 pool;

    public CancelListener4(ResultCallback7 pool) {
        this.pool = pool;
    }

    @Override
    public final void onCanceled() {
        this.pool.target.zze();
    }
}
