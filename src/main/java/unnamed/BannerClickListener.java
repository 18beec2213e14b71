/*
 * Click handler for a banner image on the cafe home pager. It records a click event for the banner
 * layer, then opens the banner's URL in the app's web browser screen.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.home.view.EntrancePagerAdapter;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;

public final class BannerClickListener implements View.OnClickListener {
    public final String url;
    public final EntrancePagerAdapter.ImageViewHolder viewHolder;

    public BannerClickListener(String url, EntrancePagerAdapter.ImageViewHolder viewHolder) {
        this.url = url;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        String url = this.url;
        // The click is logged even when no activity can be found below, so a click counts whether
        // or not a page opens.
        CafeTiaraLogger.click(Section.cafe, Page.cafe_home, Layer.mplus_banner, new TiaraClickInfo(url, ""));
        // The activity is looked up from the view holder's item view context, which may be a
        // wrapper around it. If no activity is found, the result is null and nothing opens.
        BaseActivity act = ContextUtils.scanForActivity(this.viewHolder.itemView.getContext());
        // The banner links are web addresses (the holder only listens for http and https), shown
        // in the app's web browser.
        if (act != null) {
            new WebBrowserActivity.Builder(act).type(WebBrowserType.Default).url(url).start();
        }
    }
}
