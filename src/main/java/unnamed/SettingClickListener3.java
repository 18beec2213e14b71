/*
 * Click handler that runs the fragment's push test with the argument true; pushTester is read at
 * each click, so clicks do nothing until the fragment has one.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.setting.NotiSettingFragment;

public final class SettingClickListener3 implements View.OnClickListener {

    public final NotiSettingFragment fragment;

    public SettingClickListener3(NotiSettingFragment notiSettingFragment) {
        this.fragment = notiSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotiSettingFragment notiSettingFragment = this.fragment;
        PushTester pushTester = notiSettingFragment.pushTester;
        if (pushTester != null) {
            pushTester.test(true);
        }
    }
}
