/*
 * Opens a cafe's home screen in CafeActivity after a short delay on the main thread. load() sets
 * the static isLoading flag, which every instance shares, emits grpcode after the platform's short
 * animation time, starts the activity in onNext and clears the flag in onCompleted or onError.
 */
package net.daum.android.cafe.util;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CafeLoader {
    private final Activity activity;
    private final String grpcode;
    private final String navigationTitle;

    /**
     * While true, load() on any instance returns immediately, so repeated taps during the delay
     * start the screen only once.
     */
    private static boolean isLoading;

    private CafeLoader(Activity activity, String grpcode, String navigationTitle) {
        this.activity = activity;
        this.grpcode = grpcode;
        this.navigationTitle = navigationTitle;
    }

    public void load() {
        // An empty grpcode or null activity makes the call a no-op without touching the flag.
        if (isLoading() || CafeStringUtil.isEmpty(grpcode) || activity == null)
            return;

        setLoading(true);
        // The delay is config_shortAnimTime in milliseconds, and the value is delivered on the
        // main thread.
        Observable.just(grpcode)
                .delay(activity.getResources().getInteger(android.R.integer.config_shortAnimTime), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        setLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onNext(String grpCode) {
                        // onCompleted follows this call, so the flag stays set until the activity
                        // start has been requested.
                        startActivity();
                    }
                });

    }

    private synchronized boolean isLoading() {
        return isLoading;
    }

    private synchronized void setLoading(boolean isLoading) {
        CafeLoader.isLoading = isLoading;
    }

    private void startActivity() {
        CafeActivity.intent(activity)
                .startFragment(CafeFragmentType.CAFE_HOME)
                .grpCode(grpcode)
                .navigationTitle(navigationTitle)
                .start();
    }

    public static CafeLoader getInstance(Activity activity,
                                         String grpcode,
                                         String navigationTitle) {

        return new CafeLoader(activity, grpcode, navigationTitle);
    }

}
