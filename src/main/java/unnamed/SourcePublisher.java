/*
 * Defines one operation, publishSource, that yields a PublishedSource.
 */
package unnamed;

public interface SourcePublisher {
    PublishedSource publishSource();
}
