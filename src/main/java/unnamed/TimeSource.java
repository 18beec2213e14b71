/*
 * Abstraction for reading the current time as a long.
 */
package unnamed;

public interface TimeSource {
    long getTime();
}
