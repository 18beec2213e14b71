package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.home.view.EntrancePagerAdapter;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;

public final class BannerClickListener implements View.OnClickListener {
    public final String url;
    public final EntrancePagerAdapter.ImageViewHolder viewHolder;

    public BannerClickListener(String str, EntrancePagerAdapter.ImageViewHolder viewHolder2) {
        this.url = str;
        this.viewHolder = viewHolder2;
    }

    @Override
    public final void onClick(View view) {
        EntrancePagerAdapter.ImageViewHolder.ImageViewHolderFactory companion = EntrancePagerAdapter.ImageViewHolder.Companion;
        String str = this.url;
        CafeTiaraLogger.click(Section.cafe, Page.cafe_home, Layer.mplus_banner, new TiaraClickData(str, ""));
        BaseActivity act = ContextUtils.scanForActivity(this.viewHolder.itemView.getContext());
        if (act != null) {
            CafeLinkNavigator.INSTANCE.openCafeSchemeOrWebBrowserActivity(act, str);
        }
    }
}
