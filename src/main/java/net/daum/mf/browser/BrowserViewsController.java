/*
 * Tracks the open BrowserViews in two lists. tabList is the ordered tab list, capped at maxCount
 * by the add methods. tabQueue is a usage order: setCurrentBrowserView moves the chosen view to
 * its end. currentIndex points into tabList, with -1 meaning no current view, and is corrected
 * whenever tabList shifts, as in addFirstBrowserView and removeBrowserView. Views are sent to the
 * foreground or background only by setCurrentBrowserView and removeBrowserView, while an optional
 * OnDataChangeListener is told about adds, removes and clears.
 */
package net.daum.mf.browser;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Vector;

/**
 * BrowserView를 관리하는 클래스이다.
 */
public class BrowserViewsController {
    /**
     * BrowserView List
     */
    private ArrayList<BrowserView> tabList;
    /**
     * 현재 보고 있는 BrowserView를 표시한다.
     */
    private int currentIndex = -1;
    /**
     * 멀티탭의 개수를 초과하지 않게하기 위해서 사용한다.
     */
    private int maxCount = 8;
    /**
     * 멀티탭 queue 형식
     */
    private ArrayList<BrowserView> tabQueue;

    /**
     * maxCount is only the initial capacity here; the cap itself is enforced by the add methods
     * comparing size to maxCount.
     */
    public BrowserViewsController() {
        tabList = new ArrayList<BrowserView>(maxCount);
        tabQueue = new ArrayList<BrowserView>(maxCount);
    }

    private OnDataChangeListener dataChangeListener;

    public interface OnDataChangeListener {
        void onAddBrowserView(BrowserView browserView);

        void onRemoveBrowserView(BrowserView browserView);

        void onClearBrowserViews();
    }

    /**
     * Appends without touching currentIndex or tabQueue; returns false and skips the listener when
     * the list is already full.
     */
    public boolean addBrowserView(BrowserView browserView) {
        int curCount = tabList.size();
        if (maxCount == curCount) {
            return false;
        } else {
            tabList.add(browserView);
            if (dataChangeListener != null) {
                dataChangeListener.onAddBrowserView(browserView);
            }
            return true;
        }
    }

    /**
     * Inserting at index 0 shifts every existing index up by one, so currentIndex is shifted with
     * them.
     */
    public boolean addFirstBrowserView(BrowserView browserView) {
        int curCount = tabList.size();
        if (maxCount == curCount) {
            return false;
        } else {
            tabList.add(0, browserView);
            if (currentIndex >= 0) {
                currentIndex++;
            }
            if (dataChangeListener != null) {
                dataChangeListener.onAddBrowserView(browserView);
            }
            return true;
        }
    }

    /**
     * 현재 보여지고 있는 BrowserView를 변경한다.
     */
    public boolean setCurrentBrowserView(BrowserView browserView) {
        // With currentIndex -1 or out of range this is null, so both branches below are skipped.
        BrowserView currentBrowserView = getBrowserView(currentIndex);

        // A current view that is not in the foreground falls through and is brought forward by the
        // code below.
        if (currentBrowserView != null && currentBrowserView.equals(browserView) && currentBrowserView.isForeground()) {
            // 이미 현재 보여지고 있는 BrowserView이면 아무것도 하지 않는다.
            return true;
        } else if (currentBrowserView != null && currentBrowserView.isForeground()) {
            // The index is cleared here so that a null argument leaves no current view and returns
            // false.
            currentBrowserView.sendToBackground();
            currentIndex = -1;
        }
        if (browserView == null) {
            return false;
        } else {
            // Removing before appending keeps each view once and moves it to the end, e.g. queue
            // [A,B,C] with A selected becomes [B,C,A].
            int existQueueIndex = tabQueue.indexOf(browserView);
            if (existQueueIndex != -1) {
                tabQueue.remove(existQueueIndex);
            }
            tabQueue.add(browserView);
            // indexOf gives -1 when the view is not in tabList, so such a view is shown without
            // becoming current.
            currentIndex = tabList.indexOf(browserView);
            browserView.sendToForeground();
            return true;
        }
    }

    public boolean removeBrowserView(BrowserView browserView) {
        if (browserView == null) {
            return false;
        } else {
            // Captured before removal so its new position can be looked up once tabList has
            // shifted.
            BrowserView currentBrowserView = getCurrentBrowserView();

            tabList.remove(browserView);

            if (dataChangeListener != null) {
                dataChangeListener.onRemoveBrowserView(browserView);
            }

            // 우선 현재 browser view cleint 를 비활성화 해주고 현재 인덱스도 처리

            if (currentBrowserView != null && currentBrowserView.equals(browserView)) {
                // Example: tabs [A,B,C] with C current at 2; removing C leaves size 2, so 2 >= 2
                // moves the index to 1 (B). The new current view is not sent to the foreground
                // here.
                browserView.sendToBackground();

                // 삭제하는 브라우저가 old와 현재뷰가 같다면 currentIndex를 변경해야한다.
                if (isEmpty()) {
                    currentIndex = -1;
                } else if (currentIndex >= getCount()) {
                    currentIndex -= 1;
                }
            } else {
                // 삭제 대상이 현재 브라우져가 아니면 현재 브라우저의 index 위치는 바뀔 수 있으므로 참조해주자.
                currentIndex = getBrowserViewIndex(currentBrowserView);
            }

            // Destroyed only after the listener has been notified, so listeners still see a live
            // view.
            browserView.destroy();
            browserView.removeFromTree();

            // 삭제된 browserView의 parent였던 자식 browserView의 parent를 재적용한다.
            for (BrowserView brow : tabList) {
                // Every remaining view re-applies itself as parent of each of its child browsers.
                Vector<BrowserView> ascendantList = brow.getChildBrowsers();
                if (ascendantList != null) {
                    for (BrowserView child : ascendantList) {
                        child.setParentBrowser(brow);
                    }
                }
            }

            // The removed view also leaves the usage order, so getUnsedBrowserView cannot return
            // it.
            tabQueue.remove(browserView);

            return true;
        }
    }

    public void freeMemory() {
        if (!isEmpty()) {
            for (BrowserView brow : tabList) {
                brow.freeMemory();
            }
        }
    }

    /**
     * Returns the head of tabQueue, the view selected longest ago among those still queued; throws
     * IndexOutOfBoundsException when the queue is empty.
     */
    public BrowserView getUnsedBrowserView() {
        return tabQueue.get(0);
    }

    /**
     * Returns the live list, so changes made by callers alter this controller's order.
     */
    public ArrayList<BrowserView> getTabQueue() {
        return tabQueue;
    }

    public void clearTabQueue() {
        if (tabQueue == null || tabQueue.isEmpty()) {
        } else {
            tabQueue.clear();
        }
    }

    /**
     * Returns -1 both for null and for a view not in the queue.
     */
    public int getTabQueueViewIndex(BrowserView browserView) {
        if (browserView == null)
            return -1;
        else
            return tabQueue.indexOf(browserView);
    }

    public void addTabQueue(BrowserView browserView) {
        tabQueue.add(browserView);
    }

    /**
     * Any index out of range, including -1, yields null rather than throwing;
     * getCurrentBrowserView relies on this.
     */
    public BrowserView getBrowserView(int index) {
        if (index >= 0 && index < tabList.size()) {
            return tabList.get(index);
        }
        return null;
    }

    /**
     * Linear scan comparing WebView references by identity; returns null when no tab owns the
     * view.
     */
    public BrowserView getBrowserViewFromView(WebView view) {
        int count = getCount();

        for (int i = 0; i < count; i++) {
            BrowserView browserView = getBrowserView(i);
            WebView wv = browserView.getWebView();
            if (wv == view)
                return browserView;
        }
        return null;
    }

    public BrowserView getCurrentBrowserView() {
        return getBrowserView(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Out-of-range values are ignored; the foreground state and tabQueue are not touched.
     */
    public void setCurrentIndex(int index) {
        if (index >= 0 && index < tabList.size()) {
            currentIndex = index;
        }
    }

    public int getBrowserViewIndex(BrowserView browserView) {
        if (browserView == null)
            return -1;
        else
            return tabList.indexOf(browserView);
    }

    public int getCount() {
        return tabList.size();
    }

    public boolean isEmpty() {
        return tabList.isEmpty();
    }

    public boolean canCreateNewBrowserView() {
        return !(maxCount == tabList.size());
    }

    public void pauseCurrentBrowserView() {
        BrowserView currentBrowserView = getCurrentBrowserView();

        if (currentBrowserView != null) {
            currentBrowserView.onPause();
        }
    }

    public void resumeCurrentBrowserView() {
        BrowserView currentBrowserView = getCurrentBrowserView();

        if (currentBrowserView != null) {
            currentBrowserView.onResume();
        }
    }

    /**
     * Views are destroyed without sendToBackground or removeFromTree, and the listener gets a
     * single clear callback instead of one remove per view.
     */
    public void destroyAll() {
        for (BrowserView browserView : tabList) {
            browserView.destroy();
        }
        tabList.clear();
        tabQueue.clear();
        currentIndex = -1;
        if (dataChangeListener != null) {
            dataChangeListener.onClearBrowserViews();
        }
    }

    /**
     * Current BrowserView의 WebView를 반환한다.
     * 
     * @return WebView
     */
    public WebView getCurrentWebView() {
        BrowserView currBrowserView = getCurrentBrowserView();
        if (currBrowserView != null) {
            return currBrowserView.getWebView();
        }
        return null;
    }

    /**
     * 최대로 만들수 있는 BrowserView 개수
     * 
     * @return Max Browser 개수
     */
    public int getMaxCount() {
        return maxCount;
    }

    /**
     * BrowserView 최대 갯수 설정
     * <p>
     * 해당 메소드 사용시 기존에 생성되어있던 Browser들을 모두 지워야하므로 주의를 요한다.
     * 
     * @param maxCount 최대 BrowserView 개수
     */
    public void setMaxCount(int maxCount) {
        // Setting the same value does nothing; otherwise both lists are replaced with empty ones
        // and currentIndex is left as is, so destroyAll should run first to destroy the views and
        // reset the index.
        if (this.maxCount != maxCount) {
            this.maxCount = maxCount;
            tabList = new ArrayList<BrowserView>(maxCount);
            tabQueue = new ArrayList<BrowserView>(maxCount);
        }
    }

    /**
     * Browser List를 반환한다.
     * 
     * @return Browser List
     */
    public ArrayList<BrowserView> getTabList() {
        // Live list, not a copy.
        return tabList;
    }

    public OnDataChangeListener getDataChangeListener() {
        return dataChangeListener;
    }

    public void setDataChangeListener(OnDataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }
}
