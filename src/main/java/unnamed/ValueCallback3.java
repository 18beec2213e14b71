/*
 * Callback that receives a single int value.
 */
package unnamed;

public interface ValueCallback3 {
    void onValue(int value);
}
