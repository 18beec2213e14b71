/*
 * Fetches favorite articles in the background by handing the work to a CafeTopDAO. onBackground
 * ignores its parameters and returns the DAO result unchanged, and cancelling is passed on to the
 * same DAO. The dao field must be filled before either runs; the subclass's init_ does this at
 * construction.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.CafeTopDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.FavArticles;

@EBean
public class GetFavArticleCommand extends CafeBaseCommand<Void, FavArticles> {

    @Bean(CafeTopDAOImpl.class)
    CafeTopDAO dao;

    protected GetFavArticleCommand(final Context context) {
        super(context);
    }

    @Override
    protected FavArticles onBackground(final Void... params) throws Exception {
        // Any exception from the DAO passes straight out of onBackground.
        return dao.getFavoriteArticles();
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
