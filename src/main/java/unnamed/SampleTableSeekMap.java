/*
 * Seek map over parallel lists of byte offsets and sample times in microseconds; getSeekPoints
 * returns the point found for a requested time and, unless it is exact or last, the point after
 * it.
 */
package unnamed;

public final class SampleTableSeekMap implements SeekMap {
    public final long durationUs;
    public final LongList offsets;
    public final LongList timesUs;

    public SampleTableSeekMap(long[] offsetValues, long[] timeValues, long durationUs) {
        int length = offsetValues.length;
        int length2 = timeValues.length;
        // Offset and time arrays must have equal length, otherwise checkArgument fails.
        Assertions.checkArgument(length == length2);
        // Arrays are copied unchanged when empty or when the first time is zero or less; otherwise
        // times {500, 900} become {0, 500, 900} and offset 0 leads the offsets.
        if (length2 <= 0 || timeValues[0] <= 0) {
            LongList offsetList = new LongList(length2);
            this.offsets = offsetList;
            LongList timeList = new LongList(length2);
            this.timesUs = timeList;
            offsetList.addAll(offsetValues);
            timeList.addAll(timeValues);
        } else {
            // Prepend a seek point at time zero
            int i = length2 + 1;
            LongList offsetList = new LongList(i);
            this.offsets = offsetList;
            LongList timeList = new LongList(i);
            this.timesUs = timeList;
            offsetList.add(0);
            timeList.add(0);
            this.offsets.addAll(offsetValues);
            this.timesUs.addAll(timeValues);
        }
        this.durationUs = durationUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        // Seekable only with at least one point, which always holds when the first time was
        // positive because of the added zero point.
        return this.timesUs.size() > 0;
    }

    @Override
    public final ValuePair getSeekPoints(long timeUs) {
        // With no points both results are SeekPoint.START.
        if (this.timesUs.size() == 0) {
            return new ValuePair(SeekPoint.START, SeekPoint.START);
        }
        int index = ByteUtil.searchFloor(this.timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(this.timesUs.get(index), this.offsets.get(index));
        // An exact time match or the last point returns the same point twice; e.g. with times {0,
        // 1000, 2000} and 1500, if searchFloor returns index 1 the pair is (1000, 2000).
        if (seekPoint.timeUs == timeUs || index == this.timesUs.size() - 1) {
            return new ValuePair(seekPoint, seekPoint);
        }
        int i = index + 1;
        return new ValuePair(seekPoint, new SeekPoint(this.timesUs.get(i), this.offsets.get(i)));
    }
}
