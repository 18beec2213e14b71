/*
 * Builds the bottom tab bar view for each screen kind. Each constant's create inflates a layout
 * into a new FrameLayout or LinearLayout wrapper and sends every wired button's clicks to one
 * caller-supplied listener. It then tints the bar background, badge colors and the quick badge
 * from the theme color chosen in the session. The static white-theme flag set by the two-argument
 * lookup selects white layout variants and suppresses sub-bar tinting. Because that flag is shared
 * by all constants and outlives the call, set it through the lookup before calling create. Theme
 * colors come from matching the session's color key against the settings theme list, with defaults
 * used when nothing matches.
 */
package net.daum.android.cafe.widget.cafelayout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.EnumSet;

import net.daum.android.cafe.util.setting.SessionUtils;
import net.daum.android.cafe.util.setting.Setting;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.ThemeColor;

/**
 * The constants are the only instances, so the private helpers below are shared by every template
 * and keep their state, apart from the static flag, per constant.
 */
public enum TabBarTemplate {
    /**
     * Has no bar: create returns null, so callers must handle a missing view.
     */
    NONE {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return null;
        }
    },
    BASIC {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createBasic(context, listener, R.layout.tab_bar_basic);
        }
    },
    BASIC_TRANSPARENT {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createBasic(context, listener, R.layout.tab_bar_basic_transparent);
        }
    },
    CAFE_HOME_FOR_GUEST {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createCafeHomeForGuest(context, listener);
        }
    },
    CAFE_HOME_FOR_MEMBER {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createCafeHomeForMember(context, listener);
        }
    },
    ARTICLE_SHARE {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createArticleShare(context, listener);
        }
    },
    ARTICLE {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createArticle(context, listener);
        }
    },
    OPEN_SEARCH_ARTICLE {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createOpenSearchArticle(context, listener);
        }
    },
    ADD_FILE {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createAddFile(context, listener);
        }
    },
    COMMENT {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createComment(context, listener);
        }
    },
    NOTICE {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createNoticeEdit(context, listener);
        }
    },
    EDIT_BOOKMARK {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createBookmarkEdit(context, listener);
        }
    },
    EDIT_PHOTO {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createEditPhoto(context, listener);
        }
    },
    POPULAR_ARTICLE {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createPopularArticle(context, listener);
        }
    },
    /**
     * Builds the chat home bar through createChatRoom.
     */
    CHATTIHG_HOME {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createChatRoom(context, listener);
        }
    },
    TEMP_ARTICLE_WRITE_LIST {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createTempArticle(context, listener);
        }
    },
    APPLY_MEMBER_CAN_APPLY {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createApplyMemberCanApply(context, listener);
        }
    },
    APPLY_MEMBER_TERMINATED {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createApplyMemberTerminated(context, listener);
        }
    },
    APPLY_ADMIN_CAN_TERMINATION {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createApplyAdminCanTermination(context, listener);
        }
    },
    APPLY_ADMIN_TERMINATED {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createApplyAdminTerminated(context, listener);
        }
    },
    APPLY_WRITE {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createApplyWrite(context, listener);
        }
    },
    APPLY_MODIFY {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createApplyModify(context, listener);
        }
    },
    SAVED_ARTICLE {
        @Override
        public View create(Context context, View.OnClickListener listener) {
            return createSavedArticle(context, listener);
        }
    };

    /**
     * Each call inflates a fresh view hierarchy, so a returned bar is never shared between two
     * screens.
     */
    public abstract View create(Context context, View.OnClickListener listener);

    /**
     * A null or unmatched name yields NONE, so this method always returns a non-null constant.
     */
    public static TabBarTemplate getTemplateByName(String name) {
        if (name == null || name == "") {
            return NONE;
        }

        // Matching is exact and case-sensitive on the constant name, because no constant overrides
        // toString. For example, "ARTICLE" returns ARTICLE, but "article" falls through to NONE.
        for (TabBarTemplate tabBarTemplate : EnumSet.allOf(TabBarTemplate.class)) {
            if (tabBarTemplate.toString().equals(name)) {
                return tabBarTemplate;
            }
        }

        return NONE;
    }

    /**
     * Stores the flag before the lookup, so it also affects every later create on any constant,
     * including calls made after a one-argument lookup.
     */
    public static TabBarTemplate getTemplateByName(String name, boolean isWhiteTheme) {
        mIsWhiteTheme = isWhiteTheme;
        return getTemplateByName(name);
    }

    /**
     * Static and mutable: a single value shared by all constants, read by the layout choice and by
     * setSubTabBarBackGroundWithTheme.
     */
    private static boolean mIsWhiteTheme = false;

    /**
     * Returns a color resource id rather than a resolved color, unlike the two methods below. The
     * pure-white key and any key missing from the theme list both fall back to the red badge
     * resource.
     */
    @ColorRes
    private int getThemeBadgeColor(Context context) {
        String colorKey = SessionUtils.getUseThemeColor();

        if ("tabbar_pure_white".equals(colorKey)) {
            return R.color.tabbar_badge_red;
        }

        // The first theme whose background resource name equals the session key supplies the badge
        // color.
        for (ThemeColor themeColor : Setting.getThemeColorList(context)) {
            if (themeColor.getBgResource().equals(colorKey)) {
                return themeColor.getBadgeColor();
            }
        }

        return R.color.tabbar_badge_red;

    }

    /**
     * Returns a resolved color int through context.getColor, taken from the matching theme's
     * sample color. The theme default is used for the pure-white key or when no theme matches.
     */
    private int getThemeColor(Context context) {
        int defaultThemeColor = context.getColor(R.color.theme_color_default);

        String colorKey = SessionUtils.getUseThemeColor();

        if ("tabbar_pure_white".equals(colorKey)) {
            return defaultThemeColor;
        }

        for (ThemeColor themeColor : Setting.getThemeColorList(context)) {
            if (themeColor.getBgResource().equals(colorKey)) {
                return context.getColor(themeColor.getSampleColor());
            }
        }

        return defaultThemeColor;
    }

    /**
     * Works like getThemeColor but reads each theme's sub color, with the sub-color default as
     * fallback.
     */
    private int getThemeSubColor(Context context) {
        int defaultThemeSubColor = context.getColor(R.color.theme_sub_color_default);

        String colorKey = SessionUtils.getUseThemeColor();

        if ("tabbar_pure_white".equals(colorKey)) {
            return defaultThemeSubColor;
        }

        for (ThemeColor themeColor : Setting.getThemeColorList(context)) {
            if (themeColor.getBgResource().equals(colorKey)) {
                return context.getColor(themeColor.getSubColor());
            }
        }
        return defaultThemeSubColor;
    }

    private int changeResId;
    private String changeText;

    /**
     * Does nothing for a null root or for a layout without a quick button. The badge takes the
     * theme badge color, and its visibility follows the session's quick-badge flag.
     */
    private void setQuickTabBadge(Context context, View root) {
        if (root == null) {
            return;
        }

        TabMenuButton quickTabMenuBarButton = root.findViewById(R.id.tab_bar_button_quick);

        if (quickTabMenuBarButton == null) {
            return;
        }

        quickTabMenuBarButton.setBadgeColor(getThemeBadgeColor(context));
        quickTabMenuBarButton.setBadgeVisible(SessionUtils.isQuickBadgeOn());
    }

    /**
     * Each of the five buttons is optional, so layouts that contain only some of them are still
     * tinted without error.
     */
    private void setTabBarBadgeColorWithTheme(Context context, View root) {
        int badgeRes = getThemeBadgeColor(context);

        // change home badge color
        TabMenuButton home = root.findViewById(R.id.tab_bar_button_home);
        if (home != null) {
            home.setBadgeColor(badgeRes);
        }

        // change my home badge color
        TabMenuButton groups = root.findViewById(R.id.tab_bar_button_my_home);
        if (groups != null) {
            groups.setBadgeColor(badgeRes);
        }

        // change popular badge color
        TabMenuButton popular = root.findViewById(R.id.tab_bar_button_popular);
        if (popular != null) {
            popular.setBadgeColor(badgeRes);
        }

        // change my feed badge color
        TabMenuButton myFeed = root.findViewById(R.id.tab_bar_button_my_feed);
        if (myFeed != null) {
            myFeed.setBadgeColor(badgeRes);
        }

        // change my notice badge color
        TabMenuButton myNotice = root.findViewById(R.id.tab_bar_button_my_notice);
        if (myNotice != null) {
            myNotice.setBadgeColor(badgeRes);
        }
    }

    /**
     * Used by both BASIC and BASIC_TRANSPARENT. The layout must contain all five button ids,
     * because a missing one makes findViewById return null and the setOnClickListener call then
     * throws.
     */
    public View createBasic(Context context, View.OnClickListener listener, int res) {
        FrameLayout parent = new FrameLayout(context);
        // With a parent given, View.inflate attaches the layout and returns that parent. The
        // result is therefore the wrapper, and the later lookups search beneath it.
        View root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_button_home).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_button_my_home).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_button_popular).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_button_my_feed).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_button_my_notice).setOnClickListener(listener);

        // The transparent layout keeps its own background. Only the opaque layout is tinted with
        // the theme color, and both get themed badge colors.
        if(R.layout.tab_bar_basic_transparent != res) {
            setTabBarBackGroundWithTheme(context, root);
        }
        setTabBarBadgeColorWithTheme(context, root);

        return root;
    }

    /**
     * Each wrapper forwards its tap to the listener with the inner button view as argument. The
     * listener can therefore dispatch on the inner button id even though the tap landed on the
     * larger wrapper.
     */
    public View createCafeHomeForGuest(Context context, final View.OnClickListener listener) {
        // Declared final so the anonymous listeners can capture it. The inner button is looked up
        // at click time, not at build time.
        final View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_cafe_home_for_guest;
        } else {
            res = R.layout.tab_bar_cafe_home_for_guest_white;
        }

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_button_quick).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_button_search_wrapper).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(root.findViewById(R.id.tab_bar_button_search));
                    }
                });
        root.findViewById(R.id.tab_bar_button_sign_up_wrapper).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(root.findViewById(R.id.tab_bar_button_sign_up));
                    }
                });
        root.findViewById(R.id.tab_bar_button_refresh_wrapper).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(root.findViewById(R.id.tab_bar_button_refresh));
                    }
                });

        // The sub-bar tint is skipped under the white theme. The quick badge is set either way.
        setSubTabBarBackGroundWithTheme(context, root);
        setQuickTabBadge(context, root);

        return root;
    }

    /**
     * Same wiring as the guest bar, except that a write wrapper replaces the sign-up wrapper.
     */
    public View createCafeHomeForMember(Context context, final View.OnClickListener listener) {
        final View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_cafe_home_for_member;
        } else {
            res = R.layout.tab_bar_cafe_home_for_member_white;
        }

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_button_quick).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_button_search_wrapper).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(root.findViewById(R.id.tab_bar_button_search));
                    }
                });
        root.findViewById(R.id.tab_bar_button_write_wrapper).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(root.findViewById(R.id.tab_bar_button_write));
                    }
                });
        root.findViewById(R.id.tab_bar_button_refresh_wrapper).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(root.findViewById(R.id.tab_bar_button_refresh));
                    }
                });

        setSubTabBarBackGroundWithTheme(context, root);
        setQuickTabBadge(context, root);

        return root;
    }

    /**
     * Buttons are wired directly, without wrappers. After the sub-bar tint, the themed badge
     * colors, the quick badge and the comment-count style are applied in turn.
     */
    public View createArticle(Context context, View.OnClickListener listener) {
        View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_article;
        } else {
            res = R.layout.tab_bar_article_white;
        }

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_button_quick).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_article_button_write_comment).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_article_button_comment).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_article_button_copy_url).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_article_button_more).setOnClickListener(listener);

        setSubTabBarBackGroundWithTheme(context, root);

        setTabBarBadgeColorWithTheme(context, root);
        setQuickTabBadge(context, root);
        setTabBarTextCommentCountColor(context, root);

        return root;
    }

    /**
     * Same as createArticle, except that a share button takes the place of the copy-URL button.
     */
    public View createArticleShare(Context context, View.OnClickListener listener) {
        View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_article_share;
        } else {
            res = R.layout.tab_bar_article_share_white;
        }

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_button_quick).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_article_button_write_comment).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_article_button_comment).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_article_button_share).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_article_button_more).setOnClickListener(listener);

        setSubTabBarBackGroundWithTheme(context, root);

        setTabBarBadgeColorWithTheme(context, root);
        setQuickTabBadge(context, root);
        setTabBarTextCommentCountColor(context, root);

        return root;
    }

    /**
     * Uses a LinearLayout wrapper and the main theme color. Unlike the sub-bar tint, that color is
     * applied even when the white-theme flag is set.
     */
    public View createOpenSearchArticle(Context context, View.OnClickListener listener) {
        View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_open_search_article;
        } else {
            res = R.layout.tab_bar_open_search_article_white;
        }

        LinearLayout parent = new LinearLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_open_search_article_btn_visit_cafe)
            .setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_open_search_article_btn_share)
            .setOnClickListener(listener);

        setTabBarBackGroundWithTheme(context, root);

        return root;
    }

    /**
     * Wires the quick, write, go-to-article, reverse-list and refresh buttons. The bar gets the
     * sub-bar tint and the quick badge but no badge recoloring.
     */
    public View createComment(Context context, View.OnClickListener listener) {
        View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_comment;
        } else {
            res = R.layout.tab_bar_comment_white;
        }
        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_button_quick).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_comment_button_write_comment).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_comment_button_go_article).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_comment_button_reverse_list).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_comment_button_refresh).setOnClickListener(listener);

        setSubTabBarBackGroundWithTheme(context, root);
        setQuickTabBadge(context, root);

        return root;

    }

    /**
     * The select-all and delete ids carry the temp-write screen's prefix, and the white and
     * regular layouts must both define them.
     */
    public View createTempArticle(Context context, View.OnClickListener listener) {
        View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_temp_article;
        } else {
            res = R.layout.tab_bar_temp_article_white;
        }

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.activity_temp_write_text_select_all).setOnClickListener(listener);
        root.findViewById(R.id.activity_temp_write_text_delete).setOnClickListener(listener);

        setSubTabBarBackGroundWithTheme(context, root);

        return root;
    }

    /**
     * Only the show-image button is wired, and only the sub-bar tint is applied.
     */
    public View createAddFile(Context context, View.OnClickListener listener) {
        View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_add_file;
        } else {
            res = R.layout.tab_bar_add_file_white;
        }

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_button_show_image).setOnClickListener(listener);

        setSubTabBarBackGroundWithTheme(context, root);

        return root;
    }

    /**
     * A saved article's bar: open the original article, or send the article by e-mail.
     */
    public View createSavedArticle(Context context, View.OnClickListener listener) {
        FrameLayout parent = new FrameLayout(context);
        View root = View.inflate(context, R.layout.tab_bar_saved_article, parent);
        root.findViewById(R.id.tab_bar_saved_article_button_go_original).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_saved_article_button_send_mail).setOnClickListener(listener);

        // No white variant exists here, so the main theme background is applied regardless of the
        // white-theme flag.
        setTabBarBackGroundWithTheme(context, root);

        return root;
    }

    /**
     * Always uses the same layout, whatever the white-theme flag says, and is tinted with the main
     * theme color.
     */
    public View createNoticeEdit(Context context, View.OnClickListener listener) {
        View root;
        int res;

        res = R.layout.tab_bar_notice_edit;

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_button_select_all).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_button_delete).setOnClickListener(listener);

        setTabBarBackGroundWithTheme(context, root);

        return root;
    }

    /**
     * Gets no theme tint, so the layout's own background is kept.
     */
    public View createBookmarkEdit(Context context, View.OnClickListener listener) {
        View root;
        int res;

        res = R.layout.tab_bar_bookmark_edit;

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_button_cleaning).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_button_release).setOnClickListener(listener);

        return root;
    }

    /**
     * Wires the filter, rotate and crop buttons, with no theme tint.
     */
    public View createEditPhoto(Context context, View.OnClickListener listener) {
        View root;
        int res;

        res = R.layout.tab_bar_edit_photo;

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, res, parent);
        root.findViewById(R.id.tab_bar_edit_photo_btn_filter).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_edit_photo_btn_rotate).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_edit_photo_btn_crop).setOnClickListener(listener);

        return root;
    }

    /**
     * Only the share view is wired, inside a LinearLayout wrapper, with the main theme background.
     */
    public View createPopularArticle(Context context, View.OnClickListener listener) {
        View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_popular_article;
        } else {
            res = R.layout.tab_bar_popular_article_white;
        }

        LinearLayout parent = new LinearLayout(context);
        root = View.inflate(context, res, parent);

        root.findViewById(R.id.tab_bar_popular_article_view_share).setOnClickListener(listener);

        setTabBarBackGroundWithTheme(context, root);

        return root;
    }

    /**
     * Only the make-chat button is wired, with the main theme background.
     */
    public View createChatRoom(Context context, View.OnClickListener listener) {
        View root;
        int res;

        if (!mIsWhiteTheme) {
            res = R.layout.tab_bar_chat_home;
        } else {
            res = R.layout.tab_bar_chat_home_white;
        }

        LinearLayout parent = new LinearLayout(context);
        root = View.inflate(context, res, parent);

        root.findViewById(R.id.chat_home_chatting_make).setOnClickListener(listener);

        setTabBarBackGroundWithTheme(context, root);

        return root;

    }

    /**
     * Only the start button is wired, and the bar is untinted.
     */
    public View createApplyMemberCanApply(Context context, View.OnClickListener listener) {
        View root;
        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, R.layout.tab_bar_apply_list_member_can_apply, parent);
        root.findViewById(R.id.tab_bar_apply_start).setOnClickListener(listener);

        return root;
    }

    /**
     * The listener is not used, because no button in this bar is wired.
     */
    public View createApplyMemberTerminated(Context context, View.OnClickListener listener) {
        View root;
        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, R.layout.tab_bar_apply_list_member_termination, parent);

        return root;
    }

    /**
     * Only the termination button is wired.
     */
    public View createApplyAdminCanTermination(Context context, View.OnClickListener listener) {
        View root;
        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, R.layout.tab_bar_apply_admin_can_termination, parent);
        root.findViewById(R.id.tab_bar_apply_termination).setOnClickListener(listener);

        return root;
    }

    /**
     * Like the member-terminated bar, this wires no button and ignores the listener.
     */
    public View createApplyAdminTerminated(Context context, View.OnClickListener listener) {
        View root;
        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, R.layout.tab_bar_apply_admin_terminated, parent);

        return root;
    }

    /**
     * Only the complete button is wired.
     */
    public View createApplyWrite(Context context, View.OnClickListener listener) {
        View root;

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, R.layout.tab_bar_apply_write, parent);
        root.findViewById(R.id.tab_bar_apply_complete).setOnClickListener(listener);

        return root;
    }

    /**
     * Wires the modify and delete buttons.
     */
    public View createApplyModify(Context context, View.OnClickListener listener) {
        View root;

        FrameLayout parent = new FrameLayout(context);
        root = View.inflate(context, R.layout.tab_bar_apply_modify, parent);
        root.findViewById(R.id.tab_bar_apply_modify).setOnClickListener(listener);
        root.findViewById(R.id.tab_bar_apply_delete).setOnClickListener(listener);

        return root;
    }

    /**
     * Under the white theme the layout keeps its own background. Otherwise the tint is applied
     * only when the session uses a theme color, and then the layout must contain
     * tab_bar_wrap_layout, because a null lookup would throw on setBackgroundColor.
     */
    public void setSubTabBarBackGroundWithTheme(Context context, View root) {
        if (mIsWhiteTheme) {
            return;
        }

        if (SessionUtils.isUseThemeColor()) {
            int subThemeColor = getThemeSubColor(context);

            View wrap = root.findViewById(R.id.tab_bar_wrap_layout);
            wrap.setBackgroundColor(subThemeColor);
        }
    }

    /**
     * Not gated by the white-theme flag: only the session's theme-color setting decides. The same
     * tab_bar_wrap_layout requirement holds.
     */
    public void setTabBarBackGroundWithTheme(Context context, View root) {

        if (SessionUtils.isUseThemeColor()) {
            int themeColor = getThemeColor(context);

            View wrap = root.findViewById(R.id.tab_bar_wrap_layout);
            wrap.setBackgroundColor(themeColor);
        }
    }

    /**
     * Layouts without a comment-count text are skipped. With a theme color the count uses the
     * themed drawable and text color; otherwise it gets the red drawable with white text.
     */
    public void setTabBarTextCommentCountColor(Context context, View root) {
        TextView textCommentCount = root.findViewById(R.id.tab_bar_article_text_comment_count);
        if (textCommentCount == null) {
            return;
        }
        if (SessionUtils.isUseThemeColor()) {
            textCommentCount
                .setBackground(ContextCompat.getDrawable(context, R.drawable.tabbar_text_comment_count));
            textCommentCount.setTextColor(
                context.getColor(R.color.text_comment_count));
        } else {
            textCommentCount.setBackground(
                ContextCompat.getDrawable(context, R.drawable.tabbar_text_comment_count_red));
            textCommentCount.setTextColor(context.getColor(R.color.text_white));
        }
    }

}
