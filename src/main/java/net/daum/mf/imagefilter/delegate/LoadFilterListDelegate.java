package net.daum.mf.imagefilter.delegate;

import java.util.List;

import net.daum.mf.imagefilter.loader.FilterListFilter;

/**
 * 필터 리스트에 대한 성공, 실패 Delegate
 */
public interface LoadFilterListDelegate {

    /**
     * Called with the loaded filters when the list is read successfully.
     */
    void onSuccessLoadFilterList(List<FilterListFilter> filterList);

    /**
     * Called instead of onSuccessLoadFilterList when loading fails.
     */
    void onFailedFilterList(String errorMessage);

}
