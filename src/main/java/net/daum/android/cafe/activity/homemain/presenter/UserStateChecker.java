/*
 * Works out which login and join guides the home screen needs and reports each decision as a
 * UserStateCheckResultEvent on the bus. invoke takes the logged-in path when the user is already
 * logged in or after a successful auto-login. It takes the logged-out path when there is no
 * auto-login or the auto-login fails. The logged-in path hides the login guide and checks cafe
 * membership, from a per-user preference or from the cafe-list API. A joined result is cached and
 * runs the callback; a not-joined result is cached and shows the join guide.
 */
package net.daum.android.cafe.activity.homemain.presenter;

import net.daum.android.cafe.activity.homemain.CafeJoinedStateListener;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.setting.SharedPreferenceManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class UserStateChecker {
    private LoginFacade loginFacade;
    private SharedPreferenceManager sharedPreferenceManager;
    private CallBack callBack;
    private CafeApi cafeService;

    public UserStateChecker(LoginFacade loginFacade, SharedPreferenceManager sharedPreferenceManager) {
        this.loginFacade = loginFacade;
        this.sharedPreferenceManager = sharedPreferenceManager;
        cafeService = RetrofitServiceFactory.getCafeApi();
    }

    public void invoke(CallBack callBack) {
        // Kept in a field because the auto-login and network paths run it later. A second invoke
        // before those finish replaces the callback the first one would have run.
        this.callBack = callBack;
        if (loginFacade.isLoggedIn()) {
            onResumeLoginUser();
        } else if (loginFacade.isAutoLogin()) {
            // An auto-login result that is neither success nor failure posts nothing.
            loginFacade.startAutoLogin(e -> {
                if (e.isLoginSuccess()) {
                    onResumeLoginUser();
                } else if (e.isLoginFail()) {
                    onResumeLogoutUser();
                }
            });
        } else {
            onResumeLogoutUser();
        }
    }

    private void onResumeLogoutUser() {
        sendEvent(UserStateCheckResultEvent.Type.SHOW_GUIDE_LOGIN);
    }

    private void sendEvent(UserStateCheckResultEvent.Type type) {
        Bus.get().post(new UserStateCheckResultEvent(type));
    }

    private void onResumeLoginUser() {
        sendEvent(UserStateCheckResultEvent.Type.HIDE_GUIDE_LOGIN);
        showJoinCafeGuide(new CafeJoinedStateListener() {
            @Override
            public void OnJoinedAnyCafes() {
                setCafeJoinedUser(true);
                sendEvent(UserStateCheckResultEvent.Type.HIDE_GUIDE_JOIN);
                // The caller's callback runs only through this branch.
                callBack.callback();
            }

            @Override
            public void OnNotJoinedAnyCafes() {
                setCafeJoinedUser(false);
                sendEvent(UserStateCheckResultEvent.Type.SHOW_GUIDE_JOIN);
            }
        });
    }

    public void showJoinCafeGuide(CafeJoinedStateListener cafeJoinedStateListener) {
        // The cached flag is trusted only when it is true. A stored false still goes to the
        // network, so a user who has since joined a cafe is picked up.
        if (isJoinedAnyCafes()) {
            cafeJoinedStateListener.OnJoinedAnyCafes();
        } else {
            requestJoinedCafeList(cafeJoinedStateListener);
        }
    }

    private void setCafeJoinedUser(boolean joinedAnyCafes) {
        sharedPreferenceManager.updateStart();
        // The key includes the user ID, so each account on the device keeps its own flag.
        // updateStart and updateFinish bracket the write.
        sharedPreferenceManager.setBooleanPref("JOINED_ANY_CAFE_" + loginFacade.getUserID(), joinedAnyCafes);
        sharedPreferenceManager.updateFinish();
    }

    private void requestJoinedCafeList(CafeJoinedStateListener cafeJoinedStateListener) {
        Observable<RequestResult> resultObservable = cafeService.getCafeLists();
        // Results are handled on the main thread. A result that is not OK is turned into an error
        // by throwing its exception inside map, which sends it to onError.
        resultObservable.observeOn(AndroidSchedulers.mainThread())
                .map(requestResult -> {
                    if (!requestResult.isResultOk()) {
                        throw requestResult.getException();
                    }
                    return requestResult;
                }).subscribe(new Subscriber<RequestResult>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // A failed request counts as joined, so the join guide stays hidden and the
                // callback still runs.
                cafeJoinedStateListener.OnJoinedAnyCafes();
            }

            @Override
            public void onNext(RequestResult result) {
                // A successful result that is not a Cafes instance calls neither listener method.
                if (result instanceof Cafes) {
                    if (((Cafes) result).isJoinedAnyCafe()) {
                        cafeJoinedStateListener.OnJoinedAnyCafes();
                    } else {
                        cafeJoinedStateListener.OnNotJoinedAnyCafes();
                    }
                }
            }
        });
    }

    private boolean isJoinedAnyCafes() {
        return sharedPreferenceManager.getBooleanPref("JOINED_ANY_CAFE_" + loginFacade.getUserID(), false);
    }

    /**
     * Run once the user is known, or assumed after a failed request, to have joined a cafe.
     */
    interface CallBack {
        void callback();
    }

}
