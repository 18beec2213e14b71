/*
 * Declares one no-argument close method for implementing types to provide.
 */
package unnamed;

public interface ResourceHandle {
    void close();
}
