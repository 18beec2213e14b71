package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.zzt;

/**
 * Runs the given command on a background thread and reports success right away.
 */
public final class BackgroundStarter implements StartCallback {
    public final ServiceHost service;
    public final Context context;

    public BackgroundStarter(ServiceHost service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final zzt handleCommand(String command) {
        WarmupThread task = new WarmupThread(service, context, command);
        task.start();

        // Success is returned as soon as the thread starts, so the command's own outcome is never
        // reported.
        return zzt.SUCCESS;
    }
}
