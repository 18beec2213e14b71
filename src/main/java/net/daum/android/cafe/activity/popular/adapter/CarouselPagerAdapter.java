/*
 * Feeds a ViewPager with category page fragments laid out as a long carousel: getCount reports
 * 1800 positions, paging starts at getStartPosition, and each position's fragment stays in
 * cachedPages from creation or restore until destroyItem drops it. Every notify method walks that
 * cache and forwards the change to the RecyclerView adapter of each cached page whose inner list
 * index matches, so one data change reaches every live page of that category. Per-category header
 * state and saved scroll spots live in three-entry arrays reached through
 * PopularCategoryType.getIndexbyPosition.
 */
package net.daum.android.cafe.activity.popular.adapter;

import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import net.daum.android.cafe.activity.popular.model.PopularCategoryType;
import net.daum.android.cafe.activity.popular.presenter.PopularPresenter;
import net.daum.android.cafe.activity.popular.view.InnerList;
import net.daum.android.cafe.activity.popular.view.PopularListPageFragment;

public class CarouselPagerAdapter extends FragmentStatePagerAdapter implements InnerListAdapter<InnerList> {
    public static final int PAGE_COUNT = 3;
    private static final int CAROUSEL_FACTOR = 100 * PAGE_COUNT;
    private PopularPresenter presenter;
    private boolean isRowMode = false;
    /**
     * Pager position to live page fragment; keys can be any of the 1800 positions, so more than
     * one key may hold a page for the same category.
     */
    private SparseArray<InnerList> cachedPages = new SparseArray<>();
    /**
     * Header flag per slot, indexed by getIndexbyPosition(position); all start true.
     */
    private boolean[] headerOpenState = new boolean[3];
    private PositionInfo[] firstCompPosition = new PositionInfo[3];

    public CarouselPagerAdapter(FragmentManager fm, PopularPresenter presenter) {
        super(fm);
        this.presenter = presenter;
        Arrays.fill(headerOpenState, Boolean.TRUE);
        // All three slots start as the same PositionInfo(0, 0) object; setRecentlyCardPosition
        // replaces a slot with a new object instead of changing that one.
        Arrays.fill(firstCompPosition, new PositionInfo(0,0));
    }

    @Override
    public Fragment getItem(int position) {

        InnerList fragment = getFragmentByPagePosition(position);

        if (fragment == null) {
            // New pages take the current isRowMode, so a mode set by updateMode also reaches pages
            // created later.
            fragment = PopularListPageFragment.newInstance(presenter, position, isRowMode);
            cachedPages.put(position, fragment);
        }
        return (Fragment)fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Keeps the cache limited to pages the pager currently holds, so the notify loops only
        // reach those.
        cachedPages.remove(position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

        PopularCategoryType[] categories = PopularCategoryType.values();
        for (PopularCategoryType c:categories) {
            // Refreshes the inner lists of cached pages for every category, on top of the pager's
            // own refresh.
            InnerAdapterChangeNotify(c.getIndex());
        }

    }

    @Override
    public Parcelable saveState() {
        return super.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    /**
     * FragmentStatePagerAdapter can hand back a fragment restored from saved state without calling
     * getItem, so caching here is what puts restored pages into cachedPages.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof InnerList) {
            cachedPages.put(position, (InnerList) item);
        }
        return item;
    }


    @Override
    public InnerList getFragmentByPagePosition(int position) {
        return cachedPages.get(position);
    }

    /**
     * pos is an index from 0 to size() - 1 into the SparseArray, not a pager position; keyAt turns
     * it into the key first.
     */
    private InnerList getFragmentByCacheKey(int pos) {
        int key = cachedPages.keyAt(pos);
        return getFragmentByPagePosition(key);
    }

    @Override
    public void InnerAdapterChangeRangeNotify(int index, int positionStart, int itemCount ) {
        // Several pager positions can hold pages of one category, so every cached page is checked
        // instead of stopping at the first match.
        for (int i=0;i<cachedPages.size();i++) {
            InnerList i_fr = cachedPages.get(cachedPages.keyAt(i));
            if (i_fr.getInnerListIndex() == index) {
                i_fr.getInnerListView().getAdapter().notifyItemRangeChanged(positionStart, itemCount);
            }
        }
    }

    @Override
    public void InnerAdapterRemoveRangeNotify(int index, int size ) {
        for (int i=0;i<cachedPages.size();i++) {
            InnerList i_fr = cachedPages.get(cachedPages.keyAt(i));
            if (i_fr.getInnerListIndex() == index) {
                // Halts any ongoing scroll and jumps to position size before reporting removal;
                // with getItemCount() 40 and size 10, items 10 through 39 (30 of them) are
                // reported removed.
                i_fr.getInnerListView().stopScroll();
                i_fr.getInnerListView().scrollToPosition(size);
                // The removed count is what lies past size: the adapter's current getItemCount()
                // minus size.
                i_fr.getInnerListView().getAdapter().notifyItemRangeRemoved(size, i_fr.getInnerListView().getAdapter().getItemCount() - size);
            }
        }
    }

    @Override
    public void InnerAdapterChangeNotify(int index) {
        for (int i=0;i<cachedPages.size();i++) {
            InnerList i_fr = cachedPages.get(cachedPages.keyAt(i));
            if (i_fr.getInnerListIndex() == index)
                i_fr.getInnerListView().getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void InnerAdapterChangeNotify() {
        // Refreshes every cached page regardless of category.
        for (int i=0;i<cachedPages.size();i++) {
            InnerList i_fr = cachedPages.get(cachedPages.keyAt(i));
            i_fr.getInnerListView().getAdapter().notifyDataSetChanged();
        }
    }


    public void updateMode(boolean mode) {
        // Stored first so pages created afterwards by getItem start in the new mode; among cached
        // pages only adapters implementing UpdateMode are switched.
        isRowMode = mode;
        for (int i=0;i<cachedPages.size();i++) {
            RecyclerView.Adapter adapter = getFragmentByCacheKey(i).getInnerListView().getAdapter();
            if (adapter != null && adapter instanceof UpdateMode) {
                UpdateMode updateAdapter = (UpdateMode)adapter;
                updateAdapter.updateMode(isRowMode);
            }
        }
    }

    public boolean isHeaderOpened(int position) {
        return headerOpenState[PopularCategoryType.getIndexbyPosition(position)];
    }

    public void setHeaderOpened(int position, boolean b) {
        headerOpenState[PopularCategoryType.getIndexbyPosition(position)] = b;
    }

    @Override
    public int getCount() {
        // 2 * 300 * 3 = 1800 positions; from getStartPosition at 900 that leaves 900 positions to
        // the left and 899 to the right.
        return 2 * CAROUSEL_FACTOR * PAGE_COUNT;
    }


    //첫 번째로 완전히 보이는 card 위치 정보 저장
    public void setRecentlyCardPosition(int position) {
        // Assumes the page at position is cached. findFirstCompletelyVisibleItemPosition returns
        // RecyclerView.NO_POSITION when no item is fully visible; findViewByPosition then gives
        // null and the stored value stays as it was. Example: item 4 fully visible with its top at
        // 12 px stores PositionInfo(4, 12).
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getFragmentByPagePosition(position).getInnerListView().getLayoutManager();
        int pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        View v = linearLayoutManager.findViewByPosition(pos);

        if (v != null) {
            int positionY = v.getTop();
            firstCompPosition[PopularCategoryType.getIndexbyPosition(position)] = new PositionInfo(pos, positionY);
        }
    }

    public PositionInfo getRecentlyCardPosition(int position) {
        return firstCompPosition[PopularCategoryType.getIndexbyPosition(position)];
    }

    public void scrollTo(int position, int innerlistPos) {
        // The header flag is set even when the page is not cached or has no view yet; the scroll
        // itself only happens for a page with a view.
        setHeaderOpened(position, true);
        InnerList fragment = getFragmentByPagePosition(position);
        if (fragment != null && fragment.getView() != null) {
            fragment.getInnerListView().scrollToPosition(innerlistPos);
        }
    }

    /**
     * Saved scroll spot: adapter position of the first fully visible card and its top in pixels
     * within the list.
     */
    public class PositionInfo {
        public int position = 0;
        public int topOffset = 0;

        public PositionInfo(int position, int topOffset) {
            this.position = position;
            this.topOffset = topOffset;
        }
    }


    public static int getStartPosition() {
        // 3 * 300 = 900, the middle of getCount's 1800 and a multiple of PAGE_COUNT.
        return 3 * CAROUSEL_FACTOR;
    }

    public void startCardAnimatioin() {
        for (int i=0;i<cachedPages.size();i++) {
            InnerList i_fr = getFragmentByCacheKey(i);
            // Pages whose adapter does not implement onCardAnimation are skipped.
            if (i_fr != null && i_fr.getInnerListView().getAdapter() instanceof onCardAnimation) {
                onCardAnimation cardAmin = (onCardAnimation)i_fr.getInnerListView().getAdapter();
                cardAmin.cardAnimation();
            }
        }
    }

    public int getCachedPagesCount() {
        return cachedPages.size();
    }

}
