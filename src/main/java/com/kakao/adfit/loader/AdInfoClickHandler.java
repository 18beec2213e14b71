/*
 * Wires a view up as a clickable ad-info button and opens its URL when clicked. The constructor
 * sets the view's label, clickability, listener and accessibility delegate, so building the
 * handler is enough to make the view respond. A click passes through three gates before anything
 * opens: the handler must be active, the URL must be non-null, and the shared throttle must allow
 * it. Opening then tries an external intent, then the interceptor, and only then the in-app
 * browser. onRelease detaches the listener and delegate.
 */
package com.kakao.adfit.loader;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.kakao.adfit.ads.R;
import com.kakao.adfit.common.inappbrowser.activity.IABActivity;
import com.kakao.adfit.device.AccessibilityHelper;
import com.kakao.adfit.device.AdFitLogger;
import com.kakao.adfit.device.IntentLauncher;

import kotlin.jvm.functions.Function1;

public final class AdInfoClickHandler extends ViewHandler implements View.OnClickListener {

    private final View view;

    private final String url;

    /**
     * Supplied by the caller, so handlers given the same instance share one cooldown.
     */
    private final ClickThrottle throttle;

    private final Function1 urlInterceptor;

    public AdInfoClickHandler(
            View view,
            String url,
            ClickThrottle throttle,
            Function1 urlInterceptor
    ) {
        this.view = view;
        this.url = url;
        this.throttle = throttle;
        this.urlInterceptor = urlInterceptor;

        view.setContentDescription(view.getResources().getString(R.string.adfit_ad_info_description));
        view.setClickable(true);
        view.setOnClickListener(this);
        view.setAccessibilityDelegate(AccessibilityHelper.Companion.clickableDelegate());
    }

    @Override
    public void onRelease() {
        // Only the listener and delegate are cleared; the content description and clickable flag
        // set in the constructor remain on the view.
        view.setOnClickListener(null);
        view.setAccessibilityDelegate(null);
    }

    @Override
    public void onClick(View v) {
        if (!isActive() || url == null) {
            return;
        }

        ClickThrottle throttle = this.throttle;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // With lastClick still 0, delta is the time since boot, so the first click passes once the
        // device has been up over 500 ms. Example: last accepted click at 10,000 ms; a click at
        // 10,300 gives 300 and is dropped, a click at 10,600 gives 600 and is accepted.
        long delta = elapsedRealtime - throttle.getLastClick();
        // Ignore clicks that follow the last accepted one within 500 ms.
        if (delta > 500L || delta < 0L) {
            // The time is stored before opening, so repeat taps are throttled even if opening is
            // slow or fails.
            throttle.setLastClick(elapsedRealtime);
            Context context = v.getContext();
            openUrl(context, url);
        }
    }

    private final void openUrl(Context ctx, String url) {
        // Short-circuits: if the launcher handles the URL, the interceptor is never called, and
        // the browser starts only when both decline.
        if (IntentLauncher.Companion.tryOpen(ctx, url) || (Boolean) urlInterceptor.invoke(url)) {
            return;
        }

        try {
            // Under Kotlin's default-argument convention, mask 4 leaves the third parameter at its
            // default; a launch failure is logged rather than thrown.
            ctx.startActivity(IABActivity.Companion.newIntent$default(IABActivity.Companion, ctx, url, null, 4, null));
        } catch (Exception e) {
            AdFitLogger.error("Failed to start IABActivity. [error = " + e + "]");
        }
    }
}
