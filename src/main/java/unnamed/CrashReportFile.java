/*
 * Exposes one crash report as a Crashlytics file payload, an endpoint filename and an input
 * stream.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

public interface CrashReportFile {
    CrashlyticsReport.d.b asFilePayload();

    String getReportsEndpointFilename();

    InputStream getStream();
}
