/*
 * Removes a favorite friend by calling FollowDAO.deleteFollowingUser with the group code and user
 * id from one FavoriteActionInfoForFriend, and returns the DAO's RequestResult. The dao is set by
 * DeleteFavoriteFriendCommand_.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FollowDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.favorite.FavoriteActionInfoForFriend;
import net.daum.android.cafe.model.RequestResult;

public class DeleteFavoriteFriendCommand
    extends CafeBaseCommand<FavoriteActionInfoForFriend, RequestResult>
{

    FollowDAO dao;

    protected DeleteFavoriteFriendCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(FavoriteActionInfoForFriend... command)
        throws Exception
    {
        FavoriteActionInfoForFriend favoriteInfo = command[0];
        // The third argument is fixed to "N" for every call made from this command.
        return dao.deleteFollowingUser(favoriteInfo.getGrpcode(),
                favoriteInfo.getUserid(), "N");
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
