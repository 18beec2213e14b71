/*
 * Holds a cancellation flag and an optional failure, both fixed at construction. The class load
 * builds two shared instances without a failure, one cancelled and one not.
 */
package unnamed;

public final class AdsScheduler {
    public static AdsScheduler NOT_CANCELLED;
    public static AdsScheduler CANCELLED;
    public final boolean cancelled;
    public final Throwable failure;

    static {
        // When b.c0 holds, both shared instances are left null, so readers of these fields must
        // handle null.
        if (com.google.common.util.concurrent.b.c0) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new AdsScheduler(false, null);
            CANCELLED = new AdsScheduler(true, null);
        }
    }

    public AdsScheduler(boolean cancelled, Throwable failure) {
        this.cancelled = cancelled;
        this.failure = failure;
    }
}
