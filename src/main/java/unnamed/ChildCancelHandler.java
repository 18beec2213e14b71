/*
 * Cancellation hook that reports true from getOnCancelling. When invoked, it asks the child for
 * the cancellation cause of its job and passes that cause to the child's parentCancelled.
 */
package unnamed;

public final class ChildCancelHandler extends CancelHandler2 {
    public final AdLoader2 child;

    public ChildCancelHandler(AdLoader2 adLoader2) {
        this.child = adLoader2;
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        AdLoader2 adLoader2 = this.child;
        adLoader2.parentCancelled$kotlinx_coroutines_core(adLoader2.getContinuationCancellationCause(getJob()));
    }
}
