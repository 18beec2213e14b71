/*
 * Fetches a cafe's management article list off the UI thread. onBackground reads a group code and
 * an ArticleInfo from its params, asks the injected AdminDao for the articles, and trims their
 * folder names. Cancelling forwards to the DAO's cancel, and the command ID is the runtime class
 * name.
 */
package net.daum.android.cafe.command.admin;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AdminDao;
import net.daum.android.cafe.dao.AdminDaoImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Articles;

@EBean
public class GetManagementArticleListCommand extends CafeBaseCommand<Object, Articles> {
    @Bean(AdminDaoImpl.class)
    AdminDao dao;

    protected GetManagementArticleListCommand(Context context) {
        super(context);
    }

    /**
     * params must hold the group code String at index 0 and the ArticleInfo at index 1; other
     * types fail the casts. A null result is returned untouched, with no trimming.
     */
    @Override
    protected Articles onBackground(Object... params) throws Exception {
        String grpcode = (String) params[0];
        ArticleInfo articleInfo = (ArticleInfo) params[1];
        Articles articles = dao.getManagementArticles(grpcode, articleInfo);
        if(articles != null)
            articles.trimFolderNames();

        return articles;
    }
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }
    /**
     * Uses the runtime class, so an instance made by GetManagementArticleListCommand_.getInstance_
     * reports the generated subclass's name.
     */
    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
