/*
 * Holds the popular-articles data in one process-wide instance: the full category list, which can
 * be filtered by category type, and one PopularPage per category-type index. init creates each
 * page object once, and setPage then fills it in place. Holders of a page reference therefore keep
 * seeing current data until init runs again.
 */
package net.daum.android.cafe.activity.popular.repostory;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.popular.model.PopularCategory;
import net.daum.android.cafe.activity.popular.model.PopularCategoryType;
import net.daum.android.cafe.activity.popular.model.PopularPage;

public class PopularRepository {

    /**
     * setPopularCategoryList replaces the contents, but the list object itself stays the same.
     */
    private List<PopularCategory> popularCategoryList = new ArrayList<>();
    /**
     * Keyed by PopularCategoryType index, not by pager position; init fills only the daily,
     * weekly, monthly and recommend indexes.
     */
    private SparseArray<PopularPage> pages = new SparseArray<>();

    private PopularRepository() {
        init();
    }

    /**
     * Drops every page and puts four empty ones back, so page references taken earlier no longer
     * belong to the repository.
     */
    public void init() {
        pages.clear();
        pages.put(PopularCategoryType.CATEGORY_DAILY.getIndex(), new PopularPage());
        pages.put(PopularCategoryType.CATEGORY_WEEKLY.getIndex(), new PopularPage());
        pages.put(PopularCategoryType.CATEGORY_MONTHLY.getIndex(), new PopularPage());
        pages.put(PopularCategoryType.CATEGORY_RECOMMEND.getIndex(), new PopularPage());
    }

    public List<PopularCategory> getPopularCategoryListFilteredByType(PopularCategoryType categoryType) {
        List<PopularCategory> temp = new ArrayList<>();
        for (PopularCategory category : popularCategoryList)
            if (category.getCategoryType().equals(categoryType))
                temp.add(category);
        return temp;
    }

    /**
     * Descriptions come out in filtered-list order, so entry i matches category i of
     * getPopularCategoryListFilteredByType for the same type.
     */
    public String[] getPopularCategoryDpNameArray(PopularCategoryType categoryType) {
        List<PopularCategory> popularCategoryArray = getPopularCategoryListFilteredByType(categoryType);
        String[] desc = new String[popularCategoryArray.size()];
        for (int i = 0; i < desc.length; i++)
            desc[i] = popularCategoryArray.get(i).getDesc();

        return desc;
    }

    public void setPopularCategoryList(List<PopularCategory> popularCategoryArray) {
        this.popularCategoryList.clear();
        this.popularCategoryList.addAll(popularCategoryArray);
    }

    public void setPage(int index, PopularPage page) {
        getPageByIndex(index).setPopularPage(page);
    }

    /**
     * Only indexes above the recommend index throw; a smaller index that init did not put gets
     * null from the SparseArray.
     */
    public PopularPage getPageByIndex(int index) {
        if (index > PopularCategoryType.CATEGORY_RECOMMEND.getIndex()) {
            throw new IllegalStateException("unexpected value : "
                            + index + ". \n You can getRequestBody the Page Position to the Index by using the function.(PopularCategoryType.getIndexbyPosition(position))");
        }
        return pages.get(index);
    }


    public static PopularRepository getInstance() {
        return Singleton.popularRepository;
    }

    /**
     * Holder class: the instance is built the first time getInstance reads this field.
     */
    private static class Singleton {
        private static PopularRepository popularRepository = new PopularRepository();
    }
}
