/*
 * Immutable start and end pair of longs; nothing checks that start is not after end.
 */
package unnamed;

public final class TimeRange
{
    public final long rangeEnd;
    public final long rangeStart;

    public TimeRange(long start, long end)
    {
        this.rangeStart = start;
        this.rangeEnd = end;
    }
}
