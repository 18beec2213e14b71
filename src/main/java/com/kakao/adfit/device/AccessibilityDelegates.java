/*
 * Supplies two shared accessibility delegates that make clickable ad views announce as buttons
 * with a custom click hint, one for the ad and one for its info control. Each delegate changes
 * only nodes the platform already marked clickable, and the same instance serves every view it is
 * set on.
 */
package com.kakao.adfit.device;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.kakao.adfit.ads.R;

public final class AccessibilityDelegates {
    public static final AccessibilityDelegates INSTANCE = new AccessibilityDelegates();

    private static final View.AccessibilityDelegate adAClickDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // Non-clickable views keep their default node; the Button class name is what makes
            // screen readers call the view a button.
            if (info.isClickable()) {
                info.setClassName(Button.class.getName());
                // Action id 16 is ACTION_CLICK, so the click action gets the localized hint as its
                // label.
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16, host.getContext().getText(R.string.adfit_ad_click_hint)));
            }
        }
    };

    private static final View.AccessibilityDelegate adInfoClickDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (info.isClickable()) {
                info.setClassName(Button.class.getName());
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16, host.getContext().getText(R.string.adfit_ad_info_click_hint)));
            }
        }
    };

    private AccessibilityDelegates() {
    }

    public final View.AccessibilityDelegate getAdClickDelegate() {
        return adAClickDelegate;
    }

    public final View.AccessibilityDelegate getAdInfoClickDelegate() {
        return adInfoClickDelegate;
    }
}
