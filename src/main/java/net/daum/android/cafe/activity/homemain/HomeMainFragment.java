/*
 * Home tab fragment showing cafe shortcuts, a notice, login and join guide layers, an edit mode
 * and an optional falling-leaves style effect. onCreate shares a view model with the host
 * activity, builds the repository over a background image cache and a lifecycle-bound presenter,
 * reads init info, and listens for APP_HOME fragment results. onViewCreated wires the buttons,
 * builds the controllers and renders the locally stored app home. Each onResume refreshes the tab
 * bar, effect and notice, then asks the presenter to check the user state. homeController and
 * editModeController are null until onViewCreated.
 */
package net.daum.android.cafe.activity.homemain;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import background.BackgroundImageManager;
import controller.EditModeController;
import controller.HomeController;
import effect.FallingEffectView;
import mainpresenter.CoroutineExecutor;
import mainpresenter.HomeMainPresenter;
import shortcut.CafeShortcutItem;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.cafe.articlelist.InvalidateRunnable;
import net.daum.android.cafe.activity.cafe.articlelist.view.item.ArticleItemClick;
import net.daum.android.cafe.activity.homeedit.interactor.AppHomeRepository;
import net.daum.android.cafe.activity.homemain.view.HomeNoticeView;
import net.daum.android.cafe.AnimRes;
import net.daum.android.cafe.extension.FlowKt;
import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import unnamed.CustomProps;
import net.daum.android.cafe.external.tiara.TiaraTracker;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.InitInfo;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.schedule.list.ScheduleListActivity;
import net.daum.android.cafe.util.AppInitializer;
import net.daum.android.cafe.util.DensityUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.IdRes;
import net.daum.android.cafe.widget.CafeAlertDialog;
import net.daum.android.cafe.widget.CafeAlertDialogBuilder;
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarIconButton;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;
import net.daum.android.cafe.LayoutIds;

public class HomeMainFragment extends CafeBaseFragment implements HomeMainView {
    public static final  String           TAG = HomeMainFragment.class.getSimpleName();
    public               HomeNoticeView   noticeView;
    public               View             notLoginLayout;
    public               View             notJoinLayout;
    public               ImageView        editButton;
    public               FallingEffectView fallingEffectView;

    public               HomeController     homeController;
    public               EditModeController editModeController;
    public               HomeMainPresenter  presenter;

    public HomeMainActivityViewModel viewModel;
    public InitInfo                  initInfo;
    public BackgroundImageManager    appHomeCache;
    public AppHomeRepository         appHomeRepository;

    /**
     * Registered as a field initializer, at construction, which satisfies the rule that launchers
     * be registered before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeMainCallback(this));

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // On tablets a configuration change restarts the home screen. A HomeMainActivity host
        // restarts itself; any other host finishes and a new HomeMainActivity starts. Phones get
        // only the default handling.
        if (DensityUtil.isTablet()) {
            Activity activity = getActivity();
            // A detached fragment has no activity, so nothing is restarted.
            if (activity == null) {
                return;
            }

            if (activity instanceof HomeMainActivity) {
                HomeMainActivity.restart(activity);
            } else {
                activity.finish();
                HomeMainActivity.intent(activity).start();
            }
        }
    }

    /**
     * Kept so initNoticeView, which runs on every resume, does not open a second dialog while one
     * is showing.
     */
    public CafeAlertDialog noticeDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so the instance is shared with the host and its other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeMainActivityViewModel.class);
        appHomeCache = new BackgroundImageManager();
        // The same cache is passed to HomeController in onViewCreated, so the repository and the
        // controller share background images.
        appHomeRepository = AppHomeRepository.getInstance(appHomeCache);

        // The scope follows the fragment's lifecycle, not the view's, and is cancelled when the
        // fragment is destroyed.
        CoroutineExecutor coroutineExecutor = new CoroutineExecutor(LifecycleKt.getCoroutineScope(getLifecycle()));
        presenter = new HomeMainPresenter(this, appHomeRepository, coroutineExecutor);

        AppInitializer.getInstance();
        // May leave initInfo null; hasNoticePermlink guards every notice use against that.
        initInfo = SettingManager.getInitInfoObjectSync();
        // With this fragment as lifecycle owner, APP_HOME results are delivered only while it is
        // at least started.
        getParentFragmentManager().setFragmentResultListener("APP_HOME", this, new AppHomeResultListener(this));
    }

    @Override
    public void bgUpdateWhenDownloadFinish() {
        // Requires homeController, which exists only after onViewCreated.
        homeController.invalidateBackgroundImage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(LayoutIds.fragment_home_main, container, false);
    }

    @Override
    public void onDestroy() {
        presenter.OnDestory();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View navigationWrapper = view.findViewById(IdRes.fragment_home_navigation_wrapper);
        if (navigationWrapper != null) {
            // The wrapper is padded by the status bar height only when the layout contains it.
            navigationWrapper.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }

        noticeView = view.findViewById(IdRes.fragment_home_layout_notice);

        notLoginLayout = view.findViewById(IdRes.fragment_home_layout_not_login);
        // The index tells the shared listener which button was pressed: login 0, join cafe 1,
        // search 2.
        ViewKt.onClick(view.findViewById(IdRes.fragment_home_button_login), new HomeButtonClickListener(this, 0));

        notJoinLayout = view.findViewById(IdRes.fragment_home_layout_not_join);
        ViewKt.onClick(view.findViewById(IdRes.fragment_home_button_join_cafe), new HomeButtonClickListener(this, 1));

        editButton = view.findViewById(IdRes.fragment_home_btn_tab_edit);
        editButton.setOnClickListener(new ArticleItemClick(this, 12));

        TabBarIconButton searchButton = view.findViewById(IdRes.fragment_home_button_search);
        ViewKt.onClick(searchButton, new HomeButtonClickListener(this, 2));

        TabBarIconButton settingButton = view.findViewById(IdRes.fragment_home_button_setting);
        // The badge is only turned on here, never cleared.
        if (SettingManager.isSettingBadgeOn()) {
            settingButton.setBadgeColor(R.color.tabbar_badge_red);
            settingButton.setBadgeVisible(true);
        }
        ViewKt.onClick(settingButton, new SettingButtonClickListener(this, settingButton));

        homeController = new HomeController(getContext(), view, appHomeCache);
        editModeController = new EditModeController(view, new androidx.fragment.app.K_2(this, 2));
        fallingEffectView = new FallingEffectView(getView());
        // This order matters: initNoticeView uses editModeController, showFallingEffect uses
        // fallingEffectView, and updateView needs homeController, so all three are built first.
        initNoticeView();
        showFallingEffect();
        updateView(appHomeRepository.getLocalAppHome());
        // Edit mode starts off, with no callback.
        editModeController.changeEditMode(false, null);

        // Tab reselection events are collected while the fragment is at least CREATED.
        FlowKt.launchWithLifecycle(viewModel.getReselectMainTabEvent(), this, Lifecycle.State.CREATED, new ReselectTabObserver(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        fallingEffectView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The tab bar is shown again and HOME is announced as selected on every resume.
        viewModel.displayTabbar(true);
        viewModel.event(new TabSelectEvent(MainTab.HOME));

        showFallingEffect();
        initNoticeView();
        presenter.checkUserState();

        // The page view is tracked only on the first resume of this fragment instance.
        if (isFirstOnResume()) {
            TiaraTracker.pageView(Section.top, Page.app_home);
            firstOnResume = false;
        }
    }

    @Override
    public void onStart() {
        // White status bar icons are set before super.onStart and cleared after super.onStop, so
        // they cover exactly the started period.
        viewModel.setWhiteStatusBarIcons(true);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.setWhiteStatusBarIcons(false);
    }

    @Override
    public void requestLogin() {
        LoginFacade.INSTANCE.startLoginActivity(requireActivity(), new InvalidateRunnable(this, 9));
    }

    @Override
    public void hideJoinGuide() {
        setCafeJoinGuideLayer(false);
    }

    public void initNoticeView() {
        // Without a notice permlink the notice view is hidden and no dialog is considered.
        if (!hasNoticePermlink()) {
            noticeView.setVisibility(View.GONE);
            return;
        }
        noticeView.setVisibility(View.VISIBLE);
        noticeView.render(initInfo.getNotice());
        editModeController.addToggleNoticeView(noticeView, true);

        // The dialog appears only for a topsheet notice whose permlink differs from the latest
        // stored notice URL; once they are equal, no dialog is shown.
        if (hasNoticePermlink() && initInfo.getNotice().isTopsheet() && hasNoticePermlink() && !initInfo.getNotice()
                .getPermlink()
                .equals(SettingManager.getLatestNoticeURL())) {
            // A new dialog is built only when none exists or the previous one is no longer
            // showing.
            if (noticeDialog == null || !noticeDialog.isShowing()) {
                noticeDialog = new CafeAlertDialogBuilder(getActivity()).setMessage(initInfo.getNotice().getTitle())
                        .setNeutralButton(R.string.NavigationBar_string_button_detail, new NoticeDetailListener(this))
                        .create();
                noticeDialog.setOnDismissListener(new NoticeDismissListener(this, 0));
                noticeDialog.show();
            }
        }
    }

    /**
     * The null-safe chain returns false when initInfo, its notice or the permlink is null.
     */
    public final boolean hasNoticePermlink() {
        if (initInfo == null) {
            return false;
        }
        if (initInfo.getNotice() == null) {
            return false;
        }
        return initInfo.getNotice().getPermlink() != null;
    }

    @Override
    public void showJoinGuide() {
        setCafeJoinGuideLayer(true);
    }

    public void setCafeJoinGuideLayer(boolean visible) {
        // The guide layers are mutually exclusive only one way: showing the join guide hides the
        // login guide, but hiding it leaves the login guide unchanged.
        notJoinLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (notJoinLayout.getVisibility() == View.VISIBLE) {
            notLoginLayout.setVisibility(View.GONE);
        }

        // Edit mode is disabled while the join guide is visible and re-enabled when it is hidden.
        disableEditMode(visible);
    }

    @Override
    public void showLoginGuideLayer(boolean visible) {
        notLoginLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (notLoginLayout.getVisibility() == View.VISIBLE) {
            notJoinLayout.setVisibility(View.GONE);
        }

        // Unlike the join guide, the login guide hides the home content but leaves the edit button
        // and edit controller untouched.
        homeController.setHide(visible);
    }

    @Override
    public void updateView(AppHome appHome) {
        // homeController is null until onViewCreated, so calls arriving earlier are dropped.
        if (homeController == null)
            return;

        homeController.updateView(appHome);
    }

    @Override
    public void movePage(int position) {
        homeController.setPage(position);
    }

    @Override
    public void showEditFragment() {
        editModeController.changeEditMode(true, new HomeMainCallback(this));
    }

    @Override
    public void disableEditMode(boolean isOnFront) {
        // true disables the edit button and hides both the edit controls and the home content;
        // false restores them.
        editButton.setEnabled(!isOnFront);

        editModeController.setHide(isOnFront);

        homeController.setHide(isOnFront);
    }

    @Override
    public void cafeShortcutItemAction(final CafeShortcutItem cafeShortcutItem) {
        // Taps are ignored while clicks are blocked or the view pager is disabled.
        if (isBlockedOnClick()) {
            return;
        }
        if (!homeController.isViewPagerEnable()) {
            return;
        }

        // An edit request goes to the presenter. Otherwise the first matching kind wins, checked
        // in order: folder, cafe, schedule board, then board (getFldType true). An item matching
        // none of them does nothing.
        if (cafeShortcutItem.isRequestEdit()) {
            presenter.OnClickEditButton();
        } else {
            AppHomeItem appHomeItem = cafeShortcutItem.getAppHomeItem();
            if (appHomeItem.isFolderType()) {
                Bundle args = new Bundle();
                // These key strings equal TypeSelectFullScreenDialog's APP_HOME_ITEM and
                // BACKGROUND_URL, and the item's icon URL serves as the folder background.
                args.putParcelable("APP_HOME_ITEM", appHomeItem);
                args.putString("BACKGROUND_URL", appHomeItem.getIconUrl());
                viewModel.event(new FolderOpenEvent(args));
                TiaraTracker.click(Section.top, Page.app_home, Layer.folder_shortcut);
            }
            else if (appHomeItem.isCafeType()) {
                CafeActivity.intent(getContext())
                        .grpCode(appHomeItem.getGrpcode())
                        .navigationTitle(appHomeItem.getName())
                        .start();

                Map<String, String> params = new CustomProps.CustomPropsBuilder().grpCode(appHomeItem.getGrpcode()).build();
                TiaraTracker.click(Section.top, Page.app_home, Layer.cafe_shortcut, params);
            }
            else if (appHomeItem.isScheduleBoard()) {
                Intent intent = new Intent(getContext(), ScheduleListActivity.class);
                intent.putExtra("grpcode", appHomeItem.getGrpcode());
                intent.putExtra("fldid", appHomeItem.getFldid());
                intent.putExtra("fldname", appHomeItem.getName());
                intent.putExtra("fromShortcut", true);

                Activity activity = getActivity();
                // The intent is already built, but a detached fragment cannot start it, so the tap
                // is dropped; this branch records no click tracking.
                if (activity == null)
                    return;

                activity.startActivity(intent);
                // The schedule list opens with a slide-up transition while the current screen
                // holds.
                activity.overridePendingTransition(AnimRes.slide_up, AnimRes.hold);
            }
            else if (appHomeItem.getFldType()) {
                CafeActivity.intent(getContext())
                        .startFragment(CafeFragmentType.BOARD)
                        .grpCode(appHomeItem.getGrpcode())
                        .fldId(appHomeItem.getFldid())
                        .start();

                Map<String, String> params = new CustomProps.CustomPropsBuilder().
                        grpCode(appHomeItem.getGrpcode()).
                        fldId(appHomeItem.getFldid()).
                        build();

                TiaraTracker.click(Section.top, Page.app_home, Layer.board_shortcut, params);
            }
        }
    }

    public void showFallingEffect() {
        // The effect shows only when the animation setting is on and the effect is leaves,
        // cherry_blossoms or snows; any other string hides it.
        if (!SettingManager.isUseHomeAnimation()) {
            fallingEffectView.hide();
            return;
        }
        // equals is called on this value, so the setting must return a non-null string.
        String effect = SettingManager.getHomeAnimationEffectSync();
        if (!effect.equals("leaves")) {
            if (!effect.equals("cherry_blossoms")) {
                if (!effect.equals("snows")) {
                    fallingEffectView.hide();
                    return;
                }
            }
        }
        fallingEffectView.show();
        fallingEffectView.onResume();
    }
}
