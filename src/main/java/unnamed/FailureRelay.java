/*
 * Forwards a failure to one of two static e6 handlers, passing the stored owner and the exception.
 * Variant 0 goes to e6.b; any other variant goes to e6.a.
 */
package unnamed;

import com.naver.gfpsdk.internal.e6;

public final class FailureRelay implements FailureCallback {
    public final int variant;
    public final e6 owner;

    public FailureRelay(e6 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        int variant = this.variant;
        e6 owner = this.owner;
        switch (variant) {
            default: {
                e6.a(owner, exception);
                return;
            }
            case 0: 
        }
        e6.b(owner, exception);
    }
}
