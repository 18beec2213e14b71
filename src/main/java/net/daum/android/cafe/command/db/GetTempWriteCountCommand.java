package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.TmpWriteProvider;
import net.daum.android.cafe.login.LoginFacadeImpl;

/**
 * Counts the saved drafts of the logged-in user.
 */
public class GetTempWriteCountCommand extends CafeBaseCommand<Void, Integer> {
    private DbAdapter db = new DbAdapter();

    public GetTempWriteCountCommand(Context context) {
        super(context);
    }

    @Override
    protected Integer onBackground(Void... params) throws Exception {
        // Stays 0 when the query fails, so callers see an error as no drafts.
        int result = 0;

        try {
            db.open();
            result = TmpWriteProvider.getTmpWriteSize(db.getDatabase(), LoginFacadeImpl.getInstance().getUserID());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }

        return result;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
