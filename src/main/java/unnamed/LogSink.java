/*
 * Logging contract that tags each message with a zzfqc source, at four levels, and takes a
 * Throwable only for errors.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfqc;

public interface LogSink {
    void logDebug(zzfqc source, String message);

    void logInfo(zzfqc source, String message);

    void logError(zzfqc source, String message, Throwable error);

    void logWarning(zzfqc source, String message);
}
