/*
 * Singleton that forwards Compose diagnostic settings, the stack trace mode and the composition
 * tracer, to ComposerKt, and hands out one shared empty marker.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class ComposeDebugHelper {
    public static final ComposeDebugHelper INSTANCE = new ComposeDebugHelper();
    public static final EmptyMarker emptyValue = new EmptyMarker();

    public final Object getEmpty() {
        return emptyValue;
    }

    @DeprecationNotice(message = "Use setDiagnosticStackTraceMode instead")
    public final void setDiagnosticStackTraceEnabled(boolean enabled) {
        // true maps to the source-information mode and false to none, so the boolean form reaches
        // only these two modes while the int setter takes any mode value.
        int mode = enabled ? StackTraceMode.Companion.getSourceInformation_MD5MrJc() : StackTraceMode.Companion.getNone_MD5MrJc();
        ComposerKt.setComposeStackTraceMode_76WK1J0(mode);
    }

    public final void setDiagnosticStackTraceMode_76WK1J0(int mode) {
        ComposerKt.setComposeStackTraceMode_76WK1J0(mode);
    }

    public final void setTracer(ComposeTracer tracer) {
        // The tracer is held by ComposerKt rather than by this object.
        ComposerKt.access$setCompositionTracer$p(tracer);
    }
}
