package net.daum.android.cafe.activity.cafe.home.adapter;

/**
 * The view a PageLoader reports to: the first page, each further page, a cleared list and errors.
 */
public interface PageLoaderView<T> {
    void onUpdateData(T data);

    void onUpdateMoreData(T data);

    void clearData();

    void apiError(Throwable throwable);
}
