/*
 * Fetches the ArticleCss for one cafe group code from CafeTopDAO.getArticleCss. The dao comes from
 * GetArticleCssCommand_, and onBeforeCancel calls cancel on it.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.ArticleCss;

public class GetArticleCssCommand extends CafeBaseCommand<String, ArticleCss> {

    CafeTopDAO dao;

    protected GetArticleCssCommand(Context context) {
        super(context);
    }

    @Override
    protected ArticleCss onBackground(String... params) throws Exception {
        // Only params[0] is used, as the group code. Calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        String grpcode = params[0];
        return dao.getArticleCss(grpcode);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
