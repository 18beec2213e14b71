/*
 * Builds the views for the buttons of a navigation bar, one kind of button per enum constant. Each
 * constant's create method picks one of the shared factory helpers (text, image, badge or progress
 * button), passes fixed sizes and resources, and then stamps its own view id through setId. The
 * helpers read SessionUtils.isUseThemeColor() at the moment of creation to choose transparent text
 * styling, themed icons and progress colors. No state is kept between calls, so a view already
 * created keeps the look chosen when it was built.
 */
package net.daum.android.cafe.widget.cafelayout;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SessionUtils;

import net.daum.android.cafe.R;

/**
 * Constants are resolved by view id rather than by identity once the view exists, and several
 * share one id: the three BACK constants, all eight CLOSE-style constants (including EXIT_TEXT),
 * EDIT with EDIT_IMG, FINISH with FINISH_IMG, and SELECT with FAVORITE. Code that looks a button
 * up by id cannot tell these apart.
 */
public enum NavigationBarButton {
    ATTACH {
        @Override
        public View create(Context context) {
            // Apply-style text buttons are 43.33 by 31.33 dp here; when the theme color is on,
            // createApplyTextButton swaps the rounded apply background for the transparent one.
            return setId(R.id.navigation_button_attach, createApplyTextButton(context, 43.33f, 31.33f, R.string.NavigationBar_string_button_attach));
        }
    },
    BACK {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_back, createImageButton(context, R.drawable.navibar_btn_back, R.string.NavigationBar_string_button_back));
        }
    },
    BACK_IGNORE_THEME {
        @Override
        public View create(Context context) {
            // Passing false skips setThemeDrawableResId, so the plain back icon is kept even while
            // the theme color is on.
            return setId(R.id.navigation_button_back, createImageButton(context, R.drawable.navibar_btn_back, R.string.NavigationBar_string_button_back, false));
        }
    },
    BACK_TRANSPARENT {
        @Override
        public View create(Context context) {
            // The themed icon is passed in directly; setThemeDrawableResId has no case for it, so
            // the same icon is used whether or not the theme color is on.
            return setId(R.id.navigation_button_back, createImageButton(context, R.drawable.navibar_btn_back_theme, R.string.NavigationBar_string_button_back));
        }
    },
    BACKUP {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_backup, createBasicTextButton(context, 69.33f, 31.33f, R.string.NavigationBar_string_button_backup));
        }
    },
    CANCEL {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_cancel, createImageButton(context, R.drawable.navibar_btn_close, R.string.NavigationBar_string_button_close));
        }
    },
    CANCEL_IGNORE_THEME {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_cancel, createImageButton(context, R.drawable.navibar_btn_close, R.string.NavigationBar_string_button_close, false));
        }
    },
    CANCEL_THEME {
        @Override
        public View create(Context context) {
            // Themed close icon with replacement turned off, so this button shows the themed icon
            // in every mode.
            return setId(R.id.navigation_button_cancel, createImageButton(context, R.drawable.navibar_btn_close_theme, R.string.NavigationBar_string_button_close, false));
        }
    },
    CLOSE {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_close, createImageButton(context, R.drawable.navibar_btn_close, R.string.NavigationBar_string_button_close));
        }
    },
    CLOSE_IGNORE_THEME {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_close, createImageButton(context, R.drawable.navibar_btn_close, R.string.NavigationBar_string_button_close, false));
        }
    },
    CLOSE_THEME {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_close, createImageButton(context, R.drawable.navibar_btn_close_theme, R.string.NavigationBar_string_button_close, false));
        }
    },
    CLOSE_LARGE {
        @Override
        public View create(Context context) {
            // The fourth argument is an int, so it selects the margin overload:
            // UIUtil.getPx(27.33f) becomes the right margin and theme replacement stays on, though
            // this drawable has no entry in the theme switch.
            return setId(R.id.navigation_button_close, createImageButton(context, R.drawable.comm_btn_close_normal, R.string.NavigationBar_string_button_close, UIUtil.getPx(27.33f)));
        }
    },
    CLOSE_CHAT_PROFILE {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_close, createImageButton(context, R.drawable.profile_btn_close_normal, R.string.NavigationBar_string_button_close, UIUtil.getPx(27.33f)));
        }
    },
    CLOSE_TEXT {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_close, createBasicTextButton(context, 43.33f, 31.33f, R.string.NavigationBar_string_button_close));
        }
    },
    EXIT_TEXT {
        @Override
        public View create(Context context) {
            // Wider than CLOSE_TEXT (53.33 dp against 43.33 dp) but shares the close id, so it is
            // handled like any close button.
            return setId(R.id.navigation_button_close, createBasicTextButton(context, 53.33f, 31.33f, R.string.NavigationBar_string_button_exit));
        }
    },
    CLOSE_TEXT_TRANSPARENT {
        @Override
        public View create(Context context) {
            // Always the transparent style with gray text, independent of the theme setting.
            return setId(R.id.navigation_button_close, createTransparentTextButton(context, 43.33f, 31.33f, R.string.NavigationBar_string_button_close));
        }
    },
    GO_CAFE {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_go_cafe, createApplyTextButton(context, 69.33f, 31.33f, R.string.NavigationBar_string_button_go_cafe));
        }
    },
    CONFIRM {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_confirm, createImageButton(context, R.drawable.navibar_btn_confirm, R.string.NavigationBar_string_button_confirm));
        }
    },
    CONFIRM_IGNORE_THEME {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_confirm, createImageButton(context, R.drawable.navibar_btn_confirm, R.string.NavigationBar_string_button_confirm, false));
        }
    },
    EDIT {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_edit, createApplyTextButton(context, 43.33f, 31.33f, R.string.NavigationBar_string_button_edit));
        }
    },
    EDIT_IMG {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_edit, createImageButton(context, R.drawable.notice_edit_button, R.string.NavigationBar_string_button_edit));
        }
    },
    FINISH {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_finish, createApplyTextButton(context, 43.33f, 31.33f, R.string.NavigationBar_string_button_finish));
        }
    },
    FINISH_IMG {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_finish, createImageButton(context, R.drawable.navibar_btn_confirm, R.string.NavigationBar_string_button_confirm));
        }
    },
    MAKE {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_make, createImageButton(context, R.drawable.navibar_btn_make, R.string.NavigationBar_string_button_make));
        }
    },
    MENU_TRANSPARENT {
        @Override
        public View create(Context context) {
            // Uses the themed cafe-menu icon directly; with replacement on it passes through
            // setThemeDrawableResId unchanged.
            return setId(R.id.navigation_button_menu, createImageButton(context, R.drawable.navibar_btn_cafemenu_theme, R.string.NavigationBar_string_button_menu));
        }
    },
    MENU {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_menu, createImageButton(context, R.drawable.navibar_btn_menu, R.string.NavigationBar_string_button_menu));
        }
    },
    MENU_IGNORE_THEME {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_menu, createImageButton(context, R.drawable.navibar_btn_menu, R.string.NavigationBar_string_button_menu, false));
        }
    },
    MORE {
        @Override
        public View create(Context context) {
            // Replacement is off, so this icon is never swapped for the themed more icon, even
            // though the theme switch lists it.
            return setId(R.id.navigation_button_more, createImageButton(context, R.drawable.navibar_btn_more, R.string.NavigationBar_string_button_more, false));
        }
    },
    REFRESH {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_refresh, createImageButton(context, R.drawable.navibar_btn_refresh, R.string.NavigationBar_string_button_refresh));
        }
    },
    REFRESH_IGNORE_THEME {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_refresh, createImageButton(context, R.drawable.navibar_btn_refresh, R.string.NavigationBar_string_button_refresh, false));
        }
    },
    SHARE_TEXT_TRANSPARENT {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_share, createTransparentTextButton(context, 43.33f, 31.33f, R.string.NavigationBar_string_button_share));
        }
    },
    SAVE_TEXT_TRANSPARENT {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_save, createTransparentTextButton(context, 43.33f, 31.33f, R.string.NavigationBar_string_button_save));
        }
    },
    SAVE_THEME {
        @Override
        public View create(Context context) {
            // Explicit progress color and replacement off, so both the white icon and the
            // white_night indicator are fixed regardless of the theme setting.
            return setId(R.id.navigation_button_save, createProgressableButton(context, R.drawable.btn_top_save_white, R.string.NavigationBar_string_button_save, R.color.white_night, false));
        }
    },
    COMMENT_SEARCH {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_comment_search, createImageButton(context, R.drawable.navibar_btn_comment_search, R.string.NavigationBar_string_button_comment_search));
        }
    },
    OPEN_SEARCH {
        @Override
        public View create(Context context) {
            // A badge-capable point button instead of a plain image, with the theme swap on; the
            // badge starts hidden.
            return setId(R.id.navigation_button_search, createPointButton(context, R.drawable.navibar_btn_search, R.string.NavigationBar_string_button_search, true));
        }
    },
    SEARCH {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_search, createImageButton(context, R.drawable.navibar_btn_search, R.string.NavigationBar_string_button_search));
        }
    },
    SUBMIT {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_submit, createBasicTextButton(context, 43.33f, 31.33f, R.string.NavigationBar_string_button_submit));
        }
    },
    INFO {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_info, createImageButton(context, R.drawable.chat_btn_chat_info, R.string.NavigationBar_string_button_info));
        }
    },
    ADD {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_add, createImageButton(context, R.drawable.navibar_btn_add, R.string.NavigationBar_string_button_add));
        }
    },
    REMOVE {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_remove, createImageButton(context, R.drawable.navibar_btn_remove, R.string.NavigationBar_string_button_remove));
        }
    },
    REMOVE_IGNORE_THEME {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_remove, createImageButton(context, R.drawable.navibar_btn_remove, R.string.NavigationBar_string_button_remove, false));
        }
    },
    SELECT {
        @Override
        public View create(Context context) {
            // Square 34 by 34 dp text button, unlike the 31.33 dp height used by the other text
            // buttons.
            return setId(R.id.navigation_button_select, createBasicTextButton(context, 34f, 34f, R.string.NavigationBar_string_button_select));
        }
    },
    FAVORITE {
        @Override
        public View create(Context context) {
            // Add icon with the bookmark description under the select id; under the theme color
            // the icon becomes navibar_btn_add_w.
            return setId(R.id.navigation_button_select, createImageButton(context, R.drawable.navibar_btn_add, R.string.NavigationBar_string_button_bookmark));
        }
    },
    BOOKMARK {
        @Override
        public View create(Context context) {
            // The three-argument overload derives the progress color and the icon swap from the
            // current theme setting.
            return setId(R.id.navigation_button_bookmark, createProgressableButton(context, R.drawable.navibar_btn_bookmark, R.string.NavigationBar_string_button_bookmark));
        }
    },
    ARTICLE_NOTICE {
        @Override
        public View create(Context context) {
            return setId(R.id.navigation_button_article_notice, createImageButton(context, R.drawable.navibar_btn_article_notice, R.string.NavigationBar_string_button_search));
        }
    };

    /**
     * Each call builds and returns a new, unattached view; the caller owns adding it to a parent.
     */
    public abstract View create(Context context);

    /**
     * Shared builder for every text button; width and height are in dp and are converted to pixels
     * against the current display density.
     */
    private TextView createTextButton(Context context, float width, float height, int bgResId, int textResId, int colorResId) {
        Resources res = context.getResources();
        // The cast truncates rather than rounds: 43.33 dp at density 3.0 gives 129.99 and becomes
        // 129 px.
        int buttonWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, res.getDisplayMetrics());
        int buttonHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, res.getDisplayMetrics());
        // The same dimension is applied on both sides, so the button's horizontal footprint is its
        // width plus twice this margin.
        int buttonMargin = res.getDimensionPixelOffset(R.dimen.navigation_bar_text_button_margin);
        // RelativeLayout params, so the view is meant for a RelativeLayout parent; another parent
        // type would replace or reject them.
        LayoutParams layoutParams = new LayoutParams(buttonWidth, buttonHeight);
        layoutParams.rightMargin = buttonMargin;
        layoutParams.leftMargin = buttonMargin;
        TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(bgResId);
        textView.setGravity(Gravity.CENTER);
        textView.setText(res.getString(textResId));
        // colorResId is a color resource id, resolved to a color value here.
        textView.setTextColor(res.getColor(colorResId));
        // Fixed at 14 in scaled pixels, so it follows the user's font-size setting while the
        // button box, given in dp, does not grow with it.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        // The visible label doubles as the accessibility description.
        textView.setContentDescription(res.getString(textResId));
        return textView;
    }

    /**
     * Theme on yields the transparent gray style; theme off yields the rounded apply background
     * and its text color.
     */
    public TextView createApplyTextButton(Context context, float width, float height, int textResId) {
        if (SessionUtils.isUseThemeColor()) {
            return createTransparentTextButton(context, width, height, textResId);
        } else {
            return createTextButton(context, width, height, R.drawable.rounded_btn_apply, textResId, R.color.navigation_bar_apply_text_button_color);
        }
    }

    /**
     * Always builds the night apply style; the theme setting is not consulted.
     */
    public TextView createApplyTextButtonNight(Context context, float width, float height, int textResId) {
        return createTextButton(context, width, height, R.drawable.rounded_btn_apply_night, textResId, R.color.navigation_bar_apply_text_button_color_night);
    }

    /**
     * Same theme rule as the apply button, but uses the basic background and text color when the
     * theme is off.
     */
    public TextView createBasicTextButton(Context context, float width, float height, int textResId) {
        if (SessionUtils.isUseThemeColor()) {
            return createTransparentTextButton(context, width, height, textResId);
        } else {
            return createTextButton(context, width, height, R.drawable.rounded_btn_basic, textResId, R.color.navigation_bar_basic_text_button_color);
        }
    }

    /**
     * Always builds the night basic style, without checking the theme setting.
     */
    public TextView createBasicTextButtonNight(Context context, float width, float height, int textResId) {
        return createTextButton(context, width, height, R.drawable.rounded_btn_basic_night, textResId, R.color.navigation_bar_basic_text_button_color_night);
    }

    public TextView createTransparentTextButton(Context context, float width, float height, int textResId) {
        return createTextButton(context, width, height, R.drawable.rounded_btn_transparent, textResId, R.color.gray_97);
    }

    /**
     * Defaults to no right margin and theme replacement on.
     */
    public View createImageButton(Context context, int imageResId, int descResId) {
        return createImageButton(context, imageResId, descResId, 0);
    }

    /**
     * Defaults only the margin to 0; the caller chooses whether the icon may be swapped.
     */
    public View createImageButton(Context context, int imageResId, int descResId, boolean isReplaceImage) {
        return createImageButton(context, imageResId, descResId, 0, isReplaceImage);
    }

    /**
     * Defaults theme replacement to on; margin is in pixels as given.
     */
    public View createImageButton(Context context, int imageResId, int descResId, int margin) {
        return createImageButton(context, imageResId, descResId, margin, true);
    }

    /**
     * Full image-button builder that the three overloads above delegate to.
     */
    public View createImageButton(Context context, int imageResId, int descResId, int margin, boolean isReplaceImage) {
        Resources res = context.getResources();
        // Replacement is decided once here; with isReplaceImage false the theme setting has no
        // effect on the icon.
        int buttonImageId = isReplaceImage ? setThemeDrawableResId(imageResId) : imageResId;
        int buttonSize = res.getDimensionPixelOffset(R.dimen.navigation_bar_button_size);
        // Square button sized from the shared navigation bar dimension; only the right margin is
        // set.
        LayoutParams layoutParams = new LayoutParams(buttonSize, buttonSize);
        layoutParams.rightMargin = margin;
        ImageView imageView = new ImageView(context);
        // Placeholder id; every constant's create passes the view through setId, which overwrites
        // it.
        imageView.setId(R.id.navigation_image_button);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(buttonImageId);
        // CENTER draws the icon at its own size without scaling, clipping it if it is larger than
        // the button.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setContentDescription(res.getString(descResId));
        return imageView;
    }

    /**
     * Like createImageButton, but builds a TabMenuButton so a badge can be shown later; no margin
     * parameter and no scale type is set.
     */
    public View createPointButton(Context context, int imageResId, int descResId, boolean isReplaceImage) {
        Resources res = context.getResources();
        int buttonImageId = isReplaceImage ? setThemeDrawableResId(imageResId) : imageResId;
        int buttonSize = res.getDimensionPixelOffset(R.dimen.navigation_bar_button_size);
        LayoutParams layoutParams = new LayoutParams(buttonSize, buttonSize);
        layoutParams.rightMargin = 0;
        TabMenuButton imageView = new TabMenuButton(context);
        // getProgressIndicatorColor returns a color resource id, white under the theme color and
        // the point color otherwise.
        imageView.setBadgeColor(getProgressIndicatorColor());
        // The badge starts hidden and must be turned on by whoever holds the view.
        imageView.setBadgeVisible(false);
        // Overwritten by setId in OPEN_SEARCH.create.
        imageView.setId(R.id.navigation_image_button);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(buttonImageId);
        imageView.setContentDescription(res.getString(descResId));
        return imageView;
    }

    /**
     * Derives the defaults from the current theme setting: the theme-dependent progress color and
     * theme replacement on only while the theme color is on.
     */
    public View createProgressableButton(Context context, int imageResId, int descResId) {
        return createProgressableButton(context, imageResId, descResId, getProgressIndicatorColor(), SessionUtils.isUseThemeColor());
    }

    /**
     * Builds a ProgressableView holding an ImageView, so the button can show a progress indicator
     * in place of or over its icon.
     */
    public View createProgressableButton(Context context, int imageResId, int descResId, int colorId, boolean isReplaceImage) {
        Resources res = context.getResources();
        int buttonImageId = isReplaceImage ? setThemeDrawableResId(imageResId) : imageResId;
        ProgressableView progressableView = new ProgressableView(context);
        int buttonimageSize = res.getDimensionPixelOffset(R.dimen.navigation_bar_button_size);
        // The size and description go on the outer container; the inner ImageView gets no layout
        // params here.
        LayoutParams layoutParams = new LayoutParams(buttonimageSize, buttonimageSize);
        progressableView.setLayoutParams(layoutParams);
        progressableView.setContentDescription(res.getString(descResId));
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(buttonImageId);
        progressableView.setView(imageView);
        // colorId is a color resource id, not a resolved color value.
        progressableView.setProgressColor(colorId);
        return progressableView;
    }

    /**
     * Returns the same view so the id can be applied inline in each create; it replaces any id set
     * by the helper.
     */
    public View setId(int id, View view) {
        view.setId(id);
        return view;
    }

    /**
     * Returns a color resource id: white_00 when the theme color is on, point_color otherwise.
     */
    private int getProgressIndicatorColor() {
        return SessionUtils.isUseThemeColor() ? R.color.white_00 : R.color.point_color;
    }

    // Swaps in the themed variant of a navigation bar icon while the theme color is in use.
    private int setThemeDrawableResId(int imageResId) {
        // Starts from the input so that, with the theme off or an icon not listed below, the
        // original id is returned unchanged (for example comm_btn_close_normal).
        int replaceImageResId = imageResId;
        if (SessionUtils.isUseThemeColor()) {
            switch (imageResId) {
                case R.drawable.navibar_btn_back:
                    replaceImageResId = R.drawable.navibar_btn_back_theme;
                    break;
                case R.drawable.navibar_btn_menu:
                    replaceImageResId = R.drawable.navibar_btn_menu_theme;
                    break;
                case R.drawable.navibar_btn_more:
                    replaceImageResId = R.drawable.navibar_btn_more_theme;
                    break;
                case R.drawable.navibar_btn_close:
                    replaceImageResId = R.drawable.navibar_btn_close_theme;
                    break;
                case R.drawable.navibar_btn_refresh:
                    replaceImageResId = R.drawable.navibar_btn_refresh_theme;
                    break;
                case R.drawable.navibar_btn_search:
                    replaceImageResId = R.drawable.navibar_btn_search_theme;
                    break;
                case R.drawable.navibar_btn_comment_search:
                    replaceImageResId = R.drawable.navibar_btn_comment_search_theme;
                    break;
                case R.drawable.navibar_btn_confirm:
                    replaceImageResId = R.drawable.navibar_btn_confirm_theme;
                    break;
                case R.drawable.navibar_btn_cafemenu:
                    replaceImageResId = R.drawable.navibar_btn_cafemenu_theme;
                    break;
                case R.drawable.notice_edit_button:
                    replaceImageResId = R.drawable.notice_edit_button_theme;
                    break;
                case R.drawable.navibar_btn_make:
                    replaceImageResId = R.drawable.navibar_btn_make_theme;
                    break;
                // Unlike most entries, which map to a _theme variant, this one and the add icon
                // map to a _w variant.
                case R.drawable.navibar_btn_article_notice:
                    replaceImageResId = R.drawable.navibar_btn_article_notice_w;
                    break;
                case R.drawable.navibar_btn_add:
                    replaceImageResId = R.drawable.navibar_btn_add_w;
                    break;
                case R.drawable.navibar_btn_remove:
                    replaceImageResId = R.drawable.navibar_btn_remove_theme;
                    break;
                case R.drawable.navibar_btn_bookmark:
                    replaceImageResId = R.drawable.navibar_btn_bookmark_theme;
                    break;
                // This icon is not used by any constant above; the entry takes effect only for
                // callers passing it to a helper with replacement on.
                case R.drawable.cmt_btn_alarm:
                    replaceImageResId = R.drawable.cmt_btn_alarm_theme;
                    break;
            }
        }
        // Always a valid drawable id: either the mapped themed variant or the id that was passed
        // in.
        return replaceImageResId;
    }
}
