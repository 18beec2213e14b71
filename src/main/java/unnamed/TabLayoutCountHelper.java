/*
 * Puts a title-and-count layout into a tab and later refreshes the count. setTabLayoutWithCount
 * must run first, because updateTabLayoutCount binds to the custom view it installs and only logs
 * a message when none exists.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import net.daum.android.cafe.log.Logger;

public final class TabLayoutCountHelper {
    public static final int $stable = 0;
    public static final TabLayoutCountHelper INSTANCE = new TabLayoutCountHelper();

    public static final void setTabLayoutWithCount(Context context, TabLayout.Tab tab, String title, int count) {
        // Each getClass call throws NullPointerException on a null argument, so these act as null
        // checks before any work is done.
        context.getClass();
        tab.getClass();
        title.getClass();
        TabWithCountBinding inflate = TabWithCountBinding.inflate(LayoutInflater.from(context));
        inflate.getClass();
        inflate.titleText.setText(title);
        inflate.countText.setText(ColorFormatter.getFormattedCount(count));
        tab.setCustomView(inflate.getRoot());
        // The description uses the raw count, not the formatted one. For title "Posts" and count
        // 5, it reads "Posts 5 개".
        tab.setContentDescription(title + " " + count + " 개");
    }

    public static final void updateTabLayoutCount(TabLayout.Tab tab, int count) {
        tab.getClass();
        View view = tab.getCustomView();
        if (view != null) {
            TabWithCountBinding bind = TabWithCountBinding.bind(view);
            bind.getClass();
            bind.countText.setText(ColorFormatter.getFormattedCount(count));
            tab.setContentDescription(bind.titleText.getText() + " " + count + " 개");
            return;
        }
        Logger.d("should set customView before using this method");
    }
}
