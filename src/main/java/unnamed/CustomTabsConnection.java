/*
 * Binds briefly to a Custom Tabs service to warm it up: once the client arrives, warmup is
 * requested and the same connection is unbound through the stored context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class CustomTabsConnection extends CustomTabsConnectionBase {
    public final Context context;

    public CustomTabsConnection(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0L);
        // Unbinding right after the warmup call releases this connection, so it is not held for
        // longer than the warmup request.
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
