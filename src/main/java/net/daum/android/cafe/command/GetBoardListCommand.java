/*
 * Loads a cafe's boards for the cafe code in the first parameter, drops boards the member may not
 * read when the read-rolecode setting is on, and trims folder names. Filtering compares each
 * board's read permission with the member's rolecode, both parsed as integers. The command ID can
 * be replaced through setCommandID and falls back to the class name.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.setting.SettingManager;

public class GetBoardListCommand extends CafeBaseCommand<String, Boards> {

    CafeDAO dao;
    String commandID;
    
    protected GetBoardListCommand(Context context) {
        super(context); 
    }

    @Override
    protected Boards onBackground(String... params) throws Exception {
        String cafeCode = params[0];
        Boards boards = dao.getBoards(cafeCode);
        // A null DAO result is returned as is, with no filtering or trimming.
        if(boards != null) {
            if(SettingManager.isReadRolecodeSetting()) {
                List<Board> list = filterBoardByReadPermission(boards);
                // The filter may return null when there is no member or no board; the list is
                // then kept as it is.
                if(list != null)
                    boards.setBoard(list);
            }
            // Trimming runs whether or not filtering ran.
            boards.trimFolderNames();
        }
        
        return boards;
    }
    
    /**
     * Keeps boards whose numeric readPerm is at or below the member's rolecode. For example,
     * rolecode 3 keeps boards with readPerm 1 or 3 and drops one with 4. A non-numeric value
     * throws NumberFormatException out of onBackground.
     */
    private List<Board> filterBoardByReadPermission(Boards boards) {
        if(boards.getMember() == null || boards.getBoard().size() == 0)
            return null;
        
        int rolecode = Integer.parseInt(boards.getMember().getRolecode());   
        List<Board> list = new ArrayList<Board>();
        for (Board board : boards.getBoard()) {
            if (Integer.parseInt(board.getReadPerm()) <= rolecode) {
                list.add(board);
            }
        }
        return list;
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }
    @Override
    public String getCommandID() {
        // When CafeStringUtil.isEmpty reports the custom ID as empty, the runtime class name is
        // used instead.
        if(CafeStringUtil.isEmpty(commandID))
            return this.getClass().getName();
        return commandID;
    }
    
    @Override
    public void setCommandID(String commandID) {
        this.commandID = commandID;
    }
}
