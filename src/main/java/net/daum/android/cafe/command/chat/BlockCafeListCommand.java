/*
 * Fetches one page of the blocked-cafe list from the chat DAO in the background and returns the
 * DAO's BlockCafeList as is.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.chat.BlockCafeList;

public class BlockCafeListCommand extends CafeBaseCommand<Integer, BlockCafeList> {

    private ChatDAO dao = new ChatDAOImpl();

    public BlockCafeListCommand(Context context) {
        super(context);
    }

    @Override
    protected BlockCafeList onBackground(Integer... params) throws Exception {
        // A null or empty argument array falls back to page 1. A null first element would throw
        // NullPointerException when it is unboxed to int.
        int page = params != null && params.length > 0 ? params[0] : 1;

        return dao.getBlockCafeList(page);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
