/*
 * Controls the favourite-cafe home screen: a ViewPager of cafe pages with a page indicator, the
 * sliding background, an alarm text for news counts or app updates, and the guide and notice
 * overlays. doAfterViews wires the adapter, page listener and guide once views are bound. Pager
 * scrolls drive background.setMovePosition, and page selection refreshes the indicator and
 * overlays. The render methods fill these parts from server data. Most of them then call
 * reDrawPage to re-evaluate the overlays and to empty the cafe list when logged out.
 */
package net.daum.android.cafe.activity.home.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.home.CafeHomeBGSelectPopup;
import net.daum.android.cafe.activity.home.HomeActivity;
import net.daum.android.cafe.activity.home.listener.CafeHomeBgSelectPopupRemoveListener;
import net.daum.android.cafe.model.AndroidVersionInfo;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.InitInfo;
import net.daum.android.cafe.model.mynotice.NoticeCount;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.MyCafeSubTitleBuilder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.mf.tiara.TiaraManager;

@EBean
public class HomeView {
    public static final int REQUEST_SELECT_BACKGROUND = 100;

    @RootContext Context context;
    @RootContext HomeActivity activity;
    @ViewById(R.id.activity_home_flipper_fav_cafe) ViewPager pager;
    @ViewById(R.id.cafe_layout) CafeLayout cafeLayout;
    @ViewById(R.id.activity_home_text_alarm) TextView alarm;
    @ViewById(R.id.activity_home_button_bg_edit) ImageButton bgEdit;
    @ViewById(R.id.activity_home_view_home_background) HomeBackgroundView background;
    @ViewById(R.id.activity_home_layout_page_navi) PagingNaviView navi;

    @Bean FavCafePageAdapter adapter;
    @Bean HomeViewNotice notice;
    @Bean HomeViewGuide guide;

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Remembered so refreshBackgroundImage can restore the slide position after the
            // background is rebuilt.
            lastCurrentPosition = position;
            background.setMovePosition(positionOffsetPixels, position);
        }
        @Override
        public void onPageScrollStateChanged(int state) {}
        @Override
        public void onPageSelected(int position) {
            navi.setSelected(position);
            setFavCafePage();
            TiaraUtil.pageView(activity, "TOP|APP_HOME", "FAVORITE_CAFE");
        }
    };

    /**
     * Set when the user taps the alarm; setFavCafePage then stops re-showing it until
     * displayNoticeCount resets the flag.
     */
    private boolean isAlarmHide = false;
    private int lastCurrentPosition;
    /**
     * Set by onClickButtonEdit and cleared only by the popup's own remove callback.
     */
    private CafeHomeBGSelectPopup bgSelectPopup;

    private void setFavCafePage() {
        // The alarm is only re-shown here, never hidden; hiding is done by hideNoticeCount and the
        // click handler.
        if (!isAlarmHide) {
            alarm.setVisibility(View.VISIBLE);
        }
        bgEdit.setVisibility(View.VISIBLE);
        this.notice.setVisibility(View.VISIBLE);
        guide.setFavCafePage();
    }

    @AfterViews
    void doAfterViews() {
        initTabBar();
        initAdpater();
        initGuide();
    }

    private void initTabBar() {
        cafeLayout.getTabBarMenu(R.id.tab_bar_button_home).setSelected(true);
    }

    private void initAdpater() {
        pager.setAdapter(adapter);
        // pageChangeListener keeps the background, indicator and overlays in step with swipes.
        pager.setOnPageChangeListener(pageChangeListener);
    }

    private void initGuide() {
        guide.setAdapter(adapter);
        guide.setHomeViewNotice(notice);
    }

    public void renderFavCafe(List<Cafe> favCafes) {
        // Only when the adapter reports a change is the pager reset to page 0 and the indicator
        // resized; the background then takes its page count from the indicator's child count.
        boolean isUpdate = setFavCafeList(favCafes);
        if (isUpdate) {
            navi.setSize(adapter.getCount());
            pager.setCurrentItem(0, false);
            setFavCafePage();
            setHomeBackgroundSlideCount(navi.getChildCount(), 0);
            navi.setSelected(0);
        }
    }

    public void setHomePage() {
        pager.setCurrentItem(0, false);
        navi.setSelected(0);
    }

    private void setHomeBackgroundSlideCount(int pageCount, int firstPage) {
        background.setMaxPage(pageCount);
        background.setMovePosition(0, firstPage);
    }

    public void renderInitInfo(InitInfo initInfo) {
        // reDrawPage follows so the overlays and the login-dependent list state reflect the new
        // notice.
        notice.render(initInfo.getNotice());
        reDrawPage();
    }

    public void renderUpdate(AndroidVersionInfo versionInfo) {

        MyCafeSubTitleBuilder builder = new MyCafeSubTitleBuilder(activity);
        String btnText = activity.getResources().getString(R.string.HomeView_update_icon);
        builder.addTextIconWithoutSpace(btnText, R.drawable.bubble_text_checking);
        builder.addHalfSpace();
        // The latest version string fills the placeholder of the update message template.
        builder.addText(CafeStringUtil.getTemplateMessage(activity, R.string.HomeView_update_alram, new String[]{versionInfo.getLastestVersionString()}));
        alarm.setVisibility(View.VISIBLE);
        alarm.setText(builder.build());

        reDrawPage();
    }

    /**
     * A null count always hides the alarm. A non-null count is ignored while an app update is
     * available, so the update message from renderUpdate stays. Only the non-null path with no
     * pending update redraws the page.
     */
    public void renderNoticeCount(NoticeCount noticeCount) {
        if (noticeCount == null) {
            hideNoticeCount();
        } else if (!activity.isUpdateAvailable()) {
            if (noticeCount.getAllCnt() > 0) {
                displayNoticeCount(noticeCount);
            } else {
                hideNoticeCount();
            }
            reDrawPage();
        }
    }

    /**
     * Same decision as renderNoticeCount but never calls reDrawPage, so overlays and the cafe list
     * are left untouched.
     */
    public void renderNoticeCountWithoutReDrawPage(NoticeCount noticeCount) {
        if (noticeCount == null) {
            hideNoticeCount();
        } else if (!activity.isUpdateAvailable()) {
            if (noticeCount.getAllCnt() > 0) {
                displayNoticeCount(noticeCount);
            } else {
                hideNoticeCount();
            }
        }
    }

    public void hideNoticeCount() {
        alarm.setText("");
        // INVISIBLE keeps the alarm's layout space, unlike the GONE used when the user taps it.
        alarm.setVisibility(View.INVISIBLE);
    }

    private void displayNoticeCount(NoticeCount noticeCount) {
        // The count fills the template; e.g. a count of 5 becomes the placeholder of
        // HomeView_news_alram_count, shown as an icon-styled label before the news text.
        String noticeCountComment = CafeStringUtil.getTemplateMessage(activity, R.string.HomeView_news_alram_count, new String[]{noticeCount.getAllCnt().toString()}).toString();

        MyCafeSubTitleBuilder builder = new MyCafeSubTitleBuilder(activity);
        builder.addTextIconWithoutSpace(noticeCountComment, R.drawable.bubble_text_checking);
        builder.addHalfSpace();
        builder.addText(activity.getResources().getString(R.string.HomeView_news_alram));
        alarm.setVisibility(View.VISIBLE);
        alarm.setText(builder.build());
        // A new count brings the alarm back even if the user had tapped it away earlier.
        isAlarmHide = false;
    }

    private void reDrawPage() {
        setFavCafePage();
        resetFavCafeListWithLoginStatus();
    }

    private void resetFavCafeListWithLoginStatus() {
        // When logged out the favourite list is emptied, the indicator is sized to what remains,
        // and item 1 is marked selected.
        if (!activity.isLogin()) {
            adapter.clear();
            navi.setSize(adapter.getCount());
            navi.setSelected(1);
        }
    }

    public void refreshBackgroundImage() {
        background.initImageView();
        // Only a non-zero last position is reapplied after the background is rebuilt.
        if (lastCurrentPosition != 0) {
            background.setMovePosition(0, lastCurrentPosition);
        }
    }

    @Click(R.id.activity_home_button_daumapp)
    void onClickButtonDaumApp() {
        activity.startDaumApp();
        TiaraUtil.click(activity, "TOP|APP_GENERAL", "MERGE_ETC", "home_upper daumapp_btn");
        // Event tracking is initialised before the app-to-app event is recorded.
        TiaraManager.getInstance().initializeEventTrack(context);
        TiaraManager.getInstance().trackAppToAppEvent();
    }

    @Click(R.id.activity_home_button_search)
    void onClickButtonSearch() {
        activity.startSearchActivity();
        TiaraUtil.click(activity, "TOP|APP_GENERAL", "MERGE_ETC", "home_upper search_btn");
    }

    @Click(R.id.activity_home_text_alarm)
    void onClickButtonAlram() {
        activity.startAlram();
        alarm.setVisibility(View.GONE);
        isAlarmHide = true;
        TiaraUtil.click(activity, "TOP|APP_HOME", "FAVORITE_CAFE","favorite_wall noti_btn");
    }

    @Click(R.id.activity_home_button_bg_edit)
    void onClickButtonEdit() {
        // A tap while the picker is showing does nothing, so only one popup is open at a time.
        if (!isShowHomeBGPopup()) {
            TiaraUtil.click(activity, "TOP|APP_HOME", "FAVORITE_CAFE","favorite_wall custom_btn");
            bgSelectPopup = new CafeHomeBGSelectPopup(activity, new CafeHomeBgSelectPopupRemoveListener() {
                @Override
                public void removeBgSelectPopup() {
                    // The popup closes itself through this callback, which also clears the field
                    // so isShowHomeBGPopup reports false.
                    bgSelectPopup.dismiss();
                    bgSelectPopup = null;
                }
            });
            bgSelectPopup.show();
        }
    }

    public void closeLoginGuide() {
        guide.closeFirstVisitGuide();
    }

    public void clearBackground() {
        background.clear();
    }

    public boolean setFavCafeList(List<Cafe> favCafes) {
        return adapter.addFavCafes(favCafes);
    }

    public boolean isAlarmHide() {
        return isAlarmHide;
    }

    public void handleGetPhotoResult(String data) {
        // Forwards the picked photo path to the popup opened by onClickButtonEdit, so it relies on
        // that popup still being set.
        this.bgSelectPopup.handleGetPhotoResult(data);
    }

    public boolean isShowHomeBGPopup() {
        return bgSelectPopup != null && bgSelectPopup.isShowing();
    }

    public void hideHomeBGPopup() {
        // Only dismisses; the field keeps its reference, and isShowHomeBGPopup then reads false
        // through isShowing.
        if (bgSelectPopup != null) bgSelectPopup.dismiss();
    }
}
