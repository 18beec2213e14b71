/*
 * Holds a media-metrics LogSessionId for a tag, with the getter and setter guarded by the object's
 * lock. The session holder is created only on API 31 and later, and both accessors require it. The
 * setter accepts an id only while the current one is still the none value.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class LogSessionHolder {
    public static final LogSessionHolder PRELOAD;
    public final String tag;
    public final SessionIdHolder sessionIdHolder;

    static {
        new LogSessionHolder("");
        PRELOAD = new LogSessionHolder("preload");
    }

    public LogSessionHolder(String tag) {
        this.tag = tag;
        // Below API 31 this is null, and either accessor then fails at the getClass null check.
        this.sessionIdHolder = Build.VERSION.SDK_INT >= 31 ? new SessionIdHolder() : null;
    }

    public final synchronized LogSessionId getLogSessionId() {
        SessionIdHolder sessionIdHolder = this.sessionIdHolder;
        sessionIdHolder.getClass();
        return sessionIdHolder.sessionId;
    }

    public final synchronized void setLogSessionId(LogSessionId logSessionId) {
        SessionIdHolder sessionIdHolder = this.sessionIdHolder;
        sessionIdHolder.getClass();
        LogSessionId logSessionId2 = sessionIdHolder.sessionId;
        LogSessionId logSessionId3 = LogSessionId.LOG_SESSION_ID_NONE;
        // Fails once a real id is set, so each holder takes its id at most once.
        PlaybackChecks.checkState(PlatformCompat.isLogSessionIdNone(logSessionId2));
        sessionIdHolder.sessionId = logSessionId;
    }
}
