// Stand-in for the tiara tracking SDK (com.kakao.tiara), which no registry serves: only the members the
// project calls; it keeps and sends nothing anywhere.
package com.kakao.tiara;

import android.app.Application;
import com.kakao.tiara.data.LogBuilder;
import java.util.HashMap;
import java.util.Map;

public class TiaraTracker {
    private static final Map<String, TiaraTracker> TRACKERS = new HashMap<>();

    public static void initialize(Application application, TiaraConfiguration configuration) {
    }

    public static synchronized TiaraTracker get(String appName) {
        return TRACKERS.get(appName);
    }

    public static synchronized TiaraTracker newInstance(String appName, TiaraSettings settings) {
        TiaraTracker tracker = new TiaraTracker();
        tracker.settings = settings;
        TRACKERS.put(appName, tracker);
        return tracker;
    }

    private TiaraSettings settings = new TiaraSettings();

    public TiaraSettings getSettings() { return settings; }

    public LogBuilder trackPage(String actionName) { return new LogBuilder(); }
    public LogBuilder trackEvent(String actionName) { return new LogBuilder(); }
    public LogBuilder trackUsage(String actionName) { return new LogBuilder(); }
    public LogBuilder trackViewImp(String actionName) { return new LogBuilder(); }
}
