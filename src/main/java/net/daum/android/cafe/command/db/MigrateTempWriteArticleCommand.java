/*
 * Moves drafts from the old temporary-write table into the current one, passing both the logged-in
 * user's Daum id and user id to the provider. Unlike the read commands, it does not swallow
 * errors.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.TmpWriteProvider;
import net.daum.android.cafe.login.LoginFacade;

public class MigrateTempWriteArticleCommand extends CafeBaseCommand<Void, Void> {
    private DbAdapter db = new DbAdapter();

    public MigrateTempWriteArticleCommand(Context context) {
        super(context);
    }

    @Override
    protected Void onBackground(Void... params) throws Exception {
        try {
            db.open();
            TmpWriteProvider.migrateTmpArticleFromOldTable(db.getDatabase(), LoginFacade.INSTANCE.getDaumId(), LoginFacade.INSTANCE.getUserId());
        } catch (Exception e) {
            // The exception reaches the caller, and the finally block still closes the adapter
            // first.
            throw e;
        } finally {
            db.close();
        }

        return null;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
