/*
 * Takes an article id as the first parameter and returns the ArticleJs that CafeTopDAO fetches for
 * it. The dao field is assigned by GetArticleJsCommand_ after construction.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.ArticleJs;

public class GetArticleJsCommand extends CafeBaseCommand<String, ArticleJs> {
    
    CafeTopDAO dao;
    
    protected GetArticleJsCommand(Context context) {
        super(context); 
    }

    @Override
    protected ArticleJs onBackground(String... params) throws Exception {
        String articleId = params[0];
        return dao.getArticleJs(articleId);
    }

    /**
     * Cancels through DataAccessObject, so the injected DAO must implement that type or the cast
     * throws ClassCastException.
     */
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }
    /**
     * Returns the runtime class name, so an instance built through GetArticleJsCommand_ reports
     * net.daum.android.cafe.command.GetArticleJsCommand_.
     */
    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
