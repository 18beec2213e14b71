/*
 * Sends click events for the comment writer's buttons and edit field through TiaraUtil.click. The
 * constructor fixes the section string once from isMemo. Every method pairs that section with the
 * BOARD_VIEW page name and its own action name.
 */
package net.daum.android.cafe.activity.comment.view.write.util;

import android.content.Context;

import net.daum.android.cafe.util.TiaraUtil;

public class TiaraUtilAdapter {
	
	private static final String TIARA_PAGENAME = "BOARD_VIEW";
	private static final String TIARA_SECTIONS_MEMO = "CAFE|BOARD_MEMO";
	private static final String TIARA_SECTIONS_GENERAL = "CAFE|BOARD_GENERAL";
	/**
	 * Set in the constructor and not changed after that.
	 */
	private String tiaraSections;
	
	public TiaraUtilAdapter(boolean isMemo) {
		// Example: new TiaraUtilAdapter(true).clickButtonSubmit(ctx) passes "CAFE|BOARD_MEMO",
		// "BOARD_VIEW" and "comment_submit"; with false, the section is "CAFE|BOARD_GENERAL"
		// instead.
		tiaraSections = isMemo ? TIARA_SECTIONS_MEMO : TIARA_SECTIONS_GENERAL;
	}
	
	public void clickButtonSubmit(Context context) {
		TiaraUtil.click(context, tiaraSections, TIARA_PAGENAME, "comment_submit");
	}
	
	public void clickButtonAttach(Context context) {
		TiaraUtil.click(context, tiaraSections, TIARA_PAGENAME, "upload_btn");
	}
	
	public void clickButtonKeyboard(Context context) {
		TiaraUtil.click(context, tiaraSections, TIARA_PAGENAME, "keyboard_btn");
	}
	
	public void clickEditForm(Context context) {
		TiaraUtil.click(context, tiaraSections, TIARA_PAGENAME, "comment_fld");
	}
	
	public void clickButtonHidden(Context context) {
		TiaraUtil.click(context, tiaraSections, TIARA_PAGENAME, "secret_btn");
	}
	
	public void clickButtonSticker(Context context) {
		TiaraUtil.click(context, tiaraSections, TIARA_PAGENAME, "sticker_btn");
	}
	
	public void clickButtonAlbum(Context context) {
		TiaraUtil.click(context, tiaraSections, TIARA_PAGENAME, "album_btn");
	}
	
	public void clickButtonCamera(Context context) {
		TiaraUtil.click(context, tiaraSections, TIARA_PAGENAME, "camera_btn");
	}
	
	public void clickButtonRecentSticker(Context context) {
		TiaraUtil.click(context, tiaraSections, TIARA_PAGENAME, "recent_sticker");
	}
	
}
