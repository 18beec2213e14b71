/*
 * Paging callback asked to load the next page and told whether loading has ended.
 */
package unnamed;

public interface PagingListener {
    void loadNextPage();

    void stateNoMoreLoading(boolean noMore);
}
