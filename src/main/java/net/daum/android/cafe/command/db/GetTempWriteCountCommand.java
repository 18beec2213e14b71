/*
 * Counts the logged-in user's saved drafts in the local database. By default the provider's size
 * query gives the count. After exceptAfter316() is called, the full list is read instead, and only
 * drafts whose isAfter316() is false are counted. Errors are printed and swallowed, and the
 * adapter is closed in every case.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.TmpWriteProvider;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.write.TempWriteArticle;

public class GetTempWriteCountCommand extends CafeBaseCommand<Void, Integer> {
    private DbAdapter db = new DbAdapter();

    /**
     * When set, drafts saved by version 3.16 and later are left out of the count.
     */
    private boolean exceptAfter316 = false;

    public GetTempWriteCountCommand(Context context) {
        super(context);
    }

    /**
     * Returns this so it can be chained onto the constructor; it only has effect if called before
     * the command runs.
     */
    public GetTempWriteCountCommand exceptAfter316() {
        exceptAfter316 = true;
        return this;
    }

    @Override
    protected Integer onBackground(Void... params) throws Exception {
        int result = 0;

        try {
            db.open();
            if (exceptAfter316) {
                for (TempWriteArticle article : TmpWriteProvider.getTmpWriteList(db.getDatabase(), LoginFacade.INSTANCE.getUserId())) {
                    if (!article.isAfter316()) {
                        result++;
                    }
                }
            } else {
                result = TmpWriteProvider.getTmpWriteSize(db.getDatabase(), LoginFacade.INSTANCE.getUserId());
            }
        } catch (Exception e) {
            // The count reached so far is returned, e.g. 0 if opening the database fails.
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
