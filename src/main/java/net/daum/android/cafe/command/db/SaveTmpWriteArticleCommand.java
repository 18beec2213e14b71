/*
 * Inserts a draft into the local database for the logged-in user and returns the same object
 * carrying its new row id. Exceptions from opening or inserting are rethrown after the adapter is
 * closed in finally.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.TmpWriteProvider;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.write.TempWriteArticle;

public class SaveTmpWriteArticleCommand extends CafeBaseCommand<TempWriteArticle, TempWriteArticle> {
    private DbAdapter db = new DbAdapter();

    public SaveTmpWriteArticleCommand(Context context) {
        super(context);
    }

    @Override
    protected TempWriteArticle onBackground(TempWriteArticle... params) throws Exception {
        TempWriteArticle tempWriteCafeArticle = params[0];
        int insertID = -1;
        try {
            db.open();
            insertID = TmpWriteProvider.insert(db.getDatabase(), tempWriteCafeArticle, LoginFacade.INSTANCE.getUserId());
        } catch (Exception e) {
            throw e;
        } finally {
            db.close();
        }
        // An id of -1 or lower from the provider is treated as a failed insert and thrown as a
        // RuntimeException. So set_id only ever receives a valid id; e.g. an insert returning 5
        // gives the draft id 5.
        if (insertID <= -1) throw new RuntimeException();
        tempWriteCafeArticle.set_id(insertID);
        return tempWriteCafeArticle;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
