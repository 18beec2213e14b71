/*
 * Shared runnable that reads the PingConfig entries list and logs a ping success message.
 */
package unnamed;

import java.util.List;

public final class PingTask implements Runnable {
    public static final PingTask INSTANCE = new PingTask();

    @Override
    public final void run() {
        List list = PingConfig.entries;
        AdDebugLog.log("Pinged SB successfully.");
    }
}
