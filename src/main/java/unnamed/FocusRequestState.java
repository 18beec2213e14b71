/*
 * Carries a focus request's direction and a cancel flag: cancelFocusChange sets it and isCanceled
 * reads it back.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps track of information related to an ongoing focus request.
 */
public final class FocusRequestState implements FocusChangeScope {
    public static final int $stable = 8;
    /**
     * Starts false and, once set, stays true, since nothing here clears it.
     */
    public boolean canceled;
    public final int requestedFocusDirection;

    public FocusRequestState(int requestedFocusDirection, DefaultConstructorMarker marker) {
        this.requestedFocusDirection = requestedFocusDirection;
    }

    @Override
    public int getRequestedFocusDirection_dhqQ_8s() {
        return this.requestedFocusDirection;
    }

    @Override
    public void cancelFocusChange() {
        this.canceled = true;
    }

    public final boolean isCanceled() {
        return this.canceled;
    }
}
