/*
 * Callback that receives a flag, an integer code and two strings for each recorded event.
 */
package unnamed;

public interface EventRecorder2 {
    void record(boolean flag, int code, String first, String second);
}
