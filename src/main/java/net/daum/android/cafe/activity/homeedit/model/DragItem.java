/*
 * Describes what is being dragged, either a page with its image URL and page number or a cafe
 * item, together with its size. It fills a PopupDragItemView with the matching preview.
 */
package net.daum.android.cafe.activity.homeedit.model;

import net.daum.android.cafe.activity.homeedit.eventbus.AppHomePage;
import net.daum.android.cafe.activity.homeedit.view.itemview.PopupDragItemView;
import net.daum.android.cafe.model.apphome.AppHomeItem;

public class DragItem {

    private String imageUrl;
    private int pageNum;

    private int width;
    private int height;
    /**
     * Set by the constructor used: true for the item form, false for the page form. The other
     * form's fields keep their defaults, so getImageUrl returns null for a cafe item.
     */
    private boolean isCafeItem;
    private AppHomeItem appHomeItem;

    public DragItem(String imageUrl, int pageNum, int width, int height) {
        this.imageUrl = imageUrl;
        this.pageNum = pageNum;
        this.width = width;
        this.height = height;
        isCafeItem = false;
    }

    public DragItem(AppHomeItem appHomeItem, int width, int height) {
        this.appHomeItem = appHomeItem;
        this.width = width;
        this.height = height;
        isCafeItem = true;
    }

    public void updateChildView(PopupDragItemView popupDragItemView) {
        if (isCafeItem) {
            popupDragItemView.showCafeItemView(appHomeItem,width,height);
        } else {
            // A page preview is always shown as selected.
            AppHomePage appHomePage = new AppHomePage(pageNum, imageUrl, true);
            popupDragItemView.showPageItemView(appHomePage,width,height);
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
