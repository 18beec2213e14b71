/*
 * Removes a follower through FollowDAO.deleteFollowerUser and returns its RequestResult. The group
 * code and user id are taken from the first two String arguments, and the dao is provided by
 * DeleteFollowerUserCommand_.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FollowDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.RequestResult;

public class DeleteFollowerUserCommand extends CafeBaseCommand<String,RequestResult> {
    
    FollowDAO dao;

    protected DeleteFollowerUserCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... command) throws Exception {
        // Order matters: the group code comes first and the user id second. Fewer than two
        // arguments throws ArrayIndexOutOfBoundsException.
        String grpcode = command[0];
        String userid = command[1];
        
        return dao.deleteFollowerUser(grpcode, userid);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
