package net.daum.android.cafe.util;

import android.content.Context;
import android.content.res.Resources;

import net.daum.android.cafe.util.setting.DataStoreManager;

/**
 * Remembers which one-time guides, tips and "new" marks the user has already seen or closed.
 * The flags are device-wide (DataStoreManager) and once set stay set. GuideManager_ binds the
 * context; {@link #getInstance()} gives one without a context for the flag checks only.
 */
public class GuideManager {
    private static final String KEY_FIRST_GUIDE_CLOSED = "guide_first_guide_closed";
    private static final String KEY_LOGIN_CLOSED = "guide_login_closed";
    private static final String KEY_ARTICLE_GUIDE_SHOWED = "guide_article_guide_showed";
    private static final String KEY_CAFE_HOME_WRITE_GUIDE_SHOWED = "guide_cafe_home_write_guide_showed";
    private static final String KEY_APP_HOME_POPULAR_TAB_SHOWED = "guide_app_home_popular_tab_showed";
    private static final String KEY_MY_PROFILE_ARTICLE_CLOSED = "guide_my_profile_article_closed";
    private static final String KEY_STICKER_GUIDE_COMMENT_FORM_CLOSED = "guide_sticker_comment_form_closed";
    private static final String KEY_STICKER_GUIDE_COMMENT_BUTTON_CLOSED = "guide_sticker_comment_button_closed";
    private static final String KEY_SETTING_NEW_ICON_CLOSED_PREFIX = "guide_setting_new_icon_closed_";

    /** Set by GuideManager_ on bind and rebind; null for {@link #getInstance()}. */
    protected Context context;

    protected GuideManager() {
    }

    public static GuideManager getInstance(Context context) {
        return GuideManager_.getInstance_(context);
    }

    /** An unbound instance: the flag checks and marks work, nothing else needs a context. */
    public static GuideManager getInstance() {
        return new GuideManager();
    }

    /** Called by the owners once their views are bound; the guides need no view setup. */
    public void afterSetContentView() {
    }

    public boolean isFirstGuideClosed() {
        return DataStoreManager.getBooleanSync(KEY_FIRST_GUIDE_CLOSED, false);
    }

    public void firstGuideClosed() {
        DataStoreManager.putSync(KEY_FIRST_GUIDE_CLOSED, true);
    }

    public boolean isLoginClosed() {
        return DataStoreManager.getBooleanSync(KEY_LOGIN_CLOSED, false);
    }

    public void loginClosed() {
        DataStoreManager.putSync(KEY_LOGIN_CLOSED, true);
    }

    public boolean isArticleGuideShowed() {
        return DataStoreManager.getBooleanSync(KEY_ARTICLE_GUIDE_SHOWED, false);
    }

    public void articleGuideShowed() {
        DataStoreManager.putSync(KEY_ARTICLE_GUIDE_SHOWED, true);
    }

    public boolean isCafeHomeWriteGuideShowed() {
        return DataStoreManager.getBooleanSync(KEY_CAFE_HOME_WRITE_GUIDE_SHOWED, false);
    }

    public void cafeHomeWriteGuideShowed() {
        DataStoreManager.putSync(KEY_CAFE_HOME_WRITE_GUIDE_SHOWED, true);
    }

    public boolean isAppHomePopularTabShowed() {
        return DataStoreManager.getBooleanSync(KEY_APP_HOME_POPULAR_TAB_SHOWED, false);
    }

    public boolean isMyProfileArticleClosed() {
        return DataStoreManager.getBooleanSync(KEY_MY_PROFILE_ARTICLE_CLOSED, false);
    }

    public void stickerGuideForCommentFormClosed() {
        DataStoreManager.putSync(KEY_STICKER_GUIDE_COMMENT_FORM_CLOSED, true);
    }

    public void stickerGuideForCommentButtonClosed() {
        DataStoreManager.putSync(KEY_STICKER_GUIDE_COMMENT_BUTTON_CLOSED, true);
    }

    /**
     * Marks the "new" mark of the setting row {@code viewId} as closed. The row is keyed by its
     * resource entry name when a context is bound (ids are not stable across builds).
     */
    public void settingNewIconClosed(int viewId) {
        String name = String.valueOf(viewId);
        if (context != null) {
            try {
                name = context.getResources().getResourceEntryName(viewId);
            } catch (Resources.NotFoundException ignored) {
                // keep the numeric id
            }
        }
        DataStoreManager.putSync(KEY_SETTING_NEW_ICON_CLOSED_PREFIX + name, true);
    }
}
