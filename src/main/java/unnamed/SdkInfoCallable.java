/*
 * Callable that decides whether a signal request gets a fresh signal id, based on config flags and
 * an allowlist of hashed identifiers. It always returns a SignalResult, holding either the new id
 * or null.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class SdkInfoCallable implements Callable {
    public final SignalTask task;

    public SdkInfoCallable(SignalTask signalTask) {
        this.task = signalTask;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        List list;
        String signalId;
        // With signals disabled, a result is still returned, but it carries a null id.
        if (((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.SIGNAL_ENABLED)).booleanValue()) {
            String identifier = IdentifierUtils.extractId(this.task.request.source);
            // Chooses one of two comma-separated allowlists; entries are not trimmed, so a space
            // after a comma becomes part of the next entry.
            if (((Boolean) ConfigManager.getInstance().getValue(ConfigKeys.USE_ALTERNATE_ALLOWLIST)).booleanValue()) {
                list = Arrays.asList(((String) ConfigManager.getInstance().getValue(ConfigKeys.ALTERNATE_ALLOWLIST)).split(","));
            } else {
                list = Arrays.asList(((String) ConfigManager.getInstance().getValue(ConfigKeys.ALLOWLIST)).split(","));
            }
            // The identifier is hashed before the lookup, so the allowlist holds hashes; for
            // example, list "a,b" matches only if hashId returns exactly "a" or "b".
            signalId = list.contains(IdentifierUtils.hashId(identifier)) ? SignalIdProvider.createId() : null;
        } else {
            signalId = null;
        }
        return new SignalResult(signalId);
    }
}
