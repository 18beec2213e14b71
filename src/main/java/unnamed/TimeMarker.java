/*
 * Contract for a time point that reports elapsed time, whether it has passed, and shifted copies
 * of itself.
 */
package unnamed;

public interface TimeMarker {
    long elapsedNow_UwyO8pc();

    boolean hasNotPassedNow();

    boolean hasPassedNow();

    TimeMarker minus_LRDsOJo(long j);

    TimeMarker plus_LRDsOJo(long j);
}
