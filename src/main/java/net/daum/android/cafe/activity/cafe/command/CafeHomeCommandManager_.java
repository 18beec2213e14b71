/*
 * Builds a CafeHomeCommandManager for a Context, storing the context and creating the generated
 * cafe-info, board-list and recent-board commands from it. afterSetContentView_ forwards only to
 * the cafe-info and board-list commands, and only when the context is an Activity. The
 * recent-board command receives no such call.
 */
package net.daum.android.cafe.activity.cafe.command;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.command.GetBoardListCommand_;
import net.daum.android.cafe.command.GetCafeInfoCommand_;
import net.daum.android.cafe.command.db.GetRecentBoardsCommand_;

public final class CafeHomeCommandManager_
    extends CafeHomeCommandManager
{

    private Context context_;

    private  CafeHomeCommandManager_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((GetCafeInfoCommand_) command).afterSetContentView_();
        ((GetBoardListCommand_) boardListCommand).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        context = context_;
        command = GetCafeInfoCommand_.getInstance_(context_);
        boardListCommand = GetBoardListCommand_.getInstance_(context_);
        recentBoardListCommand = GetRecentBoardsCommand_.getInstance_(context_);
    }

    /**
     * Every call builds a new manager whose fields are assigned during construction.
     */
    public static CafeHomeCommandManager_ getInstance_(Context context) {
        return new CafeHomeCommandManager_(context);
    }

}
