/*
 * Request result holding the popular screen's category list and its page list, each returned as
 * stored.
 */
package net.daum.android.cafe.activity.popular.model;

import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class PopularPages extends RequestResult {

    private List<PopularCategory> categorys;
    private List<PopularPage> pages;

    public List<PopularCategory> getCategorys() {
        return categorys;
    }

    public List<PopularPage> getPages() {
        return pages;
    }

}
