package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.kakao.emoticon.activity.EmoticonSettingActivity;

/**
 * A single listener shared by the emoticon settings screen's tabs and buttons; it decides what to
 * do by which view was clicked.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final EmoticonSettingActivity activity;

    public SettingClickListener(EmoticonSettingActivity emoticonSettingActivity) {
        this.activity = emoticonSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmoticonSettingActivity emoticonSettingActivity = this.activity;
        // The two radio buttons are matched by comparing against the binding's views before any id
        // checks. A click on neither radio nor either id does nothing.
        if (Intrinsics.areEqual(EmoticonSettingActivity.access$getBinding$p(emoticonSettingActivity).radioEdit, view)) {
            ViewPager container = EmoticonSettingActivity.access$getBinding$p(emoticonSettingActivity).container;
            // Selecting the edit radio shows page 0 of the pager and returns without any refresh.
            container.setCurrentItem(0);
            return;
        }
        if (Intrinsics.areEqual(EmoticonSettingActivity.access$getBinding$p(emoticonSettingActivity).radioDownload, view)) {
            ViewPager container = EmoticonSettingActivity.access$getBinding$p(emoticonSettingActivity).container;
            container.setCurrentItem(1);
            // The download refresh starts after the pager has switched to page 1.
            EmoticonSettingActivity._access$startDownloadRefreshing(emoticonSettingActivity);
        } else if (view.getId() == R.id.rl_back) {
            emoticonSettingActivity.onBackPressed();
        } else if (view.getId() == R.id.rl_go_store) {
            // Opens the store alert with this app's package name and the fixed tag "my".
            EmoticonStoreUtil.goToEmoticonStoreAlert(emoticonSettingActivity, emoticonSettingActivity.getPackageName(), "my");
        }
    }
}
