/*
 * Sends each listener a duration pair: the total of the first two durations and the listener's own
 * entry.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferDurationNotifier extends TrackSelectionBase {
    public static void dispatchDurations(ArrayList listeners, long[] durations) {
        long total = 0;
        // Only indexes 0 and 1 are summed, so durations needs at least two entries and one per
        // listener. For example, {100, 300} gives a total of 400, and listener 0 receives (400,
        // 100).
        for (int i = 0; i < 2; i++) {
            total += durations[i];
        }
        for (int i2 = 0; i2 < listeners.size(); i2++) {
            DurationListener listener = (DurationListener) listeners.get(i2);
            if (listener != null) {
                listener.onDurations(new DurationInfo(total, durations[i2]));
            }
        }
    }

    public BufferDurationNotifier(TrackGroupInfo trackGroup, int[] tracks, int type) {
        super(trackGroup, tracks, type);
    }
}
