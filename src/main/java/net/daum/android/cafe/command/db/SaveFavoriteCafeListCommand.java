package net.daum.android.cafe.command.db;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.FavoriteCafesProvider;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Cafe;

/**
 * Replaces the logged-in user's favorite cafe list in the local database with the given list. When
 * nobody is logged in, it returns false without touching the database. Otherwise, under the shared
 * "dblock" lock, it deletes all of the user's stored favorites and adds each cafe's group code,
 * name and icon image in list order.
 */
public class SaveFavoriteCafeListCommand extends CafeBaseCommand<List<Cafe>, Boolean> {

    private static final String TAG = SaveFavoriteCafeListCommand.class.getSimpleName();
    public final static String Lock = "dblock";

    LoginFacade loginFacade = LoginFacade.INSTANCE;

    DbAdapter db = DbAdapter.getInstance();

    public SaveFavoriteCafeListCommand(Context context) {
        super(context);
    }

    @Override
    protected Boolean onBackground(List<Cafe>... params) throws Exception {
        List<Cafe> results = params[0];
        if (!loginFacade.isLoggedIn()) {
            return false;
        }
        boolean ret = false;

        synchronized (Lock) {
            try {
                db.open();
                // Deleting first ensures that cafes absent from the new list do not remain stored.
                FavoriteCafesProvider.deleteAll(db.getDatabase(), loginFacade.getUserId());
                int size = results.size();

                int i;
                for (i = 0; i < size; i++) {
                    Cafe cafe = results.get(i);
                    // ret is overwritten on each pass, so only the last add decides the result.
                    // Example: with three cafes where the second add fails and the third succeeds,
                    // the result is true. An empty list returns false even though the old rows
                    // were deleted.
                    ret = FavoriteCafesProvider.add(db.getDatabase(),
                            loginFacade.getUserId(),
                            cafe.getGrpcode(),
                            cafe.getGrpname(),
                            cafe.getIconImage());
                }

                // Both numbers are equal when this line is reached, since the loop only exits once
                // i reaches size.
                Logger.e("seved cafe %s of %s", size, i);
            } catch (Exception e) {
                // ret keeps the result of the last completed add.
                onFailed(e);
            } finally {
                db.close();
            }
        }
        return ret;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
