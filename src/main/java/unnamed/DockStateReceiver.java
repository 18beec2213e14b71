/*
 * Broadcast receiver that, on each received intent, reads the docked state from that intent and
 * stores it in the given holder.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.adaptive.MediaQuery_androidKt;

public final class DockStateReceiver extends BroadcastReceiver {
    public final DockStateHolder dockStateHolder;

    public DockStateReceiver(DockStateHolder dockStateHolder) {
        super();
        this.dockStateHolder = dockStateHolder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.dockStateHolder.setDocked(MediaQuery_androidKt._access$isDocked(intent));
    }

}
