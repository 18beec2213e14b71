package net.daum.android.cafe.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import net.daum.android.cafe.log.Logger;

/**
 * Started by CafeBaseAppCompatActivity.finishApp when a logged-in user leaves the app. The caller
 * has already cleared the chat notifications and sent the task back; this service only marks the
 * exit in the log and ends itself, it is not bound and not restarted.
 */
public class AppTerminateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d("AppTerminateService: app finished by the user");
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
