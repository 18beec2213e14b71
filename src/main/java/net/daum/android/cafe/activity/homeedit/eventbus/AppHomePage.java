/*
 * Carries one home page's index, background path and selected flag as an event; the index and path
 * are fixed when it is built, and only the selected flag can change afterwards.
 */
package net.daum.android.cafe.activity.homeedit.eventbus;

import net.daum.android.cafe.event.Event;

public class AppHomePage implements Event {

    private int pageNum;
    private String backgroundPath;
    private boolean selected;

    public AppHomePage(int pageNum, String backgroundPath, boolean selected) {
        this.pageNum = pageNum;
        this.backgroundPath = backgroundPath;
        this.selected = selected;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
