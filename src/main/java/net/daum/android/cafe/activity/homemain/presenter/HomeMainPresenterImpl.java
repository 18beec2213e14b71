/*
 * Presenter for the app home screen that passes view actions through, keeps the repository's local
 * AppHome current and turns bus events into view calls. It registers on the bus in its
 * constructor. It unregisters in OnDestory, which also unsubscribes the repository. Login and join
 * results come back as UserStateCheckResultEvents on the bus, not as return values.
 */
package net.daum.android.cafe.activity.homemain.presenter;

import net.daum.android.cafe.activity.guide.TutorialType;
import net.daum.android.cafe.activity.homeedit.interactor.AppHomeRepository;
import net.daum.android.cafe.activity.homemain.HomeMainView;
import net.daum.android.cafe.activity.homemain.eventbus.AppHomeRepositoryUpdateEvent;
import net.daum.android.cafe.activity.homemain.eventbus.CafeShortcutItemViewEvent;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.event.ThreadMode;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.widget.cafelayout.TabbarReselectEvent;

public class HomeMainPresenterImpl implements HomeMainPresenter {

    private final AppHomeRepository appHomeRepository;
    private HomeMainView homeMainView;
    private UserStateChecker userStateChecker;


    public HomeMainPresenterImpl(HomeMainView fragment, AppHomeRepository appHomeRepository, UserStateChecker userStateChecker) {
        this.homeMainView = fragment;
        this.appHomeRepository = appHomeRepository;
        this.userStateChecker = userStateChecker;
        // Fields are assigned before registering, so an event delivered at once finds the view and
        // repository set.
        setOnRxEventObserver();
    }

    @Override
    public void OnClickLoginButton() {
        homeMainView.requestLogin();
    }

    @Override
    public void updateLocalAppHome(AppHome appHome) {
        // Saves first, then renders what the repository reads back, so the view shows the stored
        // state rather than the argument.
        appHomeRepository.localUpdate(appHome);
        showGalleryTutorial(appHome);
        homeMainView.updateView(appHomeRepository.getLocalAppHome());
    }

    private void showGalleryTutorial(AppHome appHome) {
        // The tutorial is shown only when the repository reports version -2.
        if (appHomeRepository.getVersion() == -2) {
            homeMainView.showTutorial(TutorialType.GALLERY_BUTTON);
        }
    }

    @Override
    public void OnClickEditButton() {
        homeMainView.showEditFragment();
    }

    @Override
    public void checkUserState() {
        // The sync runs only on the path where the user is logged in and counted as a cafe member.
        // A failed cafe-list request also counts as a member.
        userStateChecker.invoke(() -> appHomeRepository.sync());
    }

    @Override
    public void OnDestory() {
        Bus.get().unregister(this);
        appHomeRepository.unsubscribe();
    }

    private void setOnRxEventObserver() {
        Bus.get().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CafeShortcutItemViewEvent cafeShortcutItemViewEvent) {
        homeMainView.cafeShortcutItemAction(cafeShortcutItemViewEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppHomeRepositoryUpdateEvent event) {
        appHomeRepositoryUpdateEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserStateCheckResultEvent event) {
        userStateCheckResultEvent(event);
    }

    /**
     * Unlike the other handlers, this one sets no thread mode. Only the app-home tab's reselect
     * moves back to the first page.
     */
    @Subscribe
    public void onEvent(TabbarReselectEvent tabbarReselectEvent) {
        if (TabbarReselectEvent.Apphome == tabbarReselectEvent) {
            homeMainView.movePage(0);
        }
    }

    private void appHomeRepositoryUpdateEvent(AppHomeRepositoryUpdateEvent event) {
        // Reload is checked first, so if both flags were set only the view refresh would happen.
        if (event.isReload()) {
            homeMainView.updateView(appHomeRepository.getLocalAppHome());
        } else if (event.isCustomBGDownloadFinish()) {
            homeMainView.bgUpdateWhenDownloadFinish();
        }
    }

    private void userStateCheckResultEvent(UserStateCheckResultEvent event) {
        // Each listed type maps to one view call. Any other type does nothing.
        switch (event.getType()) {
            case SHOW_GUIDE_LOGIN:
                homeMainView.showLoginGuideLayer(true);
                break;
            case HIDE_GUIDE_LOGIN:
                homeMainView.showLoginGuideLayer(false);
                break;
            case SHOW_GUIDE_JOIN:
                homeMainView.showJoinGuide();
                break;
            case HIDE_GUIDE_JOIN:
                homeMainView.hideJoinGuide();
                break;
        }
    }
}
