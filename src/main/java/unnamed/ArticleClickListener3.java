/*
 * Handles an article click in the subscribe feed by opening the article URL and then logging a
 * click event tagged with its category and title.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;

public final class ArticleClickListener3 implements ArticleClickListener8 {

    public final SubscribeFragment fragment;

    public ArticleClickListener3(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onArticleClick(String dataUrl, String category, String title) {
        DebugLogKt.checkArgs(dataUrl, category, title);
        CafeNavigator cafeNavigator = CafeNavigator.INSTANCE;

        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // click must arrive while it is attached.
        Context context = fragment.requireContext();
        cafeNavigator.openCafeSchemeOrWebBrowserActivity(context, dataUrl);
        // 262047 marks every argument except category and title as defaulted.
        CustomProps customProps = new CustomProps(null, null, null, null, null, category, title, null, null, null, null, null, null, null, null, null, null, null, 262047, null);
        Map<String, String> customPropsMap = customProps.toMap();
        // Logged after the navigation call, under the top section, my-feed page and feed-category
        // layer.
        CafeTiaraLogger.click(Section.top, Page.my_feed, Layer.feed_category, customPropsMap);
    }
}
