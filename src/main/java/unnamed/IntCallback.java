/*
 * Callback that receives a single integer result.
 */
package unnamed;

public interface IntCallback {
    void onIntResult(int i);
}
