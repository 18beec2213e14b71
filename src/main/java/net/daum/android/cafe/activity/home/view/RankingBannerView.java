/*
 * Shows ranking banners one image at a time, with previous and next buttons that wrap around.
 * render hides the whole view when there are no banners. Otherwise it stores the data, starts at
 * the banner's first index, loads the image and shows the controls. The prev, next and image
 * handlers all read the shared current index. Tapping the image chooses an action from the item
 * type: a scheme link goes to the cafe scheme handler, a banner link goes to an external viewer,
 * and anything else opens the ranking screen. Several steps cast the context to HomeActivity, so
 * the view must be created on that activity.
 */
package net.daum.android.cafe.activity.home.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.home.HomeActivity;
import net.daum.android.cafe.activity.ranking.RankingActivity_;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity_;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.ranking.RankingBanner;
import net.daum.android.cafe.model.ranking.RankingBannerItem;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.scheme.CafeScheme;

@EViewGroup(R.layout.view_home_ranking_banner)
public class RankingBannerView extends RelativeLayout {

    @ViewById(R.id.button_ranking_banner_next)
    ImageButton nextButton;
    @ViewById(R.id.button_ranking_banner_prev)
    ImageButton prevButton;
    @ViewById(R.id.image_view_ranking_banner)
    ImageView rankingBannerImageView;

    private RankingBanner rankingBanner;
    /**
     * Bound for wrap-around, taken from getSize. Emptiness is checked on the item list instead.
     */
    private int maxBannerCount = 0;
    /**
     * Index of the banner currently shown. The tap and both flip handlers read it.
     */
    private int renderPageIndex = 0;

    HomeMediator mediator;

    public RankingBannerView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setPadding(0, 0, 0, 0);
    }

    /**
     * Runs from the constructor. Any context other than a HomeActivity throws ClassCastException
     * here.
     */
    @AfterInject
    void doAfterInject() {
        mediator = ((HomeActivity)getContext()).getMediator();
    }

    @AfterViews
    void doAfterViews() {
    }

    public void render(RankingBanner rankingBanner) {
        // The early return leaves any earlier banner data and index in place, while the whole view
        // is hidden.
        if (rankingBanner == null || rankingBanner.getRankingBanner().size() == 0) {
            setVisibility(View.GONE);
            return;
        }

        this.rankingBanner = rankingBanner;
        maxBannerCount = rankingBanner.getSize();
        // Starts at the index the data supplies, which need not be 0.
        renderPageIndex = rankingBanner.getFirstIndex();
        renderBanner(renderPageIndex);
        showViews();
    }


    private void renderBanner(int index) {
        RankingBannerItem rankingBannerItem = rankingBanner.getBanner(index);
        ImageLoadController.displayImage(getImageUrl(rankingBannerItem), rankingBannerImageView);
        // The content description uses the item name, with the hour placeholder removed.
        rankingBannerImageView.setContentDescription(getCurrentBannerName(rankingBannerItem));
    }

    private String getCurrentBannerName(RankingBannerItem item) {
        // Removes the literal placeholder text, so the description reads without it.
        return item.getName().replace("{HOUR}시", "");
    }

    private void showViews() {
        setVisibility(View.VISIBLE);
        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        rankingBannerImageView.setVisibility(View.VISIBLE);
    }

    private String getImageUrl(RankingBannerItem item) {
        // Screens below 320 dpi get the small image; 320 and above get the large one. For example,
        // 240 dpi loads the small URL.
        return (UIUtil.getDeviceDpi(getContext()) < 320)? item.getImageUrlSmall() : item.getImageUrlLarge();
    }

    @Click(R.id.button_ranking_banner_prev)
    void prevBanner() {
        renderPageIndex--;
        // Wraps backward. With 5 banners, index 0 becomes -1 and is then reset to 4.
        if (renderPageIndex < 0) {
            renderPageIndex = maxBannerCount - 1;
        }
        renderBanner(renderPageIndex);
        TiaraUtil.click((HomeActivity)getContext(), "TOP|APP_HOME", "HOT_ARTICLE", "hot_ranking_area flip_btn");
    }

    @Click(R.id.button_ranking_banner_next)
    void nextBanner() {
        renderPageIndex++;
        // Wraps forward. With 5 banners, index 4 becomes 5 and is then reset to 0.
        if (renderPageIndex >= maxBannerCount) {
            renderPageIndex = 0;
        }
        renderBanner(renderPageIndex);
        TiaraUtil.click((HomeActivity)getContext(), "TOP|APP_HOME", "HOT_ARTICLE", "hot_ranking_area flip_btn");
    }

    @Click(R.id.image_view_ranking_banner)
    void goRankingPage() {
        RankingBannerItem rankingBannerItem = rankingBanner.getBanner(renderPageIndex);

        // The checks run in order, so an item that reports both scheme and banner is treated as a
        // scheme. Only the ranking-screen path logs a click.
        if (rankingBannerItem.isScheme()) {
            CafeScheme.getCafeScheme(Uri.parse(rankingBannerItem.getDisplay())).startActivityByScheme((HomeActivity)getContext());
        } else if (rankingBannerItem.isBanner()) {
            goOut(rankingBannerItem);
        } else {
            TiaraUtil.click((HomeActivity)getContext(), "TOP|APP_HOME", "HOT_ARTICLE", "hot_ranking_area ranking_btn");
            startRankingActivity(rankingBannerItem);
        }

    }

    private void startRankingActivity(RankingBannerItem item) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing ranking screen in the task and removes the
        // screens above it, instead of stacking a new one.
        RankingActivity_.intent(getContext())
                .rankingBannerItem(item)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();

    }

    private void goOut(RankingBannerItem rankingBannerItem) {
        try {
            // Sends the URL to any external app that handles ACTION_VIEW. If none exists, the
            // catch opens it in the in-app browser in PC view.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rankingBannerItem.getBannerUrl() ));
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            WebBrowserActivity_.intent(getContext())
                    .type(WebBrowserActivity.Type.Default)
                    .url(rankingBannerItem.getBannerUrl())
                    .pcView(true)
                    .start();
        }
    }

}
