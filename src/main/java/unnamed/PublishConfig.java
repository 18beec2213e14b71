/*
 * Declares two accessors: an int publish buffer size and a Publisher source.
 */
package unnamed;

public interface PublishConfig {
    int publishBufferSize();

    Publisher publishSource();
}
