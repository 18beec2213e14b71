/*
 * Stores one CSS entry, keyed by URL, in the article_css table through JsCssProvider. params[0] is
 * the URL and params[1] the value. The write runs under the shared lock, and the adapter is always
 * closed. A failure goes to onFailed and leaves the result false.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.JsCssProvider;

public class InsertCssFromDBCommand extends CafeBaseCommand<String, Boolean> {
    /**
     * A string literal is interned, so this is the same object as the "dblock" Lock in the other
     * commands, and their writes never overlap.
     */
    public static final String Lock = "dblock";
    /**
     * db and provider are left unset here; the subclass's init_ assigns them.
     */
    DbAdapter db;

    JsCssProvider provider;

    public InsertCssFromDBCommand(Context context) {
        super(context);
    }

    @Override
    protected Boolean onBackground(String... params) throws Exception {
        String url = params[0];
        String value = params[1];
        boolean result = false;

        synchronized (Lock) {
            try {
                db.open();
                result = JsCssProvider.insert(db.getDatabase(), "article_css", url, value);

            } catch (Exception e) {
                onFailed(e);
            } finally {
                db.close();
            }
        }
        return result;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
