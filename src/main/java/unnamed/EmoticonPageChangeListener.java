/*
 * Keeps the settings activity's radio buttons in step with the pager. Page 0 checks the edit
 * button; page 1 checks the download button and starts download refreshing. Scroll callbacks and
 * any other position are ignored.
 */
package unnamed;

import com.kakao.emoticon.activity.EmoticonSettingActivity;

public final class EmoticonPageChangeListener implements PageChangeListener {
    public final EmoticonSettingActivity activity;

    public EmoticonPageChangeListener(EmoticonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int n) {
    }

    @Override
    public void onPageScrolled(int n, float f, int n2) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                EmoticonSettingActivity.access$getBinding$p(activity).radioEdit.setChecked(true);
                break;
            case 1:
                EmoticonSettingActivity.access$getBinding$p(activity).radioDownload.setChecked(true);
                // Refreshing starts again each time page 1 is selected, not only the first time.
                EmoticonSettingActivity._access$startDownloadRefreshing(activity);
                break;
            default:
                break;
        }
    }
}
