/*
 * Decides whether a URL about to load in a BrowserView is taken over by a registered scheme actor.
 * It creates or reuses the actor through SchemeManager and hands it the parsed request.
 */
package net.daum.mf.browser.scheme.impl;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.mf.browser.BrowserView;
import net.daum.mf.browser.scheme.SchemeActor;
import net.daum.mf.browser.scheme.SchemeActorRequest;
import net.daum.mf.browser.scheme.SchemeManager;

public final class SchemeRequestController {

    @Deprecated
    public boolean isUrlLoadingOverrided(Activity activity, BrowserView target, String url) {
        return isUrlLoadingOverridden(activity, target, url);
    }

    public static boolean isUrlLoadingOverridden(Activity activity, BrowserView target, String url) {

        boolean result = false;

        Uri uri = Uri.parse(url);

        String scheme = uri.getScheme();
        // Scheme lookup is an exact, case-sensitive string match against the registered names.
        if (!TextUtils.isEmpty(scheme) && SchemeManager.getInstance().isRegisteredScheme(scheme)) {
            SchemeActor actor = null;
            try {
                actor = SchemeManager.getInstance().createActor(scheme, target);
            } catch (InstantiationException e) {
                actor = null;
            } catch (IllegalAccessException e) {
                actor = null;
            }

            if (actor != null) {
                SchemeActorRequest req = new SchemeActorRequest(url);
                // Returns the actor's own answer; with no scheme, no registration or no actor, the
                // result stays false.
                result = actor.executeWithBrowserView(activity, target, req);
            }

        }

        return result;
    }

}
