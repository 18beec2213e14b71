package net.daum.android.cafe.view.listener;

/**
 * Receives a response for either a refresh or a next page.
 */
public interface OnUpdateDataListener<T> {

    /**
     * 데이터 업데이트 (refresh, more)
     *
     * @param cafeModel
     *            Cafe API Response Model
     */
    void onUpdateData(T cafeModel);
}
