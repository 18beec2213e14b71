/*
 * Fetches one page of the blocked-user list from the chat DAO in the background and returns the
 * DAO's BlockUserList unchanged.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.chat.BlockUserList;

public class BlockUserListCommand extends CafeBaseCommand<Integer, BlockUserList> {

    private ChatDAO dao = new ChatDAOImpl();

    public BlockUserListCommand(Context context) {
        super(context);
    }

    @Override
    protected BlockUserList onBackground(Integer... params) throws Exception {
        // A null or empty argument array falls back to page 1. A null first element would throw
        // NullPointerException when it is unboxed to int.
        int page = params != null && params.length > 0 ? params[0] : 1;

        return dao.getBlockUserList(page);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
