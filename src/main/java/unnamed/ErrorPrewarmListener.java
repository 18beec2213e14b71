/*
 * Logs prewarm outcomes through PrewarmLogger with the key and start time, passing "1" on
 * completion and "0" on error. Both callbacks log only when the PREWARM_ENABLED setting is true.
 */
package unnamed;

import android.os.Bundle;

/**
 * ErrorPrewarmListener - 프리웜 결과를 기록하는 리스너
 */
public final class ErrorPrewarmListener extends PrewarmCallback {
    public final String key;
    public final long startTime;
    public final PrewarmLogger logger;

    public ErrorPrewarmListener(PrewarmLogger logger, String key, long startTime) {
        super();
        this.key = key;
        this.startTime = startTime;
        this.logger = logger;
    }

    @Override
    public final void onPrewarmCompleted(Bundle result) {
        // The setting is read at every callback, so a change to it affects later callbacks. A null
        // value would throw when it is unboxed.
        if ((Boolean) SettingsProvider.getInstance().get(AdSettings.PREWARM_ENABLED)) {
            logger.log(key, "1", result, startTime);
        }
    }

    @Override
    public final void onError(Bundle result) {
        if ((Boolean) SettingsProvider.getInstance().get(AdSettings.PREWARM_ENABLED)) {
            logger.log(key, "0", result, startTime);
        }
    }
}
