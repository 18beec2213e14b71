/*
 * Fetches FollowingUsers in the background by returning the FollowDAO's getFollowingUsers result
 * unchanged, with no parameters read. Cancelling the command is passed on to the same DAO. The dao
 * field must be filled before onBackground or a cancel runs; the subclass's init_ does this when
 * the command is built.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FollowDAO;
import net.daum.android.cafe.dao.FollowDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.FollowingUsers;

@EBean
public class GetMyFriendListCommand extends CafeBaseCommand<Void, FollowingUsers> {

    @Bean(FollowDAOImpl.class)
    FollowDAO dao;

    protected GetMyFriendListCommand(final Context context) {
        super(context);
    }

    @Override
    protected FollowingUsers onBackground(final Void... params) throws Exception {
        // Any exception from the DAO passes straight out of onBackground.
        return dao.getFollowingUsers();
    }

    /**
     * Cancelling forwards to the DAO, which must also be a DataAccessObject or this cast fails.
     */
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        // The id is the runtime class name, so the subclass reports its own name.
        return this.getClass().getName();
    }

}
