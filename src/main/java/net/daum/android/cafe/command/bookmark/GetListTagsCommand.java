/*
 * Fetches the list of bookmark tags from the article DAO in the background. The command takes no
 * input and returns the DAO's ListTagsResult unchanged.
 */
package net.daum.android.cafe.command.bookmark;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.model.bookmark.ListTagsResult;

public class GetListTagsCommand extends CafeBaseCommand<Void,ListTagsResult> {

    private ArticleDAO articleDAO = new ArticleDAOImpl();

    public GetListTagsCommand(Context context) {
        super(context);
    }

    @Override
    protected ListTagsResult onBackground(Void... tags) throws Exception {
        return articleDAO.getListTags();
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
