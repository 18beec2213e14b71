package net.daum.mf.tiara;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whether the app's task is in the foreground, from the lifecycle calls of the Tiara base
 * activities, and reports each switch to the listeners.
 */
public class TaskStateManager {

    public interface OnTaskChangeListener {
        void onTaskForeground();

        void onTaskBackground();
    }

    private static final TaskStateManager INSTANCE = new TaskStateManager();

    private final List<OnTaskChangeListener> listeners = new CopyOnWriteArrayList<OnTaskChangeListener>();
    private Context context;
    private boolean foreground = false;
    private int activityCount = 0;

    private TaskStateManager() {
    }

    public static TaskStateManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void addOnTaskChangeListener(OnTaskChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void onCreate(Activity activity) {
        activityCount++;
    }

    public void onNewIntent(Activity activity) {
        onResume(activity);
    }

    public synchronized void onResume(Context context) {
        if (!foreground) {
            foreground = true;
            for (OnTaskChangeListener listener : listeners) {
                listener.onTaskForeground();
            }
        }
    }

    /**
     * An activity stopped: the task went to the background unless the app's process is still
     * the foreground one (another of its activities came up).
     */
    public synchronized void onStop(Context context) {
        if (foreground && !isProcessInForeground(context != null ? context : this.context)) {
            moveToBackground();
        }
    }

    /**
     * A finishing activity: when it was the last one, the task is over.
     */
    public synchronized void onDestroy(Activity activity) {
        if (activityCount > 0) {
            activityCount--;
        }
        if (activityCount == 0 && foreground) {
            moveToBackground();
        }
    }

    public boolean isForeground() {
        return foreground;
    }

    private void moveToBackground() {
        foreground = false;
        for (OnTaskChangeListener listener : listeners) {
            listener.onTaskBackground();
        }
    }

    private static boolean isProcessInForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
