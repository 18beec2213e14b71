/*
 * Runnable that, when run, hands its stored delay value to the owner's b field, cast to
 * ArticleSaver, via zzo.
 */
package unnamed;

public final class PositionAdvancingRunnable implements Runnable {
    public final ClientHolder owner;
    public final long delayMillis;

    public PositionAdvancingRunnable(ClientHolder clientHolder, long delayMillis) {
        this.owner = clientHolder;
        this.delayMillis = delayMillis;
    }

    /**
     * The owner's b field must be an ArticleSaver, or the cast throws ClassCastException when the
     * task runs.
     */
    @Override // java.lang.Runnable
    public final void run() {
        String str = ByteUtil.zza;
        ((ArticleSaver) this.owner.b).zzo(this.delayMillis);
    }
}
