/*
 * Loads recent boards for the logged-in user from the local database, keyed also by the first
 * string argument and capped through LIMIT. Any failure is passed to onFailed and yields an empty
 * list.
 */
package net.daum.android.cafe.command.db;

import net.daum.android.cafe.login.LoginFacade;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentBoardProvider;
import net.daum.android.cafe.model.Board;

public class GetRecentBoardsCommand extends CafeBaseCommand<String, List<Board>> {
	/**
	 * Passed to getRecentBoardList as its limit argument.
	 */
	public static final int LIMIT = 3;
	DbAdapter db;
	/**
	 * Set by GetRecentBoardsCommand_ only when the context is an Activity; it is not read in this
	 * class.
	 */
	MainApplication app;
	
	public GetRecentBoardsCommand(Context context) {
		super(context);
	}

	@Override
	protected List<Board> onBackground(String... params) throws Exception {
		List<Board> result = new ArrayList<Board>(); 
		
		try {
			db.open();
			result = RecentBoardProvider.getRecentBoardList(db.getDatabase(), LoginFacade.INSTANCE.getUserId(), params[0], LIMIT);
		} catch (Exception e) {
			onFailed(e);
		} finally {
			db.close();
		}
		
		return result;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
