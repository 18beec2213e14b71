package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.activity.lock.LockScreenActivity;

/**
 * What FingerPrintAuthenticator runs after a successful fingerprint check on the lock screen
 * (LockScreenActivity.onResume and the fingerprint recommendation's result, both kind 19): the
 * screen is released as if the password had been entered.
 */
public final class FingerprintResultCallback implements Function0<Unit> {
    public final LockScreenActivity activity;
    public final int kind;

    public FingerprintResultCallback(LockScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 19) {
            // Only the lock screen's release is built with this class.
            throw new IllegalArgumentException("no such kind: " + kind);
        }
        activity.finishWithResult(null);
        return Unit.INSTANCE;
    }
}
