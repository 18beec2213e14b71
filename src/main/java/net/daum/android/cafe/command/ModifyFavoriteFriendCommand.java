/*
 * Sends a change to a user's favorite state through FollowDAO.modifyFollowingUser, built from the
 * grpcode, the userid and the requested after-state. The dao field is filled by a subclass such as
 * ModifyFavoriteFriendCommand_, and cancelling before completion forwards to that dao as a
 * DataAccessObject.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FollowDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.favorite.FavoriteActionInfoForFriend;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.RequestResult;

public class ModifyFavoriteFriendCommand extends CafeBaseCommand<FavoriteActionInfoForFriend, RequestResult> {

    FollowDAO dao;

    protected ModifyFavoriteFriendCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(FavoriteActionInfoForFriend... params) throws Exception {
        FavoriteActionInfoForFriend info = params[0];
        // Calling equals on the Subscribed constant means a null after-state gives "N" rather than
        // throwing; only Subscribed gives "Y".
        String doBookmark = FavoriteState.Favorite.Subscribed.INSTANCE.equals(info.getAfter()) ? "Y" : "N";
        // The fourth argument is sent as the constant "N" whatever the after-state.
        return dao.modifyFollowingUser(info.getGrpcode(),
                                       info.getUserid(),
                                       doBookmark,
                                       "N");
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
