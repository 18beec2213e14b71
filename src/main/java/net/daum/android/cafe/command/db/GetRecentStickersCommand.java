/*
 * Loads the current user's recently used stickers from the database, passing LIMIT to the
 * provider. It relies on db and loginFacade being set, as GetRecentStickersCommand_ does.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentStickerProvider;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.sticker.StickerItem;

public class GetRecentStickersCommand extends CafeBaseCommand<Void, List<StickerItem>> {
	
	/**
	 * Public constant passed as the limit argument of getRecentStickerList.
	 */
	public static final int LIMIT = 12;
	
	DbAdapter db;
	
	LoginFacade loginFacade;
	
	public GetRecentStickersCommand(Context context) {
		super(context);
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}

	@Override
	protected List<StickerItem> onBackground(Void... params) throws Exception {
		
		List<StickerItem> list = new ArrayList<StickerItem>();
		try {
			db.open();
			list = RecentStickerProvider.getRecentStickerList(db.getDatabase(), loginFacade.getDaumId(), LIMIT);
		} catch(Exception e) {
			// On failure onFailed receives the exception, and the empty list created above is
			// returned.
			onFailed(e);
		} finally {
			db.close();
		}
		
		return list;
	}
}
