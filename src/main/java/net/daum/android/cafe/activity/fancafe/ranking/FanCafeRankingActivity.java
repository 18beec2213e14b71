/*
 * Shows the fan cafe cheer ranking list. Setup inflates and binds the views, builds the
 * RecyclerView with its adapter, adds a hidden error layout, and then requests the ranking. A
 * successful result hides the error layout and hands the stat list to the adapter along with the
 * position of the cafe whose group code came in the intent. That row is scrolled to once, and a
 * floating banner is shown when the result carries one. A failure shows the error layout; its
 * reload button and the navigation refresh button both repeat the request, and onDestroy
 * unsubscribes whatever is still pending.
 */
package net.daum.android.cafe.activity.fancafe.ranking;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseAppCompatActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.external.retrofit.CheerupRankingRequestResult;
import net.daum.android.cafe.external.retrofit.FanCafeApi;
import net.daum.android.cafe.external.retrofit.FanCafeDailyStat;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import rx.functions.Action1;

public class FanCafeRankingActivity extends CafeBaseAppCompatActivity {

    /**
     * Intent extra carrying the group code of the cafe to locate and scroll to in the ranking.
     */
    public static final String INTENT_EXTRA_GRP_CODE = "INTENT_EXTRA_GRP_CODE";

    private FanCafeApi cafeApiService;
    private FanCafeRankingAdapter adapter;
    private ErrorLayout errorLayout;
    private String currentCafeGrpCode;
    private RetrofitManager retrofitManager;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.cafe_layout)
    NewCafeLayout newCafeLayout;

    @BindView(R.id.fan_cafe_ranking_list)
    RecyclerView fancafeList;
    /**
     * Set after the first automatic scroll, so later refreshes keep the user's position instead of
     * jumping back to the focused cafe.
     */
    private boolean initScrolled = false;

    @BindView(R.id.fan_cafe_ranking_bottom_banner) ImageView floatingBanner;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * The order matters: views must be bound before anything touches them, and the adapter, API
     * service and error layout must all exist before loadData runs, because its callbacks use all
     * three.
     */
    private void init() {
        initLayout();
        initRecyclerView();
        initOnClick();
        initErrorLayout();
        loadData();
    }

    private void initOnClick() {
        newCafeLayout.setOnClickNavigationBarButtonListener(v -> {
            switch (v.getId()) {
                case R.id.navigation_button_back:
                    TiaraUtil.click(this, "CAFE|CAFE_HOME", "SUPPORT_RANK", "cafe_list cancel_btn");
                    finish();
                    break;
                case R.id.navigation_button_refresh:
                    TiaraUtil.click(this, "CAFE|CAFE_HOME", "SUPPORT_RANK", "cafe_list refresh_btn");
                    loadData();
                    break;
                default:
                    break;
            }
        });
    }

    private void initRecyclerView() {
        // Stores the intent's group code before any data can arrive, since setData reads it to
        // find the focused row.
        initData();
        retrofitManager = new RetrofitManager();
        cafeApiService = RetrofitServiceFactory.getFanCafeRankingApi();
        layoutManager = new LinearLayoutManager(this);
        fancafeList.setLayoutManager(layoutManager);
        adapter = new FanCafeRankingAdapter(this);
        fancafeList.setAdapter(adapter);
        fancafeList.setItemAnimator(new SlideInUpAnimator());
    }

    private void initData() {
        setCurrentCafeGrpCode(getIntent().getStringExtra(INTENT_EXTRA_GRP_CODE));
    }

    private void initLayout() {
        setContentView(R.layout.activity_fancafe_ranking);
        ButterKnife.bind(this);
    }

    /**
     * Empties the list first, so a refresh shows no stale rows while waiting. The subscription is
     * registered with retrofitManager so onDestroy can cancel it. The casts to the raw Action1
     * type let the lambdas accept the untyped result.
     */
    private void loadData() {
        adapter.clear();
        retrofitManager.subscribe(cafeApiService.getRanking("cheer"), (Action1) o -> {
            CheerupRankingRequestResult cheerupRankingRequestResult = (CheerupRankingRequestResult) o;
            hideErrorLayout();
            setData(cheerupRankingRequestResult.getDailyStatList());
            // Without a banner in the result, the banner view and list padding keep whatever state
            // they already have.
            if (cheerupRankingRequestResult.hasBanner()) {
                setBanner(cheerupRankingRequestResult.getBanner());
            }
        }, (Action1) throwable -> showErrorLayout());
    }

    /**
     * Can run on every successful load. Each call rebuilds the background and replaces both the
     * click listener and the scroll listener, so listeners do not pile up.
     */
    private void setBanner(Banner banner) {
        floatingBanner.setVisibility(View.VISIBLE);
        GradientDrawable shape =  new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // A 50dp corner radius rounds the shape's ends heavily.
        shape.setCornerRadius(UIUtil.dp2px(50));
        // Color.parseColor throws IllegalArgumentException if the server's colour string cannot be
        // parsed.
        shape.setColor(Color.parseColor(banner.getBackgroundColor()));
        floatingBanner.setBackgroundDrawable(shape);
        UIUtil.setRippleDrawable(floatingBanner, null);
        ImageLoader.loadImage(floatingBanner, banner.getImageUrl());
        floatingBanner.setOnClickListener(v -> {
            TiaraUtil.click(this, "CAFE|CAFE_HOME", "SUPPORT_RANK", "cafe_list floating_banner");
            WebBrowserActivity.intent(this)
                    .returnUrl(banner.getLink())
                    .cancelUrl("http://m.daum.net/")
                    .url(banner.getLink()).start();
        });

        // Adds 80dp below the list content so the final rows can scroll clear of the floating
        // banner.
        fancafeList.setPadding(0, 0, 0, UIUtil.dp2px(80));
        fancafeList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Remembers the last animation started. A drag followed by settling therefore does not
            // restart the fade-out, and because the initial value is 0, the first state change
            // always animates.
            int recentAnim = 0;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int newAnim;
                switch (newState) {
                    // Idle fades the banner in; dragging or settling fades it out.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        newAnim = R.anim.fadein_from_invisiable;
                        break;
                    default:
                        newAnim = R.anim.fadeout_to_invisiable;
                        break;
                }
                if (newAnim != recentAnim) {
                    floatingBanner.startAnimation(AnimationUtils.loadAnimation(FanCafeRankingActivity.this, newAnim));
                    recentAnim = newAnim;
                }
            }
        });
    }

    public void setCurrentCafeGrpCode(String currentCafeGrpCode) {
        this.currentCafeGrpCode = currentCafeGrpCode;
    }

    @NonNull
    private String getCurrentCafeGrpcode() {
        return currentCafeGrpCode;
    }

    /**
     * The layout fills the parent except for a 48dp top margin. It is made clickable so touches do
     * not fall through to the list beneath it, and it is hidden until a request fails.
     */
    private ErrorLayout initErrorLayout() {
        errorLayout = new ErrorLayout(this);
        errorLayout.setBackgroundColor(getResources().getColor(R.color.fan_cafe_point));
        errorLayout.setClickable(true);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, UIUtil.dp2px(48), 0, 0);
        errorLayout.setLayoutParams(layoutParams);
        newCafeLayout.addView(errorLayout);
        errorLayout.setOnButtonClickListener(
                v -> {
                    switch (v.getId()) {
                        case R.id.btn_reload:
                            loadData();
                            break;
                        default:
                            break;
                    }
                }
        );

        errorLayout.setVisibility(View.GONE);

        return errorLayout;
    }

    private void showErrorLayout() {
        errorLayout.show(ErrorLayoutType.UNKNOWN);
    }

    private void hideErrorLayout() {
        errorLayout.hide();
    }

    /**
     * The work is posted to the list so it runs after layout, when getHeight is valid for the
     * centring offset. The scroll is requested before the adapter gets the data.
     */
    public void setData(final ArrayList<FanCafeDailyStat> data) {
        fancafeList.post(() -> {
            int currentItemPosition = findCurrentItemPosition(getCurrentCafeGrpcode(), data);
            initScrollToCurrentItem(currentItemPosition);
            adapter.setData(data, currentItemPosition);
        });
    }

    private void initScrollToCurrentItem(int currentItemPosition) {
        if (currentItemPosition >= 0 && !isInitScrolled()) {
            // Centres a row treated as 106dp tall. For example, a 1000 px list at 3x density gives
            // (1000 - 318) / 2 = 341 px from the top.
            final int offset = (fancafeList.getHeight() - UIUtil.dp2px(106)) / 2;
            setInitScrolled();
            layoutManager.scrollToPositionWithOffset(currentItemPosition, offset);
        }
    }

    /**
     * Linear scan that returns the index of the first matching group code. It returns -1 when the
     * code is empty or absent, and with -1 no scroll happens.
     */
    private int findCurrentItemPosition(String focusGrpcode, final ArrayList<FanCafeDailyStat> data) {
        int currentItemPosition = -1;
        if (CafeStringUtil.isNotEmpty(focusGrpcode)) {
            for (int i = 0; i < data.size(); i++) {
                if (focusGrpcode.equals(data.get(i).getCafe().getGrpcode())) {
                    currentItemPosition = i;
                    break;
                }
            }
        }
        return currentItemPosition;
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests before the activity tears down, so success or error callbacks
        // do not touch destroyed views.
        retrofitManager.unsubscribeAll();
        super.onDestroy();
    }

    public boolean isInitScrolled() {
        return initScrolled;
    }

    private void setInitScrolled() {
        initScrolled = true;
    }
}
