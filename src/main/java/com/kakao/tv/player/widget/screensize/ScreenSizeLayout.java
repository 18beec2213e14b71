/*
 * Abstract LinearLayout base for player overlays that switch between mini, normal and full screen
 * layouts. The full constructors store the player settings, the screen mode and the scale and
 * close-button flags. They then call the subclass's init(), followed by showScreenMode(), which
 * picks the matching screen-size callback. contentDescriptionFunc lets subclasses turn string
 * resource ids into accessibility descriptions.
 */
package com.kakao.tv.player.widget.screensize;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import android.widget.LinearLayout;

import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.Function;
import com.kakao.tv.player.listener.OnScreenSizeListener;
import com.kakao.tv.player.utils.AccessibilityUtils;
import com.kakao.tv.player.utils.PlayerLog;
import com.kakao.tv.player.view.player.PlayerSettings;

public abstract class ScreenSizeLayout extends LinearLayout implements OnScreenSizeListener {
    protected PlayerSettings playerSettings;
    protected KakaoTVEnums.ScreenMode screenMode;
    protected boolean isNonScaleOption = false;
    protected boolean hideCloseButton = false;

    /**
     * Leaves playerSettings and screenMode null and does not call showScreenMode(); screenMode
     * must be set before that call, since it calls equals on it.
     */
    public ScreenSizeLayout(Context context) {
        super(context);
        init();
    }

    public ScreenSizeLayout(@NonNull Context context, @NonNull PlayerSettings playerSettings, @NonNull KakaoTVEnums.ScreenMode screenMode, @NonNull boolean isNonScaleOption) {
        super(context);
        this.playerSettings = playerSettings;
        this.screenMode = screenMode;
        this.hideCloseButton = playerSettings.isHideCloseButton();
        this.isNonScaleOption = isNonScaleOption;
        // init() runs before showScreenMode(), so whatever the subclass builds in init() already
        // exists when the mode callback runs.
        init();
        showScreenMode();
    }

    public ScreenSizeLayout(@NonNull Context context, @NonNull PlayerSettings playerSettings, @NonNull KakaoTVEnums.ScreenMode screenMode, @NonNull boolean isNonScaleOption, boolean hideCloseButton) {
        super(context);
        this.playerSettings = playerSettings;
        this.screenMode = screenMode;
        this.isNonScaleOption = isNonScaleOption;
        // The close button is hidden if either the settings or this argument asks for it.
        this.hideCloseButton = playerSettings.isHideCloseButton() || hideCloseButton;
        init();
        showScreenMode();
    }

    protected abstract void init();

    protected void showScreenMode() {
        if (screenMode.equals(KakaoTVEnums.ScreenMode.MINI)) {
            // Mini mode doubles the view's scale on both axes unless the non-scale option is set;
            // minimalize() runs either way.
            if (!isNonScaleOption) {
                ViewCompat.setScaleX(this, 2f);
                ViewCompat.setScaleY(this, 2f);
            }

            minimalize();
        } else if (screenMode.equals(KakaoTVEnums.ScreenMode.NORMAL)) {
            normalize();
        } else if (screenMode.equals(KakaoTVEnums.ScreenMode.FULL)) {
            fullScreen();
        }
    }

    protected Function<Integer, String> contentDescriptionFunc = new Function<Integer, String>() {
        @Override
        public String callback(Integer stringResId) {
            // An id of zero or less, or any exception during lookup, yields an empty string.
            if (stringResId <=0) return "";

            try {
                return AccessibilityUtils.getAccessibilityButtonDescription(getContext(), stringResId);
            } catch (Exception e) { PlayerLog.e(e); }

            return "";
        }
    };
}
