/*
 * Loads a cafe's board list with the current member's role, then keeps only boards that member may
 * write to. The filtered list replaces the original one inside the same result object, which is
 * then returned.
 */
package net.daum.android.cafe.command.write;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.write.WritableBoardListResult;

public class WritableBoardListCommand extends CafeBaseCommand<String, WritableBoardListResult> {
	private ArticleDAO dao;
	
	public WritableBoardListCommand(Context context) {
		super(context);
		dao = new ArticleDAOImpl();
	}

	@Override
	protected WritableBoardListResult onBackground(String... params) throws Exception {
		String grpcode = params[0];
		WritableBoardListResult result = dao.getWriteableBoardList(grpcode);
		
		// A null DAO result is passed on as null without filtering.
		if(result == null) {
			return null;
		}
		
		List<Board> allBoard = new ArrayList<Board>(); // 쓰기 권한이 있는 게시판만 담음
		Board tmpBoard;
		List<Board> boardList = result.getBoard();
		// The role code arrives as a string and is parsed as an integer; a non-numeric value
		// throws NumberFormatException and ends the command.
		String rolecode = result.getMember().getRolecode();
		int role = Integer.parseInt(rolecode);
		for(int i = 0, size = boardList.size(); i < size; i++) {
			tmpBoard = boardList.get(i);
			// Boards flagged to be ignored are dropped before the permission check, whatever their
			// write level.
			if(tmpBoard.isIgnoreForWriteableBoardList()) {
				continue;
			}

			// A board is kept when its required write level is at or below the member's role, e.g.
			// role 20 keeps a board with writePerm 10 and drops one with writePerm 25.
			if(Integer.parseInt(tmpBoard.getWritePerm()) <= role) {
				allBoard.add(tmpBoard);
			}
		}

		// Overwrites the board list in place, so the returned result holds only the kept boards,
		// in their original order.
		result.setBoard(allBoard);

		return result;
	}
	
	@Override
	public String getCommandID() {
		return getClass().getName();
	}
	
}
