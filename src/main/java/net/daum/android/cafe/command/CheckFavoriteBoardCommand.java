/*
 * Background command that asks the favorite DAO whether a board is marked as favorite and returns
 * that CheckFavoriteRequestResult. The board is identified by the group code and folder id taken
 * from a FavoriteActionInfoForBoard. The DAO field is filled by the CheckFavoriteBoardCommand_
 * subclass.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FavoriteDAO;
import net.daum.android.cafe.dao.FavoriteDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.favorite.FavoriteActionInfoForBoard;
import net.daum.android.cafe.model.CheckFavoriteRequestResult;

@EBean
public class CheckFavoriteBoardCommand extends CafeBaseCommand<FavoriteActionInfoForBoard, CheckFavoriteRequestResult> {

    @Bean(FavoriteDAOImpl.class)
    FavoriteDAO dao;

    protected CheckFavoriteBoardCommand(Context context) {
        super(context);
    }

    @Override
    protected CheckFavoriteRequestResult onBackground(FavoriteActionInfoForBoard... params) throws Exception {
        // Only the first argument is read; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        FavoriteActionInfoForBoard info =params[0];
        return dao.checkFavoriteBoard(info.getGrpcode(), info.getFldid());
    }

    /**
     * Cancelling the command cancels the DAO's pending request; the DAO is assumed to be a
     * DataAccessObject.
     */
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        // Uses the runtime class name, so an instance made through CheckFavoriteBoardCommand_
        // reports that subclass's name.
        return getClass().getName();
    }
}
