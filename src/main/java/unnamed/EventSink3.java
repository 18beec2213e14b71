/*
 * Receiver that may accept sample input at a position and is told of timestamps.
 */
package unnamed;

public interface EventSink3 {
    public boolean tryAccept(SampleInput input, long position);

    public void notifyIndexedTime(int index, long timeUs);

    public void notifyTime(long timeUs);
}
