/*
 * Background command that deletes an interest article through its own InterestDAOImpl. It passes
 * the first three string arguments straight to deleteInterestArticle and returns the DAO's result;
 * fewer than three arguments throw ArrayIndexOutOfBoundsException.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.InterestDAO;
import net.daum.android.cafe.dao.InterestDAOImpl;
import net.daum.android.cafe.model.interest.InterestArticleDeleteResult;

public class DeleteInterestArticleCommand extends CafeBaseCommand<String, InterestArticleDeleteResult> {

    private InterestDAO dao= new InterestDAOImpl();

    public DeleteInterestArticleCommand(Context context) {
        super(context);
    }

    @Override
    protected InterestArticleDeleteResult onBackground(String... strings) throws Exception {
        return dao.deleteInterestArticle(strings[0], strings[1], strings[2]);
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }
}
