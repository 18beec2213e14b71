/*
 * Immutable pair of a MediaFormat2 and an EventPayload with no behavior of its own.
 */
package unnamed;

public final class ServicePair {
    public final MediaFormat2 first;

    public final EventPayload second;

    public ServicePair(MediaFormat2 first, EventPayload second) {
        this.first = first;
        this.second = second;
    }
}
