/*
 * Lists the tutorial guides. Each entry pairs a key string with the layout resource that is shown
 * for that guide, and the getters return both values unchanged.
 */
package net.daum.android.cafe.activity.guide;

import java.io.Serializable;

import net.daum.android.cafe.R;

public enum TutorialType implements Serializable {
	INTRODUCE("TutorialType_APP_HOME_INTRODUCE", R.layout.guide_app_home_introduce),
	EDIT_BUTTON("TutorialType_APP_HOME_START_EDIT_BUTTON", R.layout.guide_app_home_edit_button),
	GALLERY_BUTTON("TutorialType_APP_HOME_GALLERY_BUTTON", R.layout.guide_app_home_gallery_button),

	/**
	 * These three entries use keys that carry an extra EDIT segment, unlike the three above.
	 */
	ADD_SHORTCUT_BUTTON("TutorialType_APP_HOME_EDIT_ADD_SHORTCUT_BUTTON", R.layout.guide_app_home_shortcut_add_button),
	MOVE_SHORTCUT_ACTION("TutorialType_APP_HOME_EDIT_MOVE_SHORTCUT_ACTION", R.layout.guide_app_home_shortcut_move_action),
	MOVE_PANEL_ACTION("TutorialType_APP_HOME_EDIT_MOVE_PANEL_ACTION", R.layout.guide_app_home_panel_move_action);

	private final int layoutId;

	private final String sharedPrefrenceKey;

	private TutorialType(String sharedPrefrenceKey, int layoutId) {
		this.layoutId = layoutId;
		this.sharedPrefrenceKey = sharedPrefrenceKey;
	}

	public int getLayoutId() {
		return layoutId;
	}

	/**
	 * The getter name is spelled differently from the field it returns, so callers must use this
	 * exact name.
	 */
	public String getShredPrefrenceKey() {
		return sharedPrefrenceKey;
	}
}
