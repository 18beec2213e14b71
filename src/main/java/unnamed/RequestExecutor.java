/*
 * Runs a request input at a given timestamp; release is optional cleanup that does nothing by
 * default.
 */
package unnamed;

public interface RequestExecutor {
    RequestResult execute(RequestInput input, long timestamp);

    default void release() {
    }
}
