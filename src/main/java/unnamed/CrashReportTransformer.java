/*
 * A function object with two modes, picked by kind. Kind 0 rebuilds a Crashlytics event with
 * profiling information attached to its app execution. Any other kind ignores the input and
 * returns the value held by a ReportHolder.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.Charset;
import java.util.function.Function;

public final class CrashReportTransformer implements Function {
    public final int kind;
    public final Object payload;

    public CrashReportTransformer(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                CrashlyticsReport.f.d event = (CrashlyticsReport.f.d) payload;
                CrashlyticsReport.e profilingInfo = (CrashlyticsReport.e) o;
                Charset charset = ReportEncoding.charset;
                // The execution sits inside the app, which sits inside the event. Each level is
                // rebuilt from its own builder and set back on its parent, which yields an event
                // that carries profilingInfo.
                return event.toBuilder()
                        .setApp(event.getApp().toBuilder()
                                .setExecution(event.getApp().getExecution().toBuilder().setProfilingManagerInfo(profilingInfo).build())
                                .build())
                        .build();
            default:
                // Every kind other than 0 ends up here, and the argument o is not read.
                return ((ReportHolder) payload).value;
        }
    }
}
