/*
 * Loads FavoriteFolders through a FavoriteDAO in the background, passing at most one string
 * parameter, and trims the folder names before handing the result back. Cancelling the command is
 * passed on to the same DAO. The dao field has to be filled before onBackground or a cancel runs;
 * the subclass's init_ does this at construction.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FavoriteDAO;
import net.daum.android.cafe.dao.FavoriteDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.FavoriteFolders;

@EBean
public class GetMyBoardListCommand extends CafeBaseCommand<String, FavoriteFolders> {

    @Bean(FavoriteDAOImpl.class)
    FavoriteDAO dao;

    protected GetMyBoardListCommand(final Context context) {
        super(context);
    }

    @Override
    protected FavoriteFolders onBackground(final String... params) throws Exception {

        // With no parameters the DAO gets an empty string; any parameters after the first are
        // ignored.
        String s = params.length == 0 ? "" : params[0];

        FavoriteFolders result = dao.getFavoriteFolders(s);
        // The DAO result must be non-null here, because trimFolderNames is called on it directly.
        result.trimFolderNames();

        return result;
    }

    /**
     * Cancelling forwards to the DAO, which must also be a DataAccessObject.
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
