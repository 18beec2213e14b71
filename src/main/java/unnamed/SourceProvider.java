/*
 * Single-method interface that gives a SourceStream when asked.
 */
package unnamed;

public interface SourceProvider {
  SourceStream source();
}
