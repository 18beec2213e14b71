/*
 * Consumer of ProfilingResult that marks a session with an empty trigger file named after the
 * trigger type. Type 8 maps to the anomaly name, 7 to the oom name, and any other value to the
 * unknown name. The file is created in the session folder from the storage's file store. Failures
 * are only logged and never thrown.
 */
package unnamed;

import android.os.ProfilingResult;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingTriggerFileConsumer implements Consumer {

    public final ProfilingStorage storage;
    public final String sessionId;

    public ProfilingTriggerFileConsumer(ProfilingStorage profilingStorage, String sessionId) {
        this.storage = profilingStorage;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object obj) {
        File file;
        ProfilingStorage profilingStorage = this.storage;
        String sessionId = this.sessionId;
        int triggerType = ((ProfilingResult) obj).getTriggerType();
        String triggerFilename = "trigger-type-unknown";
        if (triggerType == 8) {
            triggerFilename = "trigger-type-anomaly";
        } else if (triggerType == 7) {
            triggerFilename = "trigger-type-oom";
        }
        try {
            file = profilingStorage.fileStore.getSessionFile(sessionId, triggerFilename);
            // createNewFile returns true only when it made the file, so false means the marker was
            // already there, and that case is logged at debug level.
            if (file.createNewFile()) {
                return;
            }
            CrashlyticsLogger.getLogger().d("Trigger file " + triggerFilename + " exists for session: " + sessionId);
        } catch (IOException e) {
            CrashlyticsLogger.getLogger().e("Unable to touch trigger file " + triggerFilename);
        }
    }
}
