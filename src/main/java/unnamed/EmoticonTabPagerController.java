/*
 * Keeps a ViewPager of emoticon pages in step with a tab bar and the RecyclerView strip that shows
 * its tabs. The constructor attaches the adapter to the pager, registers this object as the
 * page-change listener, and gives the tab bar a listener that moves the pager. When a page is
 * selected, onPageSelected scrolls the strip so the tab stays in view, then tracks and selects the
 * tab item. setItems feeds the adapter, and onConfigurationChanged reattaches it while keeping the
 * current page.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kakao.emoticon.ui.tab.EmoticonTabItem;

import java.util.List;

public class EmoticonTabPagerController implements PageChangeListener {
    public final EmoticonTabAdapter adapter;
    public final ViewPager viewPager;
    public final EmoticonTabBar tabBar;
    public final RecyclerView tabList;

    public EmoticonTabPagerController(final Context context, EmoticonClickListener emoticonClickListener, final ViewPager viewPager, RecyclerView tabList, final EmoticonTabBar emoticonTabBar) {
        this.viewPager = viewPager;
        this.adapter = new EmoticonTabAdapter(context);
        this.adapter.setEmoticonClickListener(emoticonClickListener);
        // Keeps one page on each side of the current one built, so a neighbouring page is ready
        // before a swipe reaches it.
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.addOnPageChangeListener(this);
        this.tabList = tabList;
        this.tabBar = emoticonTabBar;

        emoticonTabBar.setOnTabListener(new TabSelectListener(this, viewPager));
    }

    public void onConfigurationChanged() {
        int currentItem;
        EmoticonTabAdapter emoticonTabAdapter = this.adapter;
        if (emoticonTabAdapter != null) {
            // The current page is read before setAdapter, because setting the adapter can send the
            // pager back to its first page; it is restored afterwards.
            currentItem = this.viewPager.getCurrentItem();
            this.viewPager.setAdapter(emoticonTabAdapter);
            this.adapter.notifyDataSetChanged();
            this.viewPager.setCurrentItem(currentItem);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        EmoticonTabBar emoticonTabBar = this.tabBar;
        if (emoticonTabBar != null) {
            RecyclerView recyclerView = this.tabList;
            if (recyclerView != null) {
                // Assumes the strip uses a LinearLayoutManager; with any other manager this cast
                // fails.
                int findLastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                // A tab before the last fully visible one only needs a plain scroll; any other tab
                // is placed with its start at an offset from the strip's left edge.
                if (i < findLastCompletelyVisibleItemPosition) {
                    this.tabList.getLayoutManager().scrollToPosition(i);
                } else {
                    // Keep a few tab widths visible to the right of the selected tab
                    int i2 = 2;
                    // Example: with a 1000 px strip and 100 px tabs the offset is 1000 - 2*100 =
                    // 800; for the third-from-last tab it is 1000 - 3*100 = 700, which leaves 200
                    // px after it, room for the two tabs that follow.
                    if (i == this.tabBar.getItemCount() - 3) {
                        i2 = 3;
                    }
                    ((LinearLayoutManager) this.tabList.getLayoutManager()).scrollToPositionWithOffset(i, this.tabList.getWidth() - (this.tabList.getContext().getResources().getDimensionPixelSize(EmoticonDimens.emoticon_tab_width) * i2));
                }
            }
            // getItem can return null for a position, so both lookups are checked.
            if (this.tabBar.getItem(i) != null) {
                this.tabBar.getItem(i).actionTrack();
            }
            this.tabBar.updateSelectedPosition(i);
            EmoticonTabItem emoTabItem = this.tabBar.getItem(i);
            if (emoTabItem != null) {
                emoTabItem.onSelected();
            }
        }
    }

    /**
     * Switches pages without animation; when the page changes, the registered listener still gets
     * onPageSelected.
     */
    public void setCurrentItem(int i) {
        this.viewPager.setCurrentItem(i, false);
    }

    public void setItems(List<EmoticonTabItem> list) {
        // Only the adapter's items change here; the tab bar's items are kept separately and are
        // not touched.
        this.adapter.setItems(list);
    }
}
