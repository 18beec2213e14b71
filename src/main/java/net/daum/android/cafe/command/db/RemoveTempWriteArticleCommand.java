/*
 * Deletes the draft with the given id from the local database. Negative ids skip the database
 * entirely. Errors from opening or deleting are ignored and the adapter is closed in finally, so
 * the command returns null whether or not a row was removed.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.TmpWriteProvider;

public class RemoveTempWriteArticleCommand extends CafeBaseCommand<Integer, Void> {
    private DbAdapter db = new DbAdapter();

    public RemoveTempWriteArticleCommand(Context context) {
        super(context);
    }

    @Override
    protected Void onBackground(Integer... params) throws Exception {
        int id = params[0];
        if (id > -1) {
            try {
                db.open();
                TmpWriteProvider.delete(db.getDatabase(), id);
            } catch (Exception e) {
            } finally {
               if(db != null) db.close();
            }
        }
        return null;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
