/*
 * Mutable record of three object references and a long timestamp, with no behaviour of its own.
 */
package unnamed;

public final class Entry {
    public AdRequest4 trackInfo;
    public ServiceContainer streamReader;
    public BaseAdController sampleQueue;
    public long timestamp;
}
