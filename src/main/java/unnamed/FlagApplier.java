/*
 * Runnable that, when run, passes the stored flag to the listener's onFlagChanged with false as
 * the second argument every time.
 */
package unnamed;

public final class FlagApplier implements Runnable {
    public final FlagListener target;
    public final boolean flag;

    public FlagApplier(FlagListener booleanCompositeDisposable, boolean z) {
        this.target = booleanCompositeDisposable;
        this.flag = z;
    }

    @Override
    public final void run() {
        this.target.onFlagChanged(this.flag, false);
    }
}
