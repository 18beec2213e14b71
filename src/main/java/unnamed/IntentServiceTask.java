package unnamed;

import android.content.Intent;

public final class IntentServiceTask {
    public final Intent intent;
    public final ResultCallback7 listeners = new ResultCallback7();

    public IntentServiceTask(Intent intent) {
        this.intent = intent;
    }
}
