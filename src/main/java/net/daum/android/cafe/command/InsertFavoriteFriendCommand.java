/*
 * Follows a user within a group through a FollowDAO, using the grpcode and userid from one
 * FavoriteActionInfoForFriend. The dao is assigned by InsertFavoriteFriendCommand_, and cancelling
 * the command cancels the DAO's request.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FollowDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.favorite.FavoriteActionInfoForFriend;
import net.daum.android.cafe.model.RequestResult;

public class InsertFavoriteFriendCommand extends CafeBaseCommand<FavoriteActionInfoForFriend, RequestResult> {

    FollowDAO dao;

    protected InsertFavoriteFriendCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(FavoriteActionInfoForFriend... params) throws Exception {
        // Only the first action info is read.
        FavoriteActionInfoForFriend favoriteActionInfoForFriend = params[0];
        // The third argument is always "N" here, unlike the board command, which derives its flag
        // from the after-state.
        return dao.insertFollowingUser(
                favoriteActionInfoForFriend.getGrpcode(),
                favoriteActionInfoForFriend.getUserid(),
                "N");
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject)dao).cancel();
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
