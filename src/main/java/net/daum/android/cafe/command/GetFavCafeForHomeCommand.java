/*
 * Loads Cafes in the background by returning the result of the CafeTopDAO's
 * getFavoriteCafesForHome call, with no parameters read. Cancelling the command is passed on to
 * the same DAO. The dao field has to be filled before onBackground or a cancel runs; the
 * subclass's init_ does this when the command is built.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.CafeTopDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Cafes;

@EBean
public class GetFavCafeForHomeCommand extends CafeBaseCommand<Void, Cafes> {

    @Bean(CafeTopDAOImpl.class)
    CafeTopDAO dao;

    protected GetFavCafeForHomeCommand(final Context context) {
        super(context);
    }

    @Override
    protected Cafes onBackground(final Void... params) throws Exception {
        // Any exception from the DAO passes straight out of onBackground.
        return dao.getFavoriteCafesForHome();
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
