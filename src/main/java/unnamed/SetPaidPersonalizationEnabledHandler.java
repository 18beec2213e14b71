/*
 * Reads the "enabled" entry from the message parameters. Only when it is exactly "true" or "false"
 * does it set PaidPersonalization for the host's context to that boolean. Any other value,
 * including a missing entry, leaves the setting unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/** Applies the "enabled" parameter of the paid-v2 personalization message. */
public final class SetPaidPersonalizationEnabledHandler implements EventHandler2 {
    @Override
    public final void handle(final Object host, final Map params) {
        final AdSignalsHost adHost = (AdSignalsHost) host;
        try {
            // Never taken; keeps the IOException handler below valid.
            if (false) {
                throw (IOException) null;
            }
            final String enabled = (String) params.get("enabled");
            final EventHandler2 fetchDataHandler = GmsgHandlers.DEFAULT_HANDLER;
            if (StringUtils.safeEquals("true", enabled)) {
                PaidPersonalization.getInstance(adHost.getContext()).setEnabled(Boolean.parseBoolean(enabled));
            } else if (StringUtils.safeEquals("false", enabled)) {
                PaidPersonalization.getInstance(adHost.getContext()).setEnabled(Boolean.parseBoolean(enabled));
            }
        } catch (final IOException e) {
            // An IOException is not propagated; it is reported through the clock from
            // ServiceLocator under a fixed tag.
            final Clock clock = ServiceLocator.getClock();
            clock.reportException(e, "DefaultGmsgHandlers.SetPaidv2PersonalizationEnabled");
        }
    }
}
