package unnamed;

import android.app.Application;

/**
 * MainApplication's app-stop listener: passes the stop on to the current tracked activity.
 */
public final class AppStopCallback implements AppStopListener {
    public final Application application;

    public AppStopCallback(Application application) {
        this.application = application;
    }

    @Override
    public void onApplicationStop() {
        AppStopListener current = CurrentActivityHolder.activity;
        if (current != null) {
            current.onApplicationStop();
        }
    }
}
