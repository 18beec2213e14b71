/*
 * Callback with one method, onLoadMore, which takes no arguments and returns nothing.
 */
package unnamed;

public interface LoadMoreListener2 {
    void onLoadMore();
}
