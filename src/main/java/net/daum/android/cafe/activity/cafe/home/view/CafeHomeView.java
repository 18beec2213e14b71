/*
 * Controls the cafe home screen. AndroidAnnotations injects the views, the CafeActivity root, the
 * CafeHomeFragment found by tag and two beans, then doAfterViews runs the setup steps in a fixed
 * order. Tab labels and adapter pages are added only when empty, so repeating setup on an already
 * populated widget or adapter adds no duplicate tabs. Data updates switch the tab bar between
 * guest and member templates and pass the data on to the header sub view. Fold requests are
 * delegated straight to that sub view.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.BestArticleFragment_;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.PhotoArticleFragment_;
import net.daum.android.cafe.activity.cafe.home.RecentArticleFragment_;
import net.daum.android.cafe.activity.cafe.home.listener.OnRequestFoldActionListener;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.firstGuide.view.GuideView;
import net.daum.android.cafe.activity.firstGuide.view.GuideView_;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.view.base.BaseTabsAdapter;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;
import net.daum.android.cafe.widget.tabwidget.BaseTabWidget;

@EBean
public class CafeHomeView implements OnUpdateDataListener<CafeInfoModel>, OnRequestFoldActionListener
{
    @ViewById(R.id.cafe_layout)
    CafeLayout cafeLayout;
    
    @ViewById(R.id.activity_cafe_home_tabwidget)
    BaseTabWidget tabWidget;
    
    @ViewById(R.id.activity_cafe_home_viewpager)
    ViewPager viewPager;
    
    @ViewById(R.id.fragment_cafe_home_layout_sub_view_wrapper)
    FrameLayout subViewWrapper;

    @RootContext
    CafeActivity activity;
    
    @FragmentByTag("CafeHomeFragment")
    CafeHomeFragment fragment;
    
    @Bean
    GuideManager guideManager;
    
    @Bean BaseTabsAdapter adapter;
    
    private CafeMediator rootMediator;
    
    private GuideView guideView;
    
    private CafeHomeSubView subView;

    /**
     * Order matters: initMediator sets rootMediator, which the navigation listener uses.
     * initSubView creates subView, which onUpdateData and the fold callbacks use. initTabWidget
     * adds the labels before initAdapter hands the widget to the adapter.
     */
    @AfterViews
    void doAfterViews() {
        initMediator();
        initSubView();
        initListener();
        initTabWidget();
        initAdapter();
        initGuide();
    }
    
    private void initMediator() {
        rootMediator = activity.getMediator();
    }
    
    private void initSubView() {
        
        // The header height comes from CafeHomeImageView, so the sub view and its wrapper both get
        // the same fixed height h at full width.
        int h = CafeHomeImageView.getCalculatedHeight(activity);
        
        subView = CafeHomeSubView_.build(activity);
        subView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, h));
        
        subViewWrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, h));
        // The wrapper holds only this sub view, which was already inflated by build.
        subViewWrapper.addView(subView);
    }

    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Clicks from ids other than back and menu are ignored.
                switch (v.getId()) {
                case R.id.navigation_button_back:
                    activity.onBackPressed();
                    break;
                case R.id.navigation_button_menu:
                    rootMediator.onClickButtonMenu();
                    break;
                }
            }
        });
        
        cafeLayout.setOnClickTabBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tab bar click first removes the write guide, if it was added during this
                // setup.
                hideGuide();
                switch (v.getId()) {
                case R.id.tab_bar_button_go_to_top:
                    fragment.goToTop();
                    break;
                case R.id.tab_bar_button_search:
                    rootMediator.onRequestGoSearch();
                    break;
                case R.id.tab_bar_button_sign_up:
                    fragment.startJoinActivity();
                    break;
                case R.id.tab_bar_button_write:
                    fragment.startWriteActivity();
                    break;
                }
            }
        });
    }
    
    private void initTabWidget() {
        // Labels are added only to an empty widget, so the three tabs recent, best and photo
        // appear once.
        if (tabWidget.getChildCount() == 0) {
            tabWidget.addTab(activity.getString(R.string.CafeHomeView_tab_recent));
            tabWidget.addTab(activity.getString(R.string.CafeHomeView_tab_best));
            tabWidget.addTab(activity.getString(R.string.CafeHomeView_tab_photo));
        }
    }
    
    private void initAdapter() {
        // The tab pages live in the fragment's child fragment manager, and the fragment also
        // receives tab changes.
        adapter.initialize(fragment.getChildFragmentManager(), tabWidget, viewPager);
        adapter.setOnTabChangedListener(fragment);
        // Pages are added in the same order as the labels, so tab index i shows page i; each page
        // gets its own bundle.
        if(adapter.getCount() == 0){
            adapter.addTab(RecentArticleFragment_.class, createBundleForTab());
            adapter.addTab(BestArticleFragment_.class, createBundleForTab());
            adapter.addTab(PhotoArticleFragment_.class, createBundleForTab());
        }
    }
    
    private void initGuide() {
        // The guide is marked as shown before it is added, so later setups skip it even if it is
        // never dismissed.
        if (!guideManager.isCafeHomeWriteGuideShowed()) {
            guideManager.cafeHomeWriteGuideShowed();
            guideView = GuideView_.build(activity).setLayout(R.layout.view_cafe_home_guide);
            cafeLayout.addView(guideView);
        }
    }
    
    private void hideGuide() {
        // guideView stays null when the guide was already shown earlier, so nothing is removed
        // then.
        if (guideView != null) {
            guideView.removeView();
        }
    }
    
    private Bundle createBundleForTab(){
        Bundle result = new Bundle();
        // Every tab page receives the cafe's group code under the key GRPCODE.
        result.putString("GRPCODE", fragment.getGrpCode());
        return result;
    }

    @Override
    public void onUpdateData(CafeInfoModel data) {
        // On failure only a short toast with the result message appears; the tab bar and the sub
        // view keep their previous state.
        if (data.isResultOk()) {
            if (data.isGuest()) {
                cafeLayout.setTabBar(TabBarTemplate.CAFE_HOME_FOR_GUEST);
            } else {
                cafeLayout.setTabBar(TabBarTemplate.CAFE_HOME_FOR_MEMBER);
            }
            subView.onUpdateData(data);
        } else {
            Toast.makeText(activity, data.getResultMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestFold() {
        // subView is set in initSubView, so fold requests must not arrive before doAfterViews has
        // run.
        subView.fold();
    }

    @Override
    public void onRequestFoldSmooth() {
        subView.foldSmooth();
    }

    @Override
    public void onRequestUnfold() {
        subView.unfold();
    }

    @Override
    public void onRequestUnfoldSmooth() {
       subView.unfoldSmooth();
    }
}
