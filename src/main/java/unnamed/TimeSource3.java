/*
 * Puts reading the current time in milliseconds behind a single method.
 */
package unnamed;

public interface TimeSource3 {

    long currentTimeMillis();
}
