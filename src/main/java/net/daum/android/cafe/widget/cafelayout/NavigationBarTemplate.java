/*
 * Maps screen kinds to recipes that build their top navigation bar views. Every constant except
 * NONE overrides create, builds a fresh NavigationBarBuilder from the given Context and click
 * listener, chains title, background, border and button calls, and returns the built View. Some
 * recipes set the title and background directly; others hand the string and color resource ids to
 * NavigationBarHelper.titled and add buttons to the builder it returns. getTemplateByName turns a
 * stored constant name back into a template and falls back to NONE, whose create returns null, so
 * callers of create must handle a null View.
 */
package net.daum.android.cafe.widget.cafelayout;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;

import common.ui.navigation.helper.NavigationBarHelper;

import java.util.EnumSet;

import net.daum.android.cafe.util.setting.SessionUtils;
import app.cafe.core.base.widget.navigation.NavigationBarBuilder;

import net.daum.android.cafe.R;

import static net.daum.android.cafe.widget.cafelayout.NavigationBarButton.*;

/**
 * Button identifiers such as BACK, CLOSE and MENU come from the static import of
 * NavigationBarButton, so each recipe names buttons without a qualifier; renaming a constant here
 * changes the string getTemplateByName must be given.
 */
public enum NavigationBarTemplate {
	/**
	 * Builds no bar at all: create returns null rather than a View, and this is also the fallback
	 * of getTemplateByName for null, empty or unknown names, so a caller that attaches the result
	 * must check for null first.
	 */
	NONE {@Override public View create(Context context, OnClickListener event) {
		return null;
	}},
	/**
	 * Uses the IGNORE_THEME button variants together with setTitleIgnoreTheme and
	 * setFixedBackground, while MY_HOME further down uses setTitle and setBackground;
	 * HOME_ADD_ICON_FOLDER, HOME_EDIT_ICON_FOLDER, CROP_PHOTO and the schedule and apply recipes
	 * follow the same pattern as this one.
	 */
	EDIT_HOME {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitleIgnoreTheme(context.getResources().getString(R.string.NavigationBar_string_title_edit_home))
		.setFixedBackground(R.color.white_00).setBorder(true)
		.addLeftButton(CANCEL_IGNORE_THEME)
		.addRightButton(CONFIRM_IGNORE_THEME)
		.build();
	}},
	/**
	 * Same shape as EDIT_HOME except for the title string and a BACK_IGNORE_THEME left button in
	 * place of CANCEL_IGNORE_THEME.
	 */
	HOME_ADD_ICON_FOLDER {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitleIgnoreTheme(context.getResources().getString(R.string.NavigationBar_string_title_add_folder))
		.setFixedBackground(R.color.white_00).setBorder(true)
		.addLeftButton(BACK_IGNORE_THEME)
		.addRightButton(CONFIRM_IGNORE_THEME)
		.build();
	}},
	HOME_EDIT_ICON_FOLDER {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitleIgnoreTheme(context.getResources().getString(R.string.NavigationBar_string_title_edit_folder))
		.setFixedBackground(R.color.white_00).setBorder(true)
		.addLeftButton(CANCEL_IGNORE_THEME)
		.addRightButton(CONFIRM_IGNORE_THEME)
		.build();
	}},
	/**
	 * Turns the border off explicitly and puts MAKE on the left and OPEN_SEARCH on the right.
	 */
	MY_HOME {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_my_home)).setBorder(false)
		.setBackground(R.color.white_00)
		.addLeftButton(MAKE)
		.addRightButton(OPEN_SEARCH)
		.build();
	}},
	/**
	 * NavigationBarHelper.titled receives the context, the title string id, a new builder and the
	 * background color id; the builder it returns is then given only a BACK button before build.
	 */
	BEST_ARTICLE {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_best_article, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	/**
	 * Goes through the same helper with a CANCEL left button and a FINISH_IMG right button.
	 */
	MY_BOOKMARK_TAG_EDIT {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_bookmark_tag_edit, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(CANCEL)
		.addRightButton(FINISH_IMG)
		.build();
	}},
	/**
	 * The title comes from a resource looked up through the context, so it follows the context's
	 * locale at the moment create runs.
	 */
	CREATE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_create))
				.setBackground(R.color.white_00).setBorder(true)
				.addLeftButton(BACK)
				.build();
	}},
	/**
	 * Sets an empty title after adding the CLOSE button; the title is only "" here, so any visible
	 * title text has to be supplied by code that receives the built View.
	 */
	CHATTING_HOME {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.addLeftButton(CLOSE)
		.setTitle("")
		.build();
	}},
	/**
	 * Unlike CHATTING_HOME, the CLOSE bar here carries a title string resource, again set after
	 * the left button is added.
	 */
	OPEN_CHAT_LIST {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setBackground(R.color.white_00)
				.addLeftButton(CLOSE)
				.setTitle(context.getResources().getString(R.string.open_chat_list_title))
				.build();
		}},
	/**
	 * Same as OPEN_CHAT_LIST except for the BACK button and the title string.
	 */
	OPEN_CHAT_CREATE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setBackground(R.color.white_00)
				.addLeftButton(BACK)
				.setTitle(context.getResources().getString(R.string.open_chat_create_title))
				.build();
	}},
	/**
	 * A BACK and CONFIRM pair with a border, as used for confirm-style forms; EDIT_MY_CAFE and
	 * EDIT_MY_BOARD use the same calls with CANCEL on the left.
	 */
	INVITE_SMS {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_invite_sms))
		.setBackground(R.color.white_00).setBorder(true)
		.addLeftButton(BACK)
		.addRightButton(CONFIRM)
		.build();
	}},
	/**
	 * Only a CANCEL button on the left and no right button.
	 */
	JOIN {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_join))
		.setBackground(R.color.white_00).setBorder(true)
		.addLeftButton(CANCEL)
		.build();
	}},
	/**
	 * Same calls as EDIT_MY_BOARD; the two differ only in the title string resource.
	 */
	EDIT_MY_CAFE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_edit_my_cafe))
		.setBackground(R.color.white_00).setBorder(true)
		.addLeftButton(CANCEL)
		.addRightButton(CONFIRM)
		.build();
	}},
	EDIT_MY_BOARD {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_edit_my_board))
		.setBackground(R.color.white_00).setBorder(true)
		.addLeftButton(CANCEL)
		.addRightButton(CONFIRM)
		.build();
	}},
	/**
	 * Keeps the MENU button even though the title is empty, so the menu stays reachable while no
	 * title is shown.
	 */
	CAFE_INACCESSIBLE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle("")
		.setBackground(R.color.white_00).setBorder(true)
		.addLeftButton(BACK)
		.addRightButton(MENU)
		.build();
	}},
	/**
	 * Another helper-titled recipe with only a BACK button.
	 */
	RANKING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_ranking, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	/**
	 * Swaps the text title for a custom layout through addCustomTitle and uses the platform
	 * transparent color with the *_TRANSPARENT button variants and no border.
	 */
	CAFE_HOME {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.addCustomTitle(R.layout.view_fan_cafe_home_sub_title)
		.setBackground(android.R.color.transparent).setBorder(false)
		.addLeftButton(BACK_TRANSPARENT)
		.addRightButton(MENU_TRANSPARENT)
		.build();
	}},
	/**
	 * Adds no title at all and takes its transparent color from the app's R.color.transparent
	 * rather than the platform android.R.color.transparent used by CAFE_HOME and CAFE_PROFILE.
	 */
	EDIT_CAFE_HOME {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setBackground(R.color.transparent).setBorder(false)
				.addLeftButton(CANCEL_THEME)
				.addRightButton(FINISH)
				.build();
	}},
	/**
	 * Pairs CLOSE with a BOOKMARK button under an empty title.
	 */
	POPULAR_ARTICLE_VIEW {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setTitle("")
				.setBackground(R.color.white_00)
				.addLeftButton(CLOSE)
				.addRightButton(BOOKMARK)
				.build();
	}},
	/**
	 * Passes an extra integer argument, 8, to addRightButton, the same overload MY_NOTICE uses
	 * with addLeftButton(BACK, 8); the other recipes use the one-argument form.
	 */
	CAFE_SEARCH_CONTENTS {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_search, new NavigationBarBuilder(context, event), R.color.white_00)
				.addLeftButton(BACK)
		.addRightButton(COMMENT_SEARCH, 8)
		.build();
	}},
	/**
	 * The same search title as CAFE_SEARCH_CONTENTS, but with CLOSE and no right button.
	 */
	CAFE_SEARCH {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_search, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(CLOSE)
		.build();
	}},
	/**
	 * A transparent, borderless bar with only BACK_TRANSPARENT and no title call, matching the
	 * styling of CAFE_HOME.
	 */
	CAFE_PROFILE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(android.R.color.transparent).setBorder(false)
		.addLeftButton(BACK_TRANSPARENT)
		.build();
	}},
	/**
	 * Helper-titled recipe with only BACK.
	 */
	PENDING_JOIN {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_pending_join, new NavigationBarBuilder(context, event), R.color.white_00)
				.addLeftButton(BACK)
		.build();
	}},
	/**
	 * Stacks a right button and a right sub button: MENU through addRightButton and ARTICLE_NOTICE
	 * through addRightSubButton, with the empty title set last.
	 */
	BOARD {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.addLeftButton(BACK)
		.addRightButton(MENU)
		.addRightSubButton(ARTICLE_NOTICE)
		.setTitle("")
		.build();
	}},
	/**
	 * Uses the two-argument setTitle that also takes a title color, white_00 here over the
	 * black_60 fixed background, and the *_TEXT_TRANSPARENT buttons, with SHARE added as a right
	 * sub button beside SAVE.
	 */
	IMAGE_VIEWER {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setFixedBackground(R.color.black_60)
		.addLeftButton(CLOSE_TEXT_TRANSPARENT)
		.addRightButton(SAVE_TEXT_TRANSPARENT)
		.addRightSubButton(SHARE_TEXT_TRANSPARENT)
		.setTitle("", R.color.white_00)
		.setBorder(false)
		.build();
	}},
	/**
	 * Differs from IMAGE_VIEWER in the night color resources, the *_THEME buttons and the absence
	 * of a share sub button.
	 */
	NEW_IMAGE_VIEWER {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setFixedBackground(R.color.black_70_night)
				.addLeftButton(CLOSE_THEME)
				.addRightButton(SAVE_THEME)
				.setTitle("", R.color.white_night)
				.setBorder(false)
				.build();
	}},
	/**
	 * Same structure as BOARD with BOOKMARK in the sub-button slot instead of ARTICLE_NOTICE.
	 */
	ARTICLE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.addLeftButton(BACK)
		.addRightButton(MENU)
		.addRightSubButton(BOOKMARK)
		.setTitle("")
		.build();
	}},
	/**
	 * BOOKMARK is the main right button here and no MENU is added.
	 */
	OPEN_SEARCH_ARTICLE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.addLeftButton(BACK)
		.addRightButton(BOOKMARK)
		.setTitle("")
		.build();
	}},
	/**
	 * BACK plus a resource title; the border is left to the builder's default because setBorder is
	 * not called.
	 */
	MANAGE_ARTICLE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.addLeftButton(BACK)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_manage_article))
		.build();
	}},
	/**
	 * Pairs the CLOSE_LARGE button with setTitleForLargeButton rather than setTitle; this is the
	 * only recipe that uses that title call.
	 */
	FAV_ARTICLE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.addLeftButton(CLOSE_LARGE)
		.addRightButton(GO_CAFE)
		.setTitleForLargeButton("")
		.build();
	}},
	/**
	 * CLOSE plus a resource title, with no right button.
	 */
	ADD_FILE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.addLeftButton(CLOSE)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_add_file))
		.build();
	}},
	/**
	 * Reads SessionUtils.isUseThemeColor() when create runs and passes cmt_btn_alarm_theme if it
	 * is true or cmt_btn_alarm if not, together with the title string, to
	 * setTitleForClickableLeft; a bar that is already built keeps its drawable, so it has to be
	 * created again for a changed setting to show.
	 */
	COMMENT {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.setTitleForClickableLeft(context.getResources().getString(R.string.NavigationBar_string_button_comments),
				SessionUtils.isUseThemeColor() ? R.drawable.cmt_btn_alarm_theme : R.drawable.cmt_btn_alarm
				)
		.addLeftButton(BACK)
		.addRightButton(COMMENT_SEARCH)
		.build();
	}},
	/**
	 * Calls setBackground last; every other chained call here is the same kind used elsewhere,
	 * only in a different order.
	 */
	MANAGEMENT {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_management))
				.addLeftButton(CLOSE)
				.addRightButton(REFRESH)
				.setBackground(R.color.white_00)
				.build();
	}},
	/**
	 * Adds no left button, only OPEN_SEARCH on the right, and reads the title with
	 * context.getString rather than through getResources.
	 */
	MY_FEED {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setTitle(context.getString(R.string.NavigationBar_string_title_my_feed))
					.setBackground(R.color.white_00).setBorder(false)
					.addRightButton(OPEN_SEARCH)
					.build();
		}
	},
	/**
	 * Uses addLeftButton with the extra integer argument 8, as CAFE_SEARCH_CONTENTS does on its
	 * right button, and puts EDIT_IMG on the right.
	 */
	MY_NOTICE {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_my_notice))
					.setBackground(R.color.white_00).setBorder(false)
					.addLeftButton(BACK, 8)
					.addRightButton(EDIT_IMG)
					.build();
		}
	},
	/**
	 * This and the settings recipes below differ only in the title string resource and, in a few
	 * cases, the buttons.
	 */
	SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	NOTIFICATION_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_notification_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	/**
	 * Uses CLOSE instead of the BACK button that the neighboring settings recipes use.
	 */
	KEYWORD_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_noti_keyword_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(CLOSE)
		.build();
	}},
	INTEREST_ARTICLE_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_interest_article_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	WRITE_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_write_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	READ_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_read_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	CHAT_BLOCK_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_chat_block_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	PRIVATE_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_private_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	MANAGE_DATA {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_manage_data, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	/**
	 * Adds the ADD right button before the BACK left button, the reverse of the usual call order.
	 */
	HOTPLY_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_hotply_notification_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addRightButton(ADD)
		.addLeftButton(BACK)
		.build();
	}},
	BOARD_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_board_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	/**
	 * Takes its title from a SettingFragment string resource rather than a NavigationBar one, with
	 * the whole chain on one line.
	 */
	MY_CAFE_DEFAULT_TAB_SETTING { @Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.SettingFragment_my_cafe_default_tab_setting, new NavigationBarBuilder(context, event), R.color.white_00).addLeftButton(BACK).build();
	}},
	/**
	 * Same one-line form as MY_CAFE_DEFAULT_TAB_SETTING with a different SettingFragment title.
	 */
	START_PAGE_SETTING { @Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.SettingFragment_start_page_setting, new NavigationBarBuilder(context, event), R.color.white_00).addLeftButton(BACK).build();
	}},
	CAFE_THEME_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_cafe_theme_setting, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	LAB_SETTING {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_lab_setting, new NavigationBarBuilder(context, event), R.color.white_00)
				.addLeftButton(BACK)
				.build();
	}},
	/**
	 * Titled from SettingFragment_app_info and offers only BACK.
	 */
	SERVICE_INFO {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.SettingFragment_app_info, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.build();
	}},
	/**
	 * Combines CANCEL with both a SUBMIT right button and a BACKUP right sub button.
	 */
	ARTICLE_WRITE {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_write, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(CANCEL)
		.addRightButton(SUBMIT)
		.addRightSubButton(BACKUP)
		.build();
	}},
	/**
	 * BACK on the left and EDIT on the right.
	 */
	TEMP_ARTICLE_WRITE_LIST {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_temp_write_list, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.addRightButton(EDIT)
		.build();
	}},
	/**
	 * CANCEL and FINISH with a border and a resource title.
	 */
	EDIT_WRITE_ATTACH {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_edit_write_attach))
		.setBackground(R.color.white_00).setBorder(true)
		.addLeftButton(CANCEL)
		.addRightButton(FINISH)
		.build();
	}},
	/**
	 * BACK with an ATTACH right button.
	 */
	ATTACH_MAP {@Override public View create(Context context, OnClickListener event) {
		return NavigationBarHelper.titled(context, R.string.NavigationBar_string_title_attach_map, new NavigationBarBuilder(context, event), R.color.white_00)
		.addLeftButton(BACK)
		.addRightButton(ATTACH)
		.build();
	}},
	/**
	 * Shares its title string with WRITE_SETTING but sets it directly with a border instead of
	 * going through NavigationBarHelper.titled.
	 */
	WRITE_ARTICLE_SETTING {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_write_setting))
		.setBackground(R.color.white_00).setBorder(true)
		.addLeftButton(BACK)
		.build();
	}},
	/**
	 * An empty title drawn in black_00 over a fixed white background with no border.
	 */
	EDIT_PHOTO {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle("", R.color.black_00)
		.setFixedBackground(R.color.white_00).setBorder(false)
		.addLeftButton(CANCEL)
		.addRightButton(CONFIRM)
		.build();
	}},
	/**
	 * Same calls as EDIT_HOME except for the title string and a border set to false.
	 */
	CROP_PHOTO {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setTitleIgnoreTheme(context.getResources().getString(R.string.NavigationBar_string_title_image_crop))
					.setFixedBackground(R.color.white_00).setBorder(false)
					.addLeftButton(CANCEL_IGNORE_THEME)
					.addRightButton(CONFIRM_IGNORE_THEME)
					.build();
		}
	},
	/**
	 * An empty title with a BACK and REFRESH pair.
	 */
	PROFILE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setTitle("")
		.setBackground(R.color.white_00).setBorder(true)
		.addLeftButton(BACK)
		.addRightButton(REFRESH)
		.build();
	}},
	/**
	 * CLOSE only; PROFILE_SETTING_RENAME and PROFILE_SETTING_RESET add FINISH on the right with
	 * the same calls.
	 */
	PROFILE_SETTING {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_profile_setting))
				.setBackground(R.color.white_00).setBorder(true)
				.addLeftButton(CLOSE)
				.build();
	}},
	PROFILE_SETTING_RENAME {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_profile_setting_rename))
				.setBackground(R.color.white_00).setBorder(true)
				.addLeftButton(CLOSE)
				.addRightButton(FINISH)
				.build();
	}},
	PROFILE_SETTING_RESET {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_profile_setting_reset))
				.setBackground(R.color.white_00).setBorder(true)
				.addLeftButton(CLOSE)
				.addRightButton(FINISH)
				.build();
	}},
	/**
	 * Sets both a custom title layout and an empty text title, and calls setFixedBackground and
	 * then setBackground with the same white_00 color.
	 */
	CHAT_ROOM {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.addCustomTitle(R.layout.navigation_bar_chat_room_title)
		.setTitle("")
		.setFixedBackground(R.color.white_00).setBorder(true)
		.setBackground(R.color.white_00)
		.addLeftButton(BACK_IGNORE_THEME)
		.addRightButton(MORE)
		.build();
	}},
	/**
	 * Calls setBorder first and then an empty theme-ignoring title, unlike the title-first order
	 * of most recipes.
	 */
	SCHEDULE_DETAIL {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setBorder(true)
					.setTitleIgnoreTheme("")
					.setFixedBackground(R.color.white_00)
					.addLeftButton(BACK_IGNORE_THEME)
					.build();
		}
	},
	/**
	 * Like SCHEDULE_DETAIL but with no border and a CLOSE and CONFIRM pair of IGNORE_THEME
	 * buttons.
	 */
	SCHEDULE_EDIT {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setBorder(false)
					.setTitleIgnoreTheme("")
					.setFixedBackground(R.color.white_00)
					.addLeftButton(CLOSE_IGNORE_THEME)
					.addRightButton(CONFIRM_IGNORE_THEME)
					.build();
		}
	},
	/**
	 * Takes its title from the ScheduleEditView time-zone string through context.getString.
	 */
	SCHEDULE_EDIT_SELECT_LOCATION {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setBorder(true)
					.setTitleIgnoreTheme(context.getString(R.string.ScheduleEditView_SelectTimeZoneTitle))
					.setFixedBackground(R.color.white_00)
					.addLeftButton(BACK_IGNORE_THEME)
					.build();
		}
	},
	/**
	 * Same as SCHEDULE_EDIT_SELECT_LOCATION but with the category-select title.
	 */
	SCHEDULE_EDIT_SELECT_CATEGORY {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setBorder(true)
					.setTitleIgnoreTheme(context.getResources().getString(R.string.ScheduleEditView_category_select))
					.setFixedBackground(R.color.white_00)
					.addLeftButton(BACK_IGNORE_THEME)
					.build();
		}
	},
	/**
	 * CLOSE with a resource title and a border.
	 */
	CHAT_PROFILE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_chat_profile))
				.setBackground(R.color.white_00).setBorder(true)
				.addLeftButton(CLOSE)
				.build();
	}},
	/**
	 * Borderless with BACK and MENU in their IGNORE_THEME variants; APPLY_DETAIL adds the same
	 * buttons with a border.
	 */
	APPLY_LIST {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setTitleIgnoreTheme("")
					.setFixedBackground(R.color.white_00).setBorder(false)
					.addLeftButton(BACK_IGNORE_THEME)
					.addRightButton(MENU_IGNORE_THEME)
					.build();
		}
	},
	/**
	 * Only a CLOSE_IGNORE_THEME button under an empty title.
	 */
	APPLY_WRITE {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setTitleIgnoreTheme("")
					.setFixedBackground(R.color.white_00).setBorder(true)
					.addLeftButton(CLOSE_IGNORE_THEME)
					.build();
		}
	},
	APPLY_DETAIL {
		@Override
		public View create(Context context, OnClickListener event) {
			return new NavigationBarBuilder(context, event)
					.setTitleIgnoreTheme("")
					.setFixedBackground(R.color.white_00).setBorder(true)
					.addLeftButton(BACK_IGNORE_THEME)
					.addRightButton(MENU_IGNORE_THEME)
					.build();
		}
	},
	/**
	 * Sets no background color, so the background is whatever the builder uses when none is given.
	 */
	FANDOM_RANK {@Override
	public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
				.setTitle(context.getResources().getString(R.string.FandomRankActivity_navigationbar_title))
				.setBorder(true)
				.addLeftButton(BACK).addRightButton(REFRESH)
				.build();
	}},
	/**
	 * BACK with the saved-article title; SAVED_ARTICLE uses the same calls with an empty title.
	 */
	MY_SAVED_ARTICLE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.addLeftButton(BACK)
		.setTitle(context.getResources().getString(R.string.NavigationBar_string_title_saved_article))
		.build();
	}},
	SAVED_ARTICLE {@Override public View create(Context context, OnClickListener event) {
		return new NavigationBarBuilder(context, event)
		.setBackground(R.color.white_00)
		.addLeftButton(BACK)
		.setTitle("")
		.build();
	}};

	/**
	 * Each call builds a new View from the given context; the listener is handed to
	 * NavigationBarBuilder and no instance state is kept between calls, so create can be called
	 * again on the same constant.
	 */
	public abstract View create(Context context, OnClickListener event);

	/**
	 * Looks up a template by matching value against each constant's toString, which for this enum
	 * is the declared name, so the match is exact and case-sensitive: "CAFE_HOME" returns
	 * CAFE_HOME while "cafe_home" or an unknown name returns NONE.
	 */
	public static NavigationBarTemplate getTemplateByName(String value) {
		// Null returns NONE before the loop is reached; an empty string that reaches the loop
		// matches no constant name and also ends at NONE.
		if( value == null || value == "") return NONE;
		// EnumSet.allOf iterates in declaration order, so the search is a linear scan over all
		// constants on every call.
		for(NavigationBarTemplate t : EnumSet.allOf(NavigationBarTemplate.class)) {
			if(t.toString().equals(value)) return t;
		}
		return NONE;
	}
}
