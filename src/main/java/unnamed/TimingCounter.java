/*
 * Keeps per-key event counts and elapsed-time measurements in concurrent maps. markStart records a
 * start time under a key. markEnd looks up the start under its second key, removes it and stores
 * end minus start under its first key, so each start serves one end. Increments run under mLock,
 * so concurrent increments of one key are not lost.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class TimingCounter {

    public final ConcurrentHashMap mCounters;
    public final Object mLock;
    public final ConcurrentHashMap mStartTimes;
    public final ConcurrentHashMap mTimings;

    public TimingCounter() {
        mLock = new Object();
        mCounters = new ConcurrentHashMap();
        mStartTimes = new ConcurrentHashMap();
        mTimings = new ConcurrentHashMap();
    }

    public final void incrementCount(String s) {
        synchronized (mLock) {
            final Integer count = (Integer) mCounters.get(s);
            mCounters.put(s, count == null ? 1 : count + 1);
        }
    }

    /**
     * A key never incremented reads as 0 here, and a key never timed reads as -1 from getDuration.
     */
    public final int getCount(String s) {
        final Integer count = (Integer) mCounters.get(s);
        return count == null ? 0 : count;
    }

    public final long getDuration(String s) {
        Long duration = (Long) mTimings.get(s);
        return duration == null ? -1 : duration;
    }

    public final void markStart(String key, long startTime) {
        mStartTimes.put(key, startTime);
    }

    public final void markEnd(String key, String key2, long endTime2) {
        final Long startTime = (Long) mStartTimes.get(key2);
        if (startTime == null) {
            return;
        } else {
            mStartTimes.remove(key2);
            final Long duration = endTime2 - startTime;
            mTimings.put(key, duration);
        }
    }
}
