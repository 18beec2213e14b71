/*
 * Debug logger backed by java.util.logging that writes each message at FINE level, with fixed
 * source class and method names.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JuliDebugLogger extends LoggerBase2 {
    public final Logger logger;

    public JuliDebugLogger(String str) {
        this.logger = Logger.getLogger(str);
    }

    @Override
    public final void logDebug(String str) {
        // Messages only appear if the named logger or its handlers allow FINE.
        this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", str);
    }
}
