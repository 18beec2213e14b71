/*
 * Callback interface that receives one result value through onResult.
 */
package unnamed;

public interface ResultListener4 {
    void onResult(ResultValue result);
}
