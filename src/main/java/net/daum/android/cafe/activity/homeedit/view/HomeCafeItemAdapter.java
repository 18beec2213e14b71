/*
 * Supplies one ViewPager page per home panel, wrapping each panel's HomeCafeItemView in a
 * FrameLayout. updateData swaps in new data and sets a flag that makes every existing page count
 * as changed, so the pager rebuilds them all, and finishUpdate clears the flag. The page at the
 * position passed to updateData is reported once to the listener when it is created.
 */
package net.daum.android.cafe.activity.homeedit.view;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomePanel;

public class HomeCafeItemAdapter extends PagerAdapter {
    public static final String HOME_CAFE_ITEM_VIEW = "HOME_CAFE_ITEM_VIEW";

    private AppHome appHome;
    private ItemSizeCalculator itemSizeCalculator;
    private CreateChildViewListener createChildViewListener;
    private boolean isViewUpdate = false;

    public interface CreateChildViewListener {
        void onCreateChildView(HomeCafeItemView homeCafeItemView);
    }

    /**
     * Page index whose view goes to the listener when it is next created; -1 means none is
     * waiting.
     */
    private int startPage = -1;

    public HomeCafeItemAdapter(ItemSizeCalculator itemSizeCalculator, CreateChildViewListener createChildViewListener) {
        this.itemSizeCalculator = itemSizeCalculator;
        this.createChildViewListener = createChildViewListener;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate the page, which is how new panel data
        // reaches pages already on screen.
        if (isViewUpdate) {
            return PagerAdapter.POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);

        isViewUpdate = false;
    }

    @Override
    public int getCount() {
        // There are no pages until updateData has supplied data.
        if (appHome == null) {
            return 0;
        }
        return appHome.getAppHomePanels().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout frameLayout = new FrameLayout(container.getContext());
        HomeCafeItemView homeCafeItemView = new HomeCafeItemView(itemSizeCalculator, container.getContext());
        // The tag is the constant plus the index, so page 2 gets "HOME_CAFE_ITEM_VIEW2".
        homeCafeItemView.setTag(HOME_CAFE_ITEM_VIEW + position);
        updateItem(homeCafeItemView, position);
        if (startPage == position) {
            createChildViewListener.onCreateChildView(homeCafeItemView);
            startPage = -1;
        }
        frameLayout.addView(homeCafeItemView);
        container.addView(frameLayout);

        // The FrameLayout itself is the page key, which isViewFromObject compares by identity and
        // destroyItem removes.
        return frameLayout;
    }

    private void updateItem(HomeCafeItemView homeCafeItemView, int position) {
        homeCafeItemView.updateView(appHome.getAppHomePanels().get(position));
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void updateData(AppHome appHome, int curPosition) {
        this.appHome = appHome;
        this.startPage = curPosition;
        isViewUpdate = true;
        notifyDataSetChanged();
    }

    public AppHomePanel getAppHomePanel(int currentPage) {
        // Requires updateData to have supplied data and an index below getCount.
        return appHome.getAppHomePanels().get(currentPage);
    }

}
