/*
 * Writes one or more boards to the recent-board table, opening and closing the database around
 * each insert.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentBoardProvider;
import net.daum.android.cafe.model.legacy.SavedBoard;

public class AddRecentBoardCommand extends CafeBaseCommand<SavedBoard, Boolean> {
	private static final String TAG = "AddRecentBoardCommand";

	/**
	 * Assigned by AddRecentBoardCommand_.init_ from DbAdapter.getInstance().
	 */
	DbAdapter db;
	
	public AddRecentBoardCommand(Context context) {
		super(context);
	}

	@Override
	protected Boolean onBackground(SavedBoard... boards) throws Exception {
		boolean result = false;
				
		// Only the last board processed decides the result. For boards A and B where A succeeds
		// and B throws, the loop stops at B and returns A's true.
		for (SavedBoard savedBoard : boards) {
			try {
				db.open();
				result = RecentBoardProvider.addRecentBoard(db.getDatabase(), savedBoard);
			} catch (Exception e) {
				onFailed(e);
				break;
			} finally {
				db.close();
			}
		}
		
		return result;
	}

	@Override
	public String getCommandID() {
		return this.getClass().getName();
	}
}
