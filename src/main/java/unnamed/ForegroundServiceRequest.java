/*
 * Immutable holder pairing an Intent with the boolean reported by isForegroundService; both are
 * set once in the constructor and only read afterward.
 */
package unnamed;

import android.content.Intent;

public final class ForegroundServiceRequest implements ForegroundServiceState {
    public static final int $stable = 8;
    public final Intent intent;
    public final boolean isForegroundService;

    public ForegroundServiceRequest(Intent intent, boolean z) {
        this.intent = intent;
        this.isForegroundService = z;
    }

    public final Intent getIntent() {
        return this.intent;
    }

    @Override // unnamed.ForegroundServiceState
    public final boolean isForegroundService() {
        return this.isForegroundService;
    }
}
