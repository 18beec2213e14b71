package net.daum.android.cafe.view.listener;

/**
 * Receives only a next-page response.
 */
public interface OnUpdateMoreDataListener<T> {

    /**
     * 데이터 업데이트 (more)
     *
     * @param cafeModel Cafe API Response Model
     */
    void onUpdateMoreData(T cafeModel);
}
