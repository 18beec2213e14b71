/*
 * ViewPager adapter with one page per AppHomePanel of the current AppHome. Each page is a
 * FrameLayout wrapping a CafeShortcutItemView pinned to the bottom. updateData swaps the data and
 * forces every page to be rebuilt through getItemPosition. The adapter also remembers the primary
 * page so callers can hide it, and it compares AppHome versions by their JSON.
 */
package net.daum.android.cafe.activity.homemain.view;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import net.daum.android.cafe.model.homeedit.ItemSizeCalculator;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomePanel;
import net.daum.android.cafe.util.UIUtil;

public class CafeShortcutAdapter extends PagerAdapter {

    private AppHome appHome;
    private ItemSizeCalculator itemSizeCalculator;

    private View currentView;
    /**
     * Set by updateData and cleared in finishUpdate. While it is true, every existing page reports
     * POSITION_NONE, so the pager destroys and recreates it.
     */
    private boolean isViewUpdate = false;

    @Override
    public int getItemPosition(Object object) {
        if (isViewUpdate) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        isViewUpdate = false;
    }

    @Override
    public int getCount() {
        // Before updateData has run there is no data, so the pager shows no pages.
        if (appHome == null) {
            return 0;
        } else {
            return appHome.getAppHomePanels().size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentView = ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout frameLayout = new FrameLayout(container.getContext());
        // A new calculator is built for each page from the container's current measured size. The
        // last one built is what getItemSizeCalculator returns.
        createItemSizeCalculator(container);
        CafeShortcutItemView cafeShortcutItemView = getCafeShortcutItemView(container, itemSizeCalculator);
        updateItem(cafeShortcutItemView, position);

        frameLayout.addView(cafeShortcutItemView);
        container.addView(frameLayout);
        return frameLayout;
    }

    @NonNull
    private CafeShortcutItemView getCafeShortcutItemView(ViewGroup container, ItemSizeCalculator itemSizeCalculator) {
        CafeShortcutItemView cafeShortcutItemView = new CafeShortcutItemView(itemSizeCalculator, container.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemSizeCalculator.getLayoutHeight());
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = UIUtil.dp2px(118);
        cafeShortcutItemView.setLayoutParams(layoutParams);
        // The 7dp side padding matches the 7dp per side taken off the width in
        // createItemSizeCalculator.
        cafeShortcutItemView.setPadding(UIUtil.dp2px(7), 0, UIUtil.dp2px(7), 0);
        return cafeShortcutItemView;
    }

    private void updateItem(CafeShortcutItemView cafeShortcutItemView, int position) {
        cafeShortcutItemView.updateView(appHome.getAppHomePanels().get(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView(((View) view));
    }

    private ItemSizeCalculator createItemSizeCalculator(ViewGroup container) {
        // Example: if dp2px(7) gives 21 and dp2px(198) gives 594, a 1080 by 1920 container yields
        // a calculator of 1038 by 1326.
        int viewWidth = container.getMeasuredWidth() - UIUtil.dp2px(7) * 2;
        int viewHeight = container.getMeasuredHeight() - UIUtil.dp2px(198);
        itemSizeCalculator = new ItemSizeCalculator(viewWidth, viewHeight);
        return itemSizeCalculator;
    }

    public ItemSizeCalculator getItemSizeCalculator() {
        return itemSizeCalculator;
    }

    public void updateData(AppHome appHome) {
        this.appHome = appHome;
        isViewUpdate = true;
        notifyDataSetChanged();
    }

    public AppHomePanel getCurrentAppHomePanel(int position) {
        return appHome.getAppHomePanels().get(position);
    }

    public boolean skipUpdate(AppHome newVersionAppHome) {
        // The result is true only when both versions are non-null and serialize to identical JSON,
        // meaning the update can be skipped. If either is null it is false, so the update goes
        // ahead.
        boolean modified = false;
        if (appHome != null && newVersionAppHome != null) {
            Gson gson = new Gson();
            String currentVersionJson = gson.toJson(appHome);
            String newVersionJson = gson.toJson(newVersionAppHome);
            modified = currentVersionJson.equals(newVersionJson);
        }
        return modified;
    }

    public AppHome getAppHome() {
        return appHome;
    }

    public void displayCurrentChildView(boolean displayed) {
        // Does nothing until the pager has set a primary item. Hiding the page also turns off its
        // haptic feedback.
        if (currentView != null) {
            currentView.setVisibility(displayed ? View.VISIBLE : View.GONE);
            currentView.setHapticFeedbackEnabled(displayed);
        }
    }
}
