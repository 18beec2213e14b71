/*
 * Lets any holder hand out a SourceStream when asked.
 */
package unnamed;

public interface BufferedSourceProvider {
    SourceStream source();

}
