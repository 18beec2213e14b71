/*
 * Click listener that keeps an ad layout and a click URL and, on click, opens that URL through
 * ServiceInfoFragment's companion, using the layout's context.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout;

/**
 * 파워링크 클릭 시 인앱 브라우저로 광고 페이지를 열기 위한 클릭 리스너
 */
public final class PowerlinkAdClickListener implements View.OnClickListener {

    public final PowerlinkAdvertisementLayout layout;
    public final String clickUrl;

    public PowerlinkAdClickListener(final PowerlinkAdvertisementLayout layout, final String clickUrl) {
        this.layout = layout;
        this.clickUrl = clickUrl;
    }

    @Override
    public final void onClick(final View v) {

        // The context comes from the stored layout rather than the clicked view, so the clicked
        // view is not used.
        ServiceInfoFragment.Companion.openWithInnerBrowserAd(layout.getContext(), clickUrl);
    }
}
