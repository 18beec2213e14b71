/*
 * Records a sticker as recently used by the current user in the database and returns whether the
 * insert succeeded. It needs db and loginFacade to be set, as AddRecentStickerCommand_ does.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentStickerProvider;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.sticker.StickerItem;

/**
 * 최근 사용한 스티커 추가하기
 */
public class AddRecentStickerCommand extends CafeBaseCommand<StickerItem, Boolean> {
	
	DbAdapter db;
	
	LoginFacade loginFacade;
	
	public AddRecentStickerCommand(Context context) {
		super(context);
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	@Override
	protected Boolean onBackground(StickerItem...params) throws Exception {
		boolean isSaved = false;
		StickerItem param = params[0];
		
		try {
			db.open();
			// The delete for this user and sticker runs before the add, and only the add's result
			// becomes the return value.
			RecentStickerProvider.deleteRecentSticker(db.getDatabase(), loginFacade.getDaumId(), param);
			isSaved = RecentStickerProvider.addRecentSticker(db.getDatabase(), loginFacade.getDaumId(), param);
		} catch (Exception e) {
			// On any exception the failure goes to onFailed, and the method still returns false.
			onFailed(e);
		} finally {
			db.close();
		}
		
		return isSaved;
	}
}
