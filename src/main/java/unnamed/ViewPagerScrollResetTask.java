package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerScrollResetTask implements Runnable {
    public final ViewPager pager;

    public ViewPagerScrollResetTask(ViewPager pager) {
        this.pager = pager;
    }

    // Returns the pager to the idle state and lays out its pages again
    @Override
    public void run() {
        // 0 is the idle scroll state. It is set before populate so pages are laid out as idle.
        pager.setScrollState(0);
        pager.populate();
    }
}
