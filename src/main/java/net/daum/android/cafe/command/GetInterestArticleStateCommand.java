/*
 * Returns an article's interest state by passing the first three parameters, in order, to
 * InterestDAO.getInterestArticleState. Fewer than three parameters throws
 * ArrayIndexOutOfBoundsException. Each command creates its own InterestDAOImpl.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.InterestDAO;
import net.daum.android.cafe.dao.InterestDAOImpl;
import net.daum.android.cafe.model.interest.InterestArticleResult;

public class GetInterestArticleStateCommand extends CafeBaseCommand<String, InterestArticleResult> {
    
    private InterestDAO dao;
    public GetInterestArticleStateCommand(Context context) {
        super(context);
        dao = new InterestDAOImpl();
    }

    @Override
    protected InterestArticleResult onBackground(String... params) throws Exception {
        // Extra parameters beyond the third are ignored.
        return dao.getInterestArticleState(params[0], params[1], params[2]);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
