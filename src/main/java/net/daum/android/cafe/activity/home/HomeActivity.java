/*
 * The home screen activity: on creation it initializes MobileLibrary and TiaraManager, registers a
 * receiver for new-notification broadcasts, and then either shows the lock screen first or routes
 * the launch (shortcut, URI scheme or configured start page). After views are injected and on
 * every resume, doAfterViews loads favorite cafes, app init info and the notice count through
 * commands whose callbacks render into HomeView. Network favorites are written to the local DB and
 * read back from it on resume. Launches from a notification, update prompts and event popups are
 * driven by intent extras and the init info, and leaving by back press needs two presses.
 */
package net.daum.android.cafe.activity.home;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.OnActivityResult;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.activity.cafe.CafeActivity_;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.home.listener.OnRequestStartCafeHomeListener;
import net.daum.android.cafe.activity.home.view.HomeMediator;
import net.daum.android.cafe.activity.home.view.HomeView;
import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.myhome.EditMyCafeActivity_;
import net.daum.android.cafe.activity.myhome.MyHomeActivity_;
import net.daum.android.cafe.activity.notice.MyNoticeActivity;
import net.daum.android.cafe.activity.notice.MyNoticeFragment;
import net.daum.android.cafe.activity.popular.PopularActivity;
import net.daum.android.cafe.activity.search.SearchCafeActivity_;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity_;
import net.daum.android.cafe.command.GetAppInitInfoCommand_;
import net.daum.android.cafe.command.GetFavCafeForHomeCommand_;
import net.daum.android.cafe.command.NoticeTotalCountCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.db.GetFavoritCafeListCommand;
import net.daum.android.cafe.command.db.SaveFavoriteCafeListCommand;
import net.daum.android.cafe.login.LoginBasedTask;
import net.daum.android.cafe.login.LoginCallback;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.login.LoginResult;
import net.daum.android.cafe.model.AndroidVersionInfo;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.Event;
import net.daum.android.cafe.model.InitInfo;
import net.daum.android.cafe.model.mynotice.NoticeCount;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.EventManager;
import net.daum.android.cafe.util.NoticeManager;
import net.daum.android.cafe.util.ShortcutUtil;
import net.daum.android.cafe.util.UpdateUtils;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.scheme.CafeScheme;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.mf.MobileLibrary;
import net.daum.mf.tiara.TiaraManager;

@EActivity(R.layout.activity_home)
public class HomeActivity extends CafeBaseActivity {

    /**
     * Request code for the lock screen shown at launch; its result resumes routing through
     * onLockScreenActivityResult and doScheme.
     */
    private static final int START_WITH_LOCK_SCREEN_ACTIVITY = 9996;

    /**
     * Request code for the lock screen shown before a notification is handled; its result calls
     * handleNotification.
     */
    private static final int FROM_NOTIFICATION = 9998;

    /**
     * Set by the first back press and cleared in onStop; a second back press while it is true
     * finishes the app.
     */
    private boolean isReadyFinish;

    /**
     * Kept so the "press again to exit" toast can be cancelled when the app actually finishes.
     */
    private Toast finishToast;

    /**
     * Daum id seen at the last notice-count load; reset to "" in onCreate so onResume can detect
     * an account change.
     */
    String daumId;

    @Bean(SaveFavoriteCafeListCommand.class)
    IBaseCommand<List<Cafe>, Boolean> saveFavCafeCommand;

    @Bean(GetFavoritCafeListCommand.class)
    IBaseCommand<Void, List<Cafe>> getFavCafeFromDBCommand;

    @Bean(LoginFacadeImpl.class)
    LoginFacade loginFacade;

    @Bean(HomeMediator.class)
    HomeMediator mediator;

    /**
     * Stored only when the init info result is ok; startAlram and startMarket dereference it, so
     * they depend on a successful load.
     */
    InitInfo initInfo;

    /**
     * Latest successful notice count; null until the first ok result, which startAlram checks
     * before reading it.
     */
    NoticeCount noticeCount;

    @Bean
    NoticeManager noticeManager;

    @Bean
    EventManager eventManager;

    @Bean(HomeView.class)
    HomeView view;

    /**
     * Consumed by initNotification, which always resets it to false so a later resume does not
     * handle the same notification again.
     */
    @Extra("FROM_NOTIFICATION")
    boolean isNotification;

    /**
     * Passed to MyNoticeActivity as the "tab" extra.
     */
    @Extra
    MyNoticeFragment.Tab tab = MyNoticeFragment.Tab.CafeAction;

    @Extra
    boolean showRecentNotice = false;

    @Extra
    boolean showUpdateAlert = false;

    @Bean
    CafeProgressDialog progressDialog;

    @Extra("IS_SHORTCUT")
    boolean isShortcut;

    @Extra("GRPCODE")
    String grpCode;

    @Extra("FROM_TAB_BAR")
    boolean fromTabBar;

    @Extra("IS_START_WITH_LOCKSCREEN")
    boolean isStartWithLockScreen;

    /**
     * When non-null, doScheme dispatches it through CafeScheme; onNewIntent may also set it.
     */
    @Extra("URI")
    Uri uri;

    /**
     * Each of these three holds its command only while it runs; the matching callback's onFinish
     * sets it back to null.
     */
    IBaseCommand<Void, NoticeCount> noticeTotalCountCommand;

    IBaseCommand<Void, Cafes> favCafeCommand;

    IBaseCommand<Context, InitInfo> initInfoCommand;

    /**
     * On success renders the favorites from the network and persists the same list to the DB;
     * onFinish clears favCafeCommand so loadFavoriteCafeFromDB is allowed to read the DB again.
     */
    BasicCallback<Cafes> callback = new BasicCallback<Cafes>() {
        @Override
        public boolean onSuccess(Cafes cafes) {
            view.renderFavCafe(cafes.getList());
            saveFavCafeForDB(cafes.getList());
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            favCafeCommand = null;
            return super.onFinish();
        }
    };

    /**
     * Acts only on an ok result: the forced-version check runs first, then initInfo is stored
     * before checkUpdate can set updateAvailable, which keeps startAlram from seeing
     * updateAvailable with a null initInfo.
     */
    BasicCallback<InitInfo> initInfoCommandCallback = new BasicCallback<InitInfo>() {
        @Override
        public boolean onSuccess(InitInfo initInfo) {
            if (initInfo.isResultOk()) {
                checkNewVersion(initInfo.getAndroidVersionInfo());
                HomeActivity.this.initInfo = initInfo;
                view.renderInitInfo(initInfo);
                eventPopUp(initInfo.getEvent());
                checkUpdate(initInfo.getAndroidVersionInfo());
            }
            return false;
        }

        @Override
        public boolean onFinish() {
            initInfoCommand = null;
            return super.onFinish();
        }
    };

    /**
     * Stores and renders the count only on an ok result; a failed result keeps the previous count.
     */
    BasicCallback<NoticeCount> noticeTotalCountCommandCallback = new BasicCallback<NoticeCount>() {
        @Override
        public boolean onSuccess(NoticeCount noticeCount) {
            if (noticeCount.isResultOk()) {
                HomeActivity.this.noticeCount = noticeCount;
                view.renderNoticeCount(noticeCount);
            }
            return false;
        }

        @Override
        public boolean onFinish() {
            HomeActivity.this.noticeTotalCountCommand = null;
            return super.onFinish();
        }
    };

    /**
     * Set by checkUpdate when a newer version is allowed to be announced; cleared by startAlram
     * after the market is opened.
     */
    boolean updateAvailable = false;

    /**
     * Together with isLoggedIn, records the state at the last data load so doAfterViews reloads
     * only on the first call or after the login state changes.
     */
    boolean isInit = false;

    boolean isLoggedIn = false;

    /**
     * True when onCreate got saved state; doScheme then does nothing, so a recreated activity does
     * not re-run the shortcut, URI or start-page routing.
     */
    private boolean isRestore;

	/**
	 * restoreFavCafeList must run before initHome so isRestore and the lock-screen flag from saved
	 * state are in place when routing is decided.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        daumId = "";
        isRestore = false;
        restoreFavCafeList(savedInstanceState);
        initializeTiara();
        registerReceiver();
        initHome();
	}

    private void initHome() {
        // With the lock screen first, routing is deferred until the lock screen returns and
        // onLockScreenActivityResult calls doScheme.
        if(isStartWithLockScreen) {
            startWithLockScreen();
        } else {
            doScheme();
        }
    }

    private void initializeTiara() {
        MobileLibrary.getInstance().initializeLibrary();
        // isMainActivity is an inherited field set here; TiaraManager is initialized only if it is
        // not already.
        isMainActivity = true;
        if(!TiaraManager.getInstance().isInitialized()) {
            TiaraManager.getInstance().initializeTiara(getApplicationContext(), true);
        }
    }

    private void startWithLockScreen() {
        startActivityForResult(LockScreenActivity.getLockScreenIntent(this, Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION), START_WITH_LOCK_SCREEN_ACTIVITY);
    }

    @OnActivityResult(START_WITH_LOCK_SCREEN_ACTIVITY)
    public void onLockScreenActivityResult() {
        doScheme();
    }

    /**
     * Precedence: a shortcut with a non-empty grpCode, then a URI, then the configured start page
     * unless the launch came from the tab bar.
     */
    private void doScheme() {
        if(isRestore) {
            return;
        }
        if (isShortcut && CafeStringUtil.isNotEmpty(grpCode)) {
            ShortcutUtil.takeShortcut(this, grpCode);
        } else if(uri != null){
            CafeScheme.getCafeScheme(uri).startActivityByScheme(this);
        } else if(!fromTabBar) {
            initStartPage();
        }
        // Replaces the launch intent with an empty one so its extras are not seen again through
        // getIntent; the isRestore early return skips this.
        setIntent(new Intent());
    }

    private void initStartPage() {
        // The start page is a per-user setting: 1 opens popular articles, 2 opens MyHome marked as
        // from the tab bar, 3 opens notices, and any other value stays on the home screen.
        int pageSetting = new SettingManager(this, loginFacade.getLoginUserId()).getStartPageSetting();
        switch(pageSetting) {
            case 1:
                startPopularArticleActivity();
                break;
            case 2:
                MyHomeActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).fromTabBar(true).start();
                break;
            case 3:
                startMyNoticeActivity();
                break;
        }
    }

    /**
     * Called after view injection and again from every onResume. Example: on first launch isInit
     * is false, so data loads; the onResume right after finds isInit true and the same login
     * state, so nothing reloads; after a logout the stored isLoggedIn differs and the load runs
     * again.
     */
    @AfterViews
    void doAfterViews() {
        initProgress();

        if(isInit && isLoggedIn == loginFacade.isLoggedIn()) {
            //Do Nothing
        } else {
            isInit = true;
            isLoggedIn = loginFacade.isLoggedIn();
            if (isLoggedIn) {
                daumId = loginFacade.getDaumId();
            }
            initListener();
            initData();
        }
        // Renders any pending favorites once and clears the list so they are not rendered again on
        // the next call.
        if(favCafeList.size() > 0) {
            view.renderFavCafe(favCafeList);
            favCafeList.clear();
        }
    }

    /**
     * Attaches the shared progress dialog to all three network callbacks; repeating it on each
     * call does no harm.
     */
    private void initProgress() {
        callback.setProgressDialog(progressDialog);
        initInfoCommandCallback.setProgressDialog(progressDialog);
        noticeTotalCountCommandCallback.setProgressDialog(progressDialog);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before teardown and unregisters the receiver registered in
        // onCreate, keeping the two calls paired.
        if (progressDialog != null) progressDialog.dismiss();
        unregisterReceiver();
        super.onDestroy();
    }

    /**
     * doAfterViews runs first so daumId is already set on first launch; the id comparison then
     * finds no change and avoids a second notice-count load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        doAfterViews();
        initNotification();
        refreshBackgroundImage();
        if (loginFacade.isLoggedIn()) {
            // Example: daumId is "" after onCreate while logged out; after logging in as another
            // account the ids differ, so the id is updated and the notice count reloads.
            if (!daumId.equals(loginFacade.getDaumId())) {
                daumId = loginFacade.getDaumId();
                loadNoticeTotalCount();
            }
        }
        // Favorites are reread from the DB on every resume while logged in, unless a network load
        // is in flight.
        if(loginFacade.isLoggedIn()) {
            loadFavoriteCafeFromDB();
        }
    }

    /**
     * Resets the view to the home page and copies the recognized extras into fields; each of these
     * extras must hold a Boolean or the casts fail.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        view.setHomePage();
        Bundle extras = intent.getExtras();
        if(extras != null) {
            if (extras.containsKey("KILL_APP") && extras.getBoolean("KILL_APP")) {
                finishApp(loginFacade);
            }
            if(extras.containsKey("FROM_NOTIFICATION")) {
                isNotification = (Boolean) extras.get("FROM_NOTIFICATION");
            }
            if(extras.containsKey("showRecentNotice")) {
                showRecentNotice = (Boolean) extras.get("showRecentNotice");
            }
            if(extras.containsKey("showUpdateAlert")) {
                showUpdateAlert = (Boolean) extras.get("showUpdateAlert");
            }
            if(extras.containsKey("IS_START_WITH_LOCKSCREEN")) {
                isStartWithLockScreen = (Boolean) extras.get("IS_START_WITH_LOCKSCREEN");
            }
            // A URI reruns the launch routing and returns early, skipping initNotification and
            // super.onNewIntent.
            if(extras.containsKey("URI")) {
                uri = (Uri) extras.get("URI");
                initHome();
                return;
            }
        }
        initNotification();
        super.onNewIntent(intent);
    }

    @Override
    protected void onStop() {
        // Resetting isReadyFinish means a back press after returning starts the two-step exit
        // confirmation again.
        view.clearBackground();
        isReadyFinish = false;
        super.onStop();
    }

    /**
     * With the lock-screen setting on, the lock screen is shown only if the app went to the
     * background or the lock screen is active, and the notification is then handled from its
     * result; in that branch handleNotification is never called directly.
     */
    private void initNotification() {
        if (isNotification) {
            if (lockScreenManager.isLockScreenSetting()) {
                if(lockScreenManager.isAppWentToBg() || lockScreenManager.isActiveLockScreen()) {
                    startActivityForResult(LockScreenActivity.getLockScreenIntent(this, Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION), FROM_NOTIFICATION);
                    lockScreenManager.setAppWentToBg(false);
                }
            } else {
                handleNotification();
            }
        }
        isNotification = false;
    }

    /**
     * Cancels notification id 1, then opens, in priority order, the recent notice page, the update
     * dialog pointing at the market page, or the user's notices.
     */
    private void handleNotification() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1);
        if (showRecentNotice) {
            WebBrowserActivity_.intent(this).type(WebBrowserActivity.Type.RecentNotice).start();
        } else if (showUpdateAlert) {
            showUpdateDialog("market://details?id=net.daum.android.cafe");
        } else {
            startMyNotice();
        }
    }

    /**
     * Logged in opens notices directly; with auto login configured it tries that first and falls
     * back to the login screen on failure; otherwise it goes straight to the login screen.
     */
    private void startMyNotice() {
        if(loginFacade.isLoggedIn()) {
            startMyNoticeActivity();
        } else if(loginFacade.isAutoLogin()) {
            loginFacade.startAutoLogin(this, new LoginCallback() {
                @Override
                public void onResult(LoginResult result) {
                    if(result.isLoginSuccess()) {
                        startMyNoticeActivity();
                    } else {
                        startMyNoticeActivityAfterLogin();
                    }
                }
            });
        } else {
            startMyNoticeActivityAfterLogin();
        }
    }

    /**
     * Opens notices only if the login screen reports success; a cancelled or failed login does
     * nothing.
     */
    public void startMyNoticeActivityAfterLogin() {
        loginFacade.startSimpleLoginActivity(this, new LoginCallback() {
            @Override
            public void onResult(LoginResult result) {
                if (result.isLoginSuccess()) {
                    startMyNoticeActivity();
                }
            }
        });
    }

    @OnActivityResult(FROM_NOTIFICATION)
    public void onLockScreenActivityForNotiResult() {
        handleNotification();
    }

    private void initListener() {
        mediator.setOnRequestStartCafeHomeActivityListener(new OnRequestStartCafeHomeListener() {
            @Override
            public void onRequestStartCafeHome(String grpCode) {
                startCafeHomeActivity(grpCode);
            }
        });
    }

    /**
     * Resolves the daumapps scheme to see whether any activity handles it; if none does, or the
     * URI fails to parse, the flag stays false and the market page opens instead. A missing
     * handler for the chosen URI is printed and ignored.
     */
    public void startDaumApp() {
        boolean isInstalledDaumApp = false;
        try {
            Intent intent = Intent.parseUri("daumapps://open", Intent.URI_INTENT_SCHEME);
            ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                isInstalledDaumApp = true;
            } else {
                isInstalledDaumApp = false;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        try {
            Uri uri;
            if (isInstalledDaumApp) {
                uri = Uri.parse("daumapps://open?from=cafeApp");
            } else {
                uri = Uri.parse("market://details?id=net.daum.android.daum");
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void startCafeHomeActivity(String grpCode) {
        CafeActivity_.intent(this)
                .grpCode(grpCode)
                .start();
    }

    /**
     * A pending update takes priority: it opens the market, clears the flag, records the dismissal
     * for that version in noticeManager and re-renders the count. Otherwise notices open only when
     * the total count is above zero.
     */
    public void startAlram() {
        if (updateAvailable) {
            startMarket();
            updateAvailable = false;
            noticeManager.putCloseUpdate(initInfo.getAndroidVersionInfo());
            view.renderNoticeCountWithoutReDrawPage(noticeCount);
        } else if(noticeCount != null && noticeCount.getAllCnt() > 0){
            startMyNoticeActivity();
        }
    }

    public void startPopularArticleActivity() {
        Intent intent = new Intent(this, PopularActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void startMyNoticeActivity() {
        final Intent intent = new Intent(this, MyNoticeActivity.class);
        // The tab extra is taken from the field, so the notices screen opens on CafeAction unless
        // the launch intent set another tab.
        intent.putExtra("tab", tab);
        runLoginBasedTask(intent);
    }

    /**
     * When not logged in but auto login is configured, auto login runs first and the task starts
     * whatever its result; loginFacade.runLoginBasedTask then handles the login requirement.
     */
    private void runLoginBasedTask(final Intent intent) {
        if (!loginFacade.isLoggedIn() && loginFacade.isAutoLogin()) {
            loginFacade.startAutoLogin(this, new LoginCallback() {
                @Override
                public void onResult(LoginResult result) {
                    startTask(intent);
                }
            });
        } else {
            startTask(intent);
        }
    }

    private void startTask(final Intent intent) {
        loginFacade.runLoginBasedTask(this, new LoginBasedTask() {
            @Override
            public void run() {
                startActivity(intent);
            }
        });
    }

    /**
     * The three loads run in this order, but each is asynchronous and renders through its own
     * callback.
     */
    void initData() {
        loadFavCafe();
        loadInitInfo();
        loadNoticeTotalCount();
    }

    private void loadFavCafe() {
        // Favorites are fetched only for a logged-in or auto-login user; otherwise favCafeCommand
        // stays null.
        if(loginFacade.isLoggedIn() || loginFacade.isAutoLogin()) {
            favCafeCommand = GetFavCafeForHomeCommand_.getInstance_(this);
            favCafeCommand.setCallback(callback);
            favCafeCommand.execute();
        }
    }

    BasicCallback<Boolean> saveFavCafeCallback = new BasicCallback<Boolean>() {
        @Override
        public boolean onSuccess(Boolean isSaved) {
            return true;
        }
    };

    BasicCallback<List<Cafe>> getFavCafeFromDBCallback = new BasicCallback<List<Cafe>>() {
        @Override
        public boolean onSuccess(List<Cafe> cafeList) {
            view.renderFavCafe(cafeList);
            return true;
        }
    };

    /**
     * Reuses the injected command and sets the callback again before each run.
     */
    public void saveFavCafeForDB(List<Cafe> data) {
        saveFavCafeCommand.setCallback(saveFavCafeCallback);
        saveFavCafeCommand.execute(data);
    }

    /**
     * The DB is read only when no network load of favorites is in flight, that is, when the
     * command is null after onFinish or idle.
     */
    public void loadFavoriteCafeFromDB() {
        if(favCafeCommand == null || favCafeCommand.isIdle()) {
            getFavCafeFromDBCommand.setCallback(getFavCafeFromDBCallback);
            getFavCafeFromDBCommand.execute();
        }
    }

    /**
     * Marked as not login-based, and unlike the other two loads it is not gated on the login
     * state.
     */
    private void loadInitInfo() {
        initInfoCommand = GetAppInitInfoCommand_.getInstance_(this);
        ((CafeBaseCommand)initInfoCommand).setLoginBased(false);
        initInfoCommand.setCallback(initInfoCommandCallback);
        initInfoCommand.execute(this);
    }

    private void loadNoticeTotalCount() {
        if(loginFacade.isLoggedIn() || loginFacade.isAutoLogin()) {
            noticeTotalCountCommand = NoticeTotalCountCommand_.getInstance_(this);
            noticeTotalCountCommand.setCallback(noticeTotalCountCommandCallback);
            noticeTotalCountCommand.execute();
        }
    }

    public HomeMediator getMediator() {
        return mediator;
    }

    /**
     * No event popup while the recent-notice page is being shown; otherwise eventManager decides
     * from the event's permlink.
     */
    private void eventPopUp(Event event) {
        if (event != null && !showRecentNotice) {
            if (eventOpenAllowed(event)) {
                startPromotionWebView(event);
            }
        }
    }

    private boolean eventOpenAllowed(Event event) {
        return eventManager.isOpenEvent(event.getPermlink());
    }

    /**
     * Both conditions must hold: a newer version exists and noticeManager still allows announcing
     * this version info.
     */
    private void checkUpdate(AndroidVersionInfo androidVersionInfo) {
        if (hasUpdate(androidVersionInfo))
        {
            if(noticeManager.isOpenUpdate(androidVersionInfo))
            {
                updateAvailable = true;
                view.renderUpdate(androidVersionInfo);
            }
        }
    }

    /**
     * Example: installed code 120 and server code "121" gives true; a null info or null code
     * leaves the latest at 0, which gives false. A non-numeric server string makes parseInt throw.
     */
    private boolean hasUpdate(AndroidVersionInfo androidVersionInfo) {
        int versionCode = Integer.parseInt(String.valueOf(VersionHelper.getVersionCode()));
        int lastestVersionCode = 0;
        if(androidVersionInfo != null && androidVersionInfo.getLastestVersionCode() != null){
            lastestVersionCode = Integer.parseInt(androidVersionInfo.getLastestVersionCode());
        }
        return lastestVersionCode > versionCode;
    }

    /**
     * Opens the event URL in an external browser or in the in-app web browser with the event's own
     * type.
     */
    public void startPromotionWebView(Event event) {
        if(event.isOutterWebBrowser()) {
            startOuterWebBrowser(event.getPermlink());
        } else {
            startPromotionWebView(event.getPermlink(), event.getTypeForWebBrowser());
        }
    }

    public void startPromotionWebView(String url, WebBrowserActivity.Type type) {
        WebBrowserActivity_.intent(HomeActivity.this).type(type).url(url).start();
    }

    public void startOuterWebBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Requires initInfo to be set, which startAlram guarantees through the updateAvailable
     * ordering.
     */
    public void startMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(initInfo.getAndroidVersionInfo().getUpdateUrl()));
        startActivity(intent);
    }

    public void startSearchActivity() {
        SearchCafeActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
    }

    public void startEditMyCafeActivity() {
        EditMyCafeActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).startForResult(RequestCode.EDIT_MY_CAFE.getCode());
    }

    public NoticeManager getNoticeManager() {
        return noticeManager;
    }

    /**
     * An open background popup is closed first. Otherwise the first press shows the confirm toast
     * and arms isReadyFinish; a second press before onStop cancels the toast and finishes the app.
     */
    @Override
    public void onBackPressed() {
        if (view.isShowHomeBGPopup()) {
            view.hideHomeBGPopup();
        } else if (isReadyFinish) {
            if (finishToast != null) {
                finishToast.cancel();
            }
            finishApp(loginFacade);
        } else {
            isReadyFinish = true;
            finishToast = Toast.makeText(this, R.string.confirm_exit, Toast.LENGTH_SHORT);
            finishToast.show();
        }
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public CafeProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * A non-null URL from UpdateUtils means the version check asks for an update, so the modal
     * dialog is shown.
     */
    private void checkNewVersion(AndroidVersionInfo versionInfo) {
        final String updateUrl = UpdateUtils.getUpdateUrl(this, versionInfo, true);
        if (updateUrl != null) {
            showUpdateDialog(updateUrl);
        }
    }

    /**
     * The dialog cannot be cancelled. Confirm opens the URL and finishes this activity unless the
     * dialog came from the update alert notification; cancel exits the app.
     */
    private void showUpdateDialog(final String updateUrl) {
        new CafeDialog.Builder(this)
                .setTitle(R.string.app_update_title)
                .setMessage(R.string.app_update_message).setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                if (!showUpdateAlert) {
                    finish();
                }
            }
        }).setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finishApp(loginFacade);
            }
        }).setCancelable(false).show();
    }

    public void closeLoginGuide() {
        view.closeLoginGuide();
    }

    /**
     * Only marks the start as a restore and reads the lock-screen flag; since onSaveInstanceState
     * always stores false, a restored activity never starts with the lock screen.
     */
    private void restoreFavCafeList(Bundle outState) {
        if(outState != null) {
            isRestore = true;
            isStartWithLockScreen = outState.getBoolean("IS_START_WITH_LOCKSCREEN", false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IS_START_WITH_LOCKSCREEN", false);
    }

    private void refreshBackgroundImage() {
        view.refreshBackgroundImage();
    }

    /**
     * Acts only on RESULT_OK. A GET_PHOTO result uses the first returned path, and any exception
     * there, such as missing data or an empty list, shows the attach-failure toast instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCode.GET_PHOTO.getCode()) {
                try {
                    List<String> result = data.getStringArrayListExtra("RESULT");
                    view.handleGetPhotoResult(result.get(0));
                } catch (Exception e) {
                    Toast.makeText(this, R.string.ResizePhotoException_attach_fail, Toast.LENGTH_SHORT).show();
                }
            }
            else if(requestCode == RequestCode.COMMENT_ACTIVITY.getCode()){
                // The comment screen may return an article; when it does, that article opens in
                // the cafe screen.
                ArticleInfo articleInfo  = (ArticleInfo)data.getExtras().get("return_article_info");
                if(articleInfo != null){
                    startCafeActivity(articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid());
                }
            }
        }
    }

    /**
     * Opens the cafe screen directly on the article fragment, in a new task.
     */
    public void startCafeActivity(String grpcode, String fldId, String dataId) {
        CafeActivity_.intent(this)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .startFragment(CafeFragmentType.ARTICLE)
                .grpCode(grpcode)
                .fldId(fldId)
                .dataId(dataId)
                .start();
    }

    /**
     * Listens for the app's new-notification broadcast; unregistered in onDestroy.
     */
    private void registerReceiver() {
        registerReceiver(pushNotificationReceiver, new IntentFilter("net.daum.android.cafe.RECEIVE_NEW_NOTIFICATION"));
    }

    private void unregisterReceiver() {
        unregisterReceiver(pushNotificationReceiver);
    }

    private PushNotificationReceiver pushNotificationReceiver = new PushNotificationReceiver();

    private ArrayList<Cafe> favCafeList = new ArrayList<Cafe>();

    /**
     * Reloads the notice count on each broadcast, except when the broadcast asks to update only if
     * the alarm is visible and the view reports it hidden; the reload itself still needs a
     * logged-in or auto-login user.
     */
    public class PushNotificationReceiver extends BroadcastReceiver {
        private static final String UPDATE_COUNT_IF_ALARM_VISIBLE = "UPDATE_COUNT_IF_ALARM_VISIBLE";
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null && intent.getBooleanExtra(UPDATE_COUNT_IF_ALARM_VISIBLE, false)
                    && view.isAlarmHide()) {
                return;
            }
            loadNoticeTotalCount();
        }
    }

    public String getLoginUserId() {
        return loginFacade.getLoginUserId();
    }

    public boolean isLogin() {
        return loginFacade.isLoggedIn();
    }

}
