/*
 * Wraps an Intent fixed at construction and returns that same reference from getIntent.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder implements IntentProvider {
    public static final int $stable = 8;

    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    public final Intent getIntent() {
        return this.intent;
    }
}
