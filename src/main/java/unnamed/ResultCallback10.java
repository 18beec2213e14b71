/*
 * Callback with one method that receives a single untyped result.
 */
package unnamed;

public interface ResultCallback10 {
    void onResult(Object result);
}
