/*
 * Hosts the my-cafe home screen: onCreate builds a presenter and view model, then initialises the
 * view at once or starts auto or simple login with a callback, and registers on the EventBus. Taps
 * from cafe, board, friend and search views arrive as enum bus events, and their ordinal picks
 * which activity to start and which analytics click to log. Edit screens are started for a result,
 * so a RESULT_OK reply reloads the lists through the presenter. Back uses a two-press exit guarded
 * by exitPending, which onStop clears.
 */
package net.daum.android.cafe.activity.myhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import net.app.android.cafe.support.AnalyticsTracker;
import net.app.android.cafe.support.ToastUtils;
import net.app.android.cafe.support.release.ResourceReleaser;
import net.app.android.cafe.screen.BaseActivity;
import net.app.android.cafe.screen.home.ExitAppRunnable;
import net.app.android.cafe.screen.home.LoginCallback;
import net.app.android.cafe.screen.home.MyHomeViewModel;
import net.app.android.cafe.screen.home.ui.MyHomeManager;
import net.app.android.cafe.bus.EventBus;
import net.app.android.cafe.bus.Subscribe;
import net.app.android.cafe.login.AutoLoginManager;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.createcafe.CreateCafeActivity;
import net.daum.android.cafe.activity.myhome.adapter.MyBoardAdapter;
import net.daum.android.cafe.activity.myhome.adapter.MyCafeAdapter;
import net.daum.android.cafe.activity.myhome.adapter.MyFriendAdapter;
import net.daum.android.cafe.activity.myhome.view.MyCafeView;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.search.SearchActivity;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.schedule.list.ScheduleListActivity;
import net.daum.android.cafe.util.setting.MyCafeTab;
import net.daum.android.cafe.widget.cafelayout.TabbarReselectEvent;

public final class MyHomeActivity extends BaseActivity {

    public static final String TAG = MyHomeActivity.class.getSimpleName();
    public MyHomeViewModel viewModel;
    public MyHomeManager presenter;
    /**
     * Set by the first back press; while it stays true, another back press exits the app.
     */
    public boolean exitPending;
    /**
     * The no-argument Handler uses the looper of the thread creating the activity, so the delayed
     * exit runnable runs there.
     */
    public Handler handler = new Handler();

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }


    public static class IntentBuilder {

        public final Context context;
        public final Intent intent;

        public IntentBuilder(Context context) {
            this.context = context;
            this.intent = new Intent(context, MyHomeActivity.class);
        }

        public IntentBuilder startTab(MyCafeTab startTab) {
            intent.putExtra("MY_CAFE_START_TAB", startTab);
            return this;
        }

        /**
         * setFlags replaces any flags set earlier instead of adding to them.
         */
        public IntentBuilder flags(int flags) {
            intent.setFlags(flags);
            return this;
        }

        public void start() {
            context.startActivity(intent);
        }

        public Intent get() {
            return intent;
        }
    }

    /**
     * Delegates to the view model, so it is only usable after onCreate has created it.
     */
    public int getStartTabIndex() {
        return viewModel.getStartTabIndex();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For example, returning from EDIT_MY_CAFE or EDIT_MY_BOARD with RESULT_OK reloads all
        // lists, while RESULT_CANCELED for request code 9029 finishes this activity; other
        // combinations do nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCode.EDIT_MY_CAFE.getCode() || requestCode == RequestCode.EDIT_MY_BOARD.getCode()) {
                presenter.reloadAll();
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == 9029) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the presenter reports that it handled back, the exit logic is skipped.
        if (presenter.onBackPressed()) {
            return;
        }
        // The first press shows a toast and posts ExitAppRunnable after 3000 ms; a second press
        // while exitPending is still true calls finishApp.
        if (exitPending) {
            super.finishApp();
        } else {
            exitPending = true;
            ToastUtils.showToast(this, R.string.confirm_exit);
            handler.postDelayed(new ExitAppRunnable(this), 3000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_home);
        presenter = MyHomeManager.getInstance(this);
        viewModel = new ViewModelProvider(this).get(MyHomeViewModel.class);
        // There are three paths: an already logged-in user gets the view initialised now,
        // auto-login runs in the background, and otherwise the simple login activity opens; the
        // last two report through LoginCallback.
        if (AutoLoginManager.isLoggedIn()) {
            presenter.initView();
        } else if (AutoLoginManager.isAutoLogin()) {
            AutoLoginManager.startAutoLogin(this, new LoginCallback(this));
        } else {
            AutoLoginManager.startSimpleLoginActivity(this, new LoginCallback(this));
        }
        // Registering after the presenter exists means bus events that reach the handlers find it
        // set.
        EventBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        ResourceReleaser.release(presenter);
        presenter = null;
        // This pairs with the register in onCreate so the bus stops delivering to the destroyed
        // activity.
        EventBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is logged once per activity instance; clearing BaseActivity's
        // firstOnResume stops repeats on later resumes.
        if (super.isFirstOnResume()) {
            AnalyticsTracker.pageView(Section.top, Page.my_cafe);
            firstOnResume = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen cancels a pending exit, so back must again be pressed twice.
        exitPending = false;
    }

    @Subscribe
    public void onEvent(MyBoardAdapter.TouchEventType event) {
        FavoriteFolder folder = event.getFavoriteFolder();
        // Events without a folder are ignored.
        if (folder == null) {
            return;
        }
        // ordinal 1 opens the board, ordinal 0 the cafe
        switch (event.ordinal()) {
            case 1:
                // Folders of type "Q" open the schedule list, and all other folders open the board
                // fragment of CafeActivity.
                if ("Q".equals(folder.getFldtype())) {
                    startScheduleActivity(folder.getGrpcode(), folder.getFldid(), folder.getFldname());
                } else {
                    startCafeBoardActivity(folder.getGrpcode(), folder.getFldid());
                }
                AnalyticsTracker.click(Section.top, Page.my_cafe, Layer.favorite_board_title);
                break;
            case 0:
                startCafeActivity(folder.getGrpcode(), folder.getGrpname());
                AnalyticsTracker.click(Section.top, Page.my_cafe, Layer.cafe_profile);
                break;
        }
    }

    @Subscribe
    public void onEvent(TabbarReselectEvent event) {
        if (TabbarReselectEvent.MyCafe == event) {
            presenter.scrollTopCurrentPage();
        }
    }

    @Subscribe
    public void onEvent(MyCafeAdapter.TouchEventType event) {
        // ordinals 0 and 1 edit the cafe and board order, 2 and 3 open the cafe
        switch (event.ordinal()) {
            case 0:
                AnalyticsTracker.click(Section.top, Page.my_cafe, Layer.order_edit_btn);
                startEditMyCafeActivity();
                break;
            case 1:
                AnalyticsTracker.click(Section.top, Page.my_cafe, Layer.boards_order_edit_btn);
                startEditMyBoardActivity();
                break;
            case 2:
            case 3:
                // Both cafe ordinals open CafeActivity with the group code, using the cafe name as
                // the navigation title.
                startCafeActivity(event.getCafe().getGrpcode(), event.getCafe().getGrpname());
                break;
        }
    }

    @Subscribe
    public void onEvent(MyCafeView.MyCafeViewClickEvent event) {
        // Only ordinal 0 is handled; every other click event from this view is ignored.
        switch (event.ordinal()) {
            case 0:
                startSearchActivity();
                break;
        }
    }

    @Subscribe
    public void onEvent(MyFriendAdapter.TouchEventType event) {
        // Ordinals 0 and 1 both open the followed user's profile; any other ordinal is ignored.
        switch (event.ordinal()) {
            case 0:
            case 1:
                startProfileActivity(event.getFollowingUser().getGrpcode(), event.getFollowingUser().getUserid());
                break;
        }
    }


    public void startCafeActivity(String grpcode, String grpname) {
        CafeActivity.intent(this)
                .grpCode(grpcode)
                .navigationTitle(grpname)
                .start();
    }

    public void startCreateActivity() {
        Intent intent = new Intent(this, CreateCafeActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing CreateCafeActivity in the task has the
        // activities above it cleared and receives this intent through onNewIntent instead of a
        // new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void startCafeBoardActivity(String grpCode, String fldid) {
        CafeActivity.intent(this).startFragment(CafeFragmentType.BOARD).grpCode(grpCode).fldId(fldid).start();
    }

    public void startEditMyBoardActivity() {
        EditMyBoardActivity.start(this, RequestCode.EDIT_MY_BOARD.getCode());
    }

    public void startEditMyCafeActivity() {
        // It is started for a result so that a RESULT_OK return triggers reloadAll in
        // onActivityResult.
        EditMyCafeActivity.intent(this).startForResult(RequestCode.EDIT_MY_CAFE.getCode());
    }


    public void startProfileActivity(String grpCode, String userId) {
        // The profile is started for a result, but onActivityResult takes no action for
        // PROFILE_ACTIVITY.
        ProfileActivity.intent(this)
                .grpcode(grpCode)
                .userid(userId)
                .startForResult(RequestCode.PROFILE_ACTIVITY.getCode());
    }

    public void startScheduleActivity(String grpCode, String fldId, String fldName) {
        Intent intent = new Intent(this, ScheduleListActivity.class);
        intent.putExtra("grpcode", grpCode);
        intent.putExtra("fldid", fldId);
        intent.putExtra("fldname", fldName);
        intent.putExtra("fromShortcut", true);
        startActivity(intent);
        // The schedule list slides up while the current screen holds in place, replacing the
        // default transition.
        overridePendingTransition(R.anim.slide_up, R.anim.hold);
    }

    public void startSearchActivity() {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
    }

}
