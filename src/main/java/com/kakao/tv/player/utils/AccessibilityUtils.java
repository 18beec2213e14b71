package com.kakao.tv.player.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.kakao.tv.player.R;

/**
 * This is util class for accessibility
 */
public class AccessibilityUtils {

    /**
     * This method can help to get description string of accessibility on view.
     */
    public static String getAccessibilityButtonDescription(Context context, int content) {
        // Resolves the resource id to text first, then places it into the button message template
        // as its format argument.
        return context.getString(R.string.content_description_btn_message, context.getString(content));
    }

    /**
     * This method can help to get description string of accessibility on view.
     */
    public static String getAccessibilityButtonDescription(Context context, String content) {
        // Same template as the int overload, but the caller supplies text that is already
        // resolved.
        return context.getString(R.string.content_description_btn_message, content);
    }

    /**
     * This method can help to check if user enabled the accessibility and explore-by-touch on mobile setting.
     */
    public static boolean checkAccessibilityEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean accessibilityEnabled = am.isEnabled();
        boolean exploreByTouchEnabled = am.isTouchExplorationEnabled();
        // True only when both are on, so accessibility enabled without explore-by-touch still
        // returns false.
        return accessibilityEnabled && exploreByTouchEnabled;
    }
}
