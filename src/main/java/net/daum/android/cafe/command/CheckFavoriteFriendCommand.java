/*
 * Background command that asks the follow DAO whether the user named in a
 * FavoriteActionInfoForFriend is followed within the given group, and returns that
 * CheckFavoriteRequestResult. The DAO field is filled by the CheckFavoriteFriendCommand_ subclass.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FollowDAO;
import net.daum.android.cafe.dao.FollowDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.favorite.FavoriteActionInfoForFriend;
import net.daum.android.cafe.model.CheckFavoriteRequestResult;

@EBean
public class CheckFavoriteFriendCommand extends CafeBaseCommand<FavoriteActionInfoForFriend, CheckFavoriteRequestResult> {

    @Bean(FollowDAOImpl.class)
    FollowDAO dao;

    protected CheckFavoriteFriendCommand(Context context) {
        super(context);
    }

    @Override
    protected CheckFavoriteRequestResult onBackground(FavoriteActionInfoForFriend... params) throws Exception {
        // Only the first argument is read; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        FavoriteActionInfoForFriend info =params[0];
        return dao.checkFollowingUser(info.getGrpcode(),info.getUserid());
    }

    /**
     * Cancelling the command cancels the follow DAO's request; the DAO is assumed to be a
     * DataAccessObject.
     */
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        // Uses the runtime class name, so an instance made through CheckFavoriteFriendCommand_
        // reports that subclass's name.
        return getClass().getName();
    }
}
