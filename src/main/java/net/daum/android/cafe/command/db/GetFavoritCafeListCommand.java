/*
 * Loads the logged-in user's favourite cafes from the local database in the background.
 * onBackground returns an empty list when no one is logged in. Otherwise it opens DbAdapter, reads
 * the list through FavoriteCafesProvider for the current Daum ID, and closes the database, all
 * under a shared lock. The db and loginFacade fields are filled by GetFavoritCafeListCommand_.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.FavoriteCafesProvider;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Cafe;

@EBean
public class GetFavoritCafeListCommand extends CafeBaseCommand<Void, List<Cafe>> {

    /**
     * Monitor object; synchronizing on it keeps open, read and close from interleaving with other
     * code that locks the same constant.
     */
    public static final String Lock = "dblock";
	@Bean
	DbAdapter db;

	LoginFacade loginFacade;
	public GetFavoritCafeListCommand(Context context) {
		super(context);
	}

	@Override
	protected List<Cafe> onBackground(Void... params) throws Exception {
	    List<Cafe> cafes = new ArrayList<Cafe>();
	      
        if (!loginFacade.isLoggedIn()){
            return cafes;
        }

        // If reading fails, the error goes to onFailed and cafes keeps the empty list, which is
        // then returned. The finally block closes the database in both cases.
        synchronized (Lock) {
    	    try {
    		    db.open();
    		    cafes = FavoriteCafesProvider.getList(db.getDatabase(), loginFacade.getDaumId());
    		    Logger.e(Logger.Tag.COMMAND, "load seved articles %s", cafes.size());
    		} catch (Exception e) {
    			onFailed(e);
    		} finally {
    			db.close();
    	    }
        }
		return cafes;
	}
	
	@Override
	public String getCommandID() {
		return getClass().getName();
	}
}
