/*
 * Keeps four listener lists, one for each family of events: login and logout, account link, Kakao
 * unlink, and mail creation. Each add method ignores null and any listener already in its list, so
 * listeners are notified in the order they registered. Each deliver method puts a loop over a copy
 * of one list into a runnable and hands it to post. Post runs it at once on the main thread, or
 * queues it to the main thread from any other thread.
 */
package net.daum.mf.login.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.daum.mf.login.LoginAccountLinkListener;
import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginKakaoAccountLinkListener;
import net.daum.mf.login.LoginKakaoAccountLinkStatus;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MailCreationListener;

/**
 * Process-wide registry of the listeners that MobileLoginLibrary's add...Listener methods
 * register; the login flows that run without a caller's own listener deliver their results to
 * every registered listener here, on the main thread.
 */
public final class LoginListenerManager {

    private static volatile LoginListenerManager instance;

    /**
     * Double-checked locking: the volatile field lets threads skip the lock once the instance
     * exists. The second null check inside the lock stops two first callers from building two
     * instances, which would split the registered listeners between them.
     */
    public static LoginListenerManager getInstance() {
        if (instance == null) {
            synchronized (LoginListenerManager.class) {
                if (instance == null) {
                    instance = new LoginListenerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Copy-on-write lists let listeners be added or removed from any thread while a delivery loop
     * runs, without a ConcurrentModificationException.
     */
    private final List<LoginListener> loginListeners = new CopyOnWriteArrayList<>();
    private final List<LoginAccountLinkListener> accountLinkListeners = new CopyOnWriteArrayList<>();
    private final List<LoginKakaoAccountLinkListener> kakaoAccountLinkListeners = new CopyOnWriteArrayList<>();
    private final List<MailCreationListener> mailCreationListeners = new CopyOnWriteArrayList<>();
    /**
     * The handler is tied to the main looper whichever thread first calls getInstance, so every
     * queued delivery runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LoginListenerManager() {
    }

    public void addLoginListener(LoginListener listener) {
        // contains compares by equals, so registering the same listener twice still gives one
        // callback per event, and a single remove call drops it.
        if (listener != null && !loginListeners.contains(listener)) {
            loginListeners.add(listener);
        }
    }

    public void removeLoginListener(LoginListener listener) {
        loginListeners.remove(listener);
    }

    public void addLoginAccountLinkListener(LoginAccountLinkListener listener) {
        if (listener != null && !accountLinkListeners.contains(listener)) {
            accountLinkListeners.add(listener);
        }
    }

    public void removeLoginAccountLinkListener(LoginAccountLinkListener listener) {
        accountLinkListeners.remove(listener);
    }

    public void addKakaoAccountLinkListener(LoginKakaoAccountLinkListener listener) {
        if (listener != null && !kakaoAccountLinkListeners.contains(listener)) {
            kakaoAccountLinkListeners.add(listener);
        }
    }

    public void removeKakaoAccountLinkListener(LoginKakaoAccountLinkListener listener) {
        kakaoAccountLinkListeners.remove(listener);
    }

    public void addMailCreationListener(MailCreationListener listener) {
        if (listener != null && !mailCreationListeners.contains(listener)) {
            mailCreationListeners.add(listener);
        }
    }

    public void removeMailCreationListener(MailCreationListener listener) {
        mailCreationListeners.remove(listener);
    }

    /**
     * On the main thread the listeners run before the deliver call returns. From another thread
     * they run later, so a caller there cannot assume delivery has happened when the call returns.
     */
    private void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void deliverLoginSuccess(final LoginStatus loginStatus) {
        post(() -> {
            // The copy is taken when the runnable runs, not when deliver is called. So a listener
            // added after a background deliver call, but before the main thread runs the loop,
            // still gets the event. A listener that throws ends the loop, and the listeners after
            // it miss that event.
            for (LoginListener listener : new ArrayList<>(loginListeners)) {
                listener.onLoginSuccess(loginStatus);
            }
        });
    }

    public void deliverLoginFail(final int errorCode, final String errorMessage) {
        post(() -> {
            for (LoginListener listener : new ArrayList<>(loginListeners)) {
                listener.onLoginFail(errorCode, errorMessage);
            }
        });
    }

    public void deliverLogoutStart(final LoginStatus loginStatus) {
        post(() -> {
            for (LoginListener listener : new ArrayList<>(loginListeners)) {
                listener.onLogoutStart(loginStatus);
            }
        });
    }

    public void deliverLogoutSuccess(final LoginStatus loginStatus) {
        post(() -> {
            for (LoginListener listener : new ArrayList<>(loginListeners)) {
                listener.onLogoutSuccess(loginStatus);
            }
        });
    }

    public void deliverLogoutFail(final int errorCode, final String errorMessage) {
        post(() -> {
            for (LoginListener listener : new ArrayList<>(loginListeners)) {
                listener.onLogoutFail(errorCode, errorMessage);
            }
        });
    }

    public void deliverLoginAccountLinkSuccess(final LoginAccountLinkStatus linkStatus) {
        post(() -> {
            for (LoginAccountLinkListener listener : new ArrayList<>(accountLinkListeners)) {
                listener.onLinkSuccess(linkStatus);
            }
        });
    }

    public void deliverLoginAccountLinkFail(final int errorCode, final String errorMessage, final String url) {
        post(() -> {
            for (LoginAccountLinkListener listener : new ArrayList<>(accountLinkListeners)) {
                listener.onLinkFail(errorCode, errorMessage, url);
            }
        });
    }

    public void deliverLoginKakaoAccountUnLinkSuccess(final LoginKakaoAccountLinkStatus unLinkStatus) {
        post(() -> {
            for (LoginKakaoAccountLinkListener listener : new ArrayList<>(kakaoAccountLinkListeners)) {
                listener.onKakaoUnLinkSuccess(unLinkStatus);
            }
        });
    }

    public void deliverLoginKakaoAccountUnLinkFail() {
        post(() -> {
            for (LoginKakaoAccountLinkListener listener : new ArrayList<>(kakaoAccountLinkListeners)) {
                listener.onKakaoUnLinkFail();
            }
        });
    }

    /**
     * Mail-creation events reach only this list: an object implementing both MailCreationListener
     * and LoginListener gets both kinds of event only if it is added through both add methods.
     */
    public void deliverMailCreationSuccess(final String newAccount) {
        post(() -> {
            for (MailCreationListener listener : new ArrayList<>(mailCreationListeners)) {
                listener.onCreationSuccess(newAccount);
            }
        });
    }

    public void deliverMailCreationFail(final String errorMessage) {
        post(() -> {
            for (MailCreationListener listener : new ArrayList<>(mailCreationListeners)) {
                listener.onCreationFail(errorMessage);
            }
        });
    }
}
