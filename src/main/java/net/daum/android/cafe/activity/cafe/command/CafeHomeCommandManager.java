/*
 * Runs the cafe home's data loads through three injected commands for cafe info, the board list
 * and recent boards. Each load is keyed by the group code, and the caller's callback is attached
 * before execute. The recent-board load is skipped entirely when the hide-recent-board setting is
 * on, and then its callback is never called.
 */
package net.daum.android.cafe.activity.cafe.command;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.util.setting.SettingManager;

public class CafeHomeCommandManager {

    Context context;

    IBaseCommand<String, CafeInfoModel> command;

    IBaseCommand<String, Boards> boardListCommand;

    IBaseCommand<String, List<Board>> recentBoardListCommand;

    public void loadCafeInfo(String grpCode, BasicCallback<CafeInfoModel> callback) {
        // The callback is set on the same command object each time, so a later call sets it again
        // before executing.
        command.setCallback(callback);
        command.execute(grpCode);
    }

    public void loadBoards(String grpCode, BasicCallback<Boards> callback) {
        boardListCommand.setCallback(callback);
        boardListCommand.execute(grpCode);
    }

    public void loadRecentBoards(String grpCode, BasicCallback<List<Board>> callback) {
        if (SettingManager.isHideRecentBoardSetting()) {
            return;
        }

        recentBoardListCommand.setCallback(callback);
        recentBoardListCommand.execute(grpCode);
    }

    /**
     * After clear, any load call dereferences a null command, so this belongs only at teardown.
     */
    public void clear() {
        command = null;
        boardListCommand = null;
        recentBoardListCommand = null;
    }

}
