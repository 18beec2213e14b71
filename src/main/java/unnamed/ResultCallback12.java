/*
 * A callback that receives a single result of any type through onResult.
 */
package unnamed;

public interface ResultCallback12 {
    void onResult(Object result);
}
