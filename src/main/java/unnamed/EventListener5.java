/*
 * A single-method callback that takes a long, a SeekInfo and an idle flag.
 */
package unnamed;

public interface EventListener5 {

    void onEvent(long j, SeekInfo seekInfo, boolean isIdle);
}
