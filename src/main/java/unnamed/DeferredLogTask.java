/*
 * Runnable that forwards a name and two long values to the holder's delegate, through its zzc
 * method.
 */
package unnamed;

public final class DeferredLogTask implements Runnable {
    public final LogHolder logger;
    public final String name;
    public final long firstValue;
    public final long secondValue;

    public DeferredLogTask(LogHolder logHolder, String str, long j, long j2) {
        this.logger = logHolder;
        this.name = str;
        this.firstValue = j;
        this.secondValue = j2;
    }

    /**
     * The delegate is cast to ArticleSaver, so a delegate of another type throws
     * ClassCastException when the task runs.
     */
    @Override // java.lang.Runnable
    public final void run() {
        String str = ByteUtil.zza;
        ((ArticleSaver) this.logger.delegate).zzc(this.name, this.firstValue, this.secondValue);
    }
}
