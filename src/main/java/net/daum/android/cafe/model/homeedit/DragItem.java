/*
 * Describes a dragged item: either a page thumbnail given by an image URL and page number, or an
 * app home item, depending on which constructor ran. updateChildView passes the matching content
 * and the stored size to a child view.
 */
package net.daum.android.cafe.model.homeedit;

import net.daum.android.cafe.activity.homeedit.eventbus.HomePage;
import net.daum.android.cafe.model.apphome.AppHomeItem;

import homeedit.HomeEditChildView;

public class DragItem {
    private String imageUrl;
    private int pageNum;
    private int width;
    private int height;
    private AppHomeItem appHomeItem;
    private boolean isCafeItem;


    public DragItem(String imageUrl, int pageNum, int width, int height) {
        this.imageUrl = imageUrl;
        this.pageNum = pageNum;
        this.width = width;
        this.height = height;
        this.isCafeItem = false;
    }

    public DragItem(AppHomeItem appHomeItem, int width, int height) {
        this.appHomeItem = appHomeItem;
        this.width = width;
        this.height = height;
        // This constructor leaves imageUrl null and pageNum 0, so getImageUrl returns null for
        // this kind of item.
        this.isCafeItem = true;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void updateChildView(HomeEditChildView childView) {
        if(isCafeItem) {
            childView.showCafeItemView(appHomeItem, width, height);
        } else {
            // A new HomePage is built on every call from the page number and URL, with true as its
            // third argument.
            childView.showPageItemView(new HomePage(pageNum, imageUrl, true), width, height);
        }
    }
}
