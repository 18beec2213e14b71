/*
 * Runnable that reports a finished precache to its listener as a map holding the event name,
 * source, cached source and total duration.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheCompleteRunnable implements Runnable {
    public final String src;
    public final String cachedSrc;
    public final long totalDuration;
    public final PrecacheListener listener;

    public PrecacheCompleteRunnable(PrecacheListener listener, String src, String cachedSrc, long totalDuration) {
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
        this.listener = listener;
    }

    @Override
    public final void run() {
        HashMap map = new HashMap<>();
        map.put("event", "precacheComplete");
        map.put("src", src);
        map.put("cachedSrc", cachedSrc);
        // The duration is sent as decimal text, e.g. 12000 becomes "12000", so every value in the
        // map is a string.
        map.put("totalDuration", Long.toString(totalDuration));
        listener.onComplete(map);
    }
}
