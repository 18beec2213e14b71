/*
 * Pairs a Crashlytics report with its session ID and the file it was read from; create always
 * returns a CrashReportWithSessionImpl.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public abstract class CrashReportWithSession {
    public abstract CrashlyticsReport getReport();

    public abstract File getReportFile();

    public abstract String getSessionId();

    public static CrashReportWithSession create(CrashlyticsReport legacyReport, String sessionId, File reportFile) {
        return new CrashReportWithSessionImpl(legacyReport, sessionId, reportFile);
    }
}
