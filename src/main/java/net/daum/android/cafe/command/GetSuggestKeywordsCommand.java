/*
 * Requests suggested keywords for one search term through an AlimDao and cancels that request when
 * the command is cancelled. The dao field is package-visible and not assigned here;
 * GetSuggestKeywordsCommand_ sets it during construction.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.SuggestedKeywords;

public class GetSuggestKeywordsCommand extends CafeBaseCommand<String, SuggestedKeywords> {

    AlimDao dao;

    protected GetSuggestKeywordsCommand(Context context) {
        super(context);
    }

    @Override
    protected SuggestedKeywords onBackground(String... params) throws Exception {

        // The term is params[0]; any further parameters are ignored.
        String keyword = params[0];

        return dao.getSuggestKeywords(keyword);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
