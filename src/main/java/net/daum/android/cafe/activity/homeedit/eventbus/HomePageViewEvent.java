/*
 * Describes a page change on the home edit screen: add, swap, select or remove. Each factory fills
 * eventType and only the page numbers that kind needs, and unset fields keep their defaults of 0
 * and false, so receivers should branch on the is...Event checks before reading numbers.
 */
package net.daum.android.cafe.activity.homeedit.eventbus;

public final class HomePageViewEvent {
    public PageViewEventType eventType;
    public int newPageNum;
    public int targetPageNum;
    public boolean updateView;

    public enum PageViewEventType {
        ADD_PAGE,
        SWAP_PAGE,
        SELECT_PAGE,
        REMOVE_PAGE,
    }

    public static HomePageViewEvent createAddPageEvent(int newPageNum) {
        HomePageViewEvent address = new HomePageViewEvent();
        address.eventType = PageViewEventType.ADD_PAGE;
        address.newPageNum = newPageNum;
        return address;
    }

    /**
     * For a swap, targetPageNum holds the page being moved from and newPageNum the page it goes
     * to; swapping 2 with 4 gives target 2 and new 4.
     */
    public static HomePageViewEvent createSwapPageEvent(int originPageNum, int newPageNum) {
        HomePageViewEvent address = new HomePageViewEvent();
        address.eventType = PageViewEventType.SWAP_PAGE;
        address.targetPageNum = originPageNum;
        address.newPageNum = newPageNum;
        return address;
    }

    /**
     * Only select events set updateView; every other factory leaves it false.
     */
    public static HomePageViewEvent createSelectPageEvent(int pageNumber, boolean updateView) {
        HomePageViewEvent address = new HomePageViewEvent();
        address.eventType = PageViewEventType.SELECT_PAGE;
        address.newPageNum = pageNumber;
        address.updateView = updateView;
        return address;
    }

    public static HomePageViewEvent createRemovePageEvent(int pageNumber) {
        HomePageViewEvent address = new HomePageViewEvent();
        address.eventType = PageViewEventType.REMOVE_PAGE;
        // Both numbers get the removed page, so either getter returns it; removing page 3 yields
        // new 3 and target 3.
        address.newPageNum = address.targetPageNum = pageNumber;
        return address;
    }

    public int getNewPageNum() {
        return newPageNum;
    }

    public int getTargetPageNum() {
        return targetPageNum;
    }

    public boolean isUpdateView() {
        return updateView;
    }

    public boolean isAddEvent() {
        return eventType == PageViewEventType.ADD_PAGE;
    }

    public boolean isSwapEvent() {
        return eventType == PageViewEventType.SWAP_PAGE;
    }

    public boolean isSelectEvent() {
        return eventType == PageViewEventType.SELECT_PAGE;
    }

    public boolean isRemoveEvent() {
        return eventType == PageViewEventType.REMOVE_PAGE;
    }
}
