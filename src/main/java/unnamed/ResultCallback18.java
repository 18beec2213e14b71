/*
 * Callback receiving a result object with the CallbackEvent it belongs to.
 */
package unnamed;

public interface ResultCallback18 {
    void onResult(Object result, CallbackEvent event);
}
