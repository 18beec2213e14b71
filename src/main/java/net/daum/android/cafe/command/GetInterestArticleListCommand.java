/*
 * Loads a cafe's interest articles into a caller-owned InterestArticleList instead of returning
 * them. The first parameter is the cafe code. An optional second parameter, the last key, chooses
 * between the first page and a follow-up page. When clear is true, the shared list is emptied
 * before the fetch.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.InterestDAO;
import net.daum.android.cafe.dao.InterestDAOImpl;
import net.daum.android.cafe.model.interest.InterestArticleList;
import net.daum.android.cafe.model.interest.InterestArticleListResult;
import net.daum.android.cafe.util.CafeStringUtil;

public class GetInterestArticleListCommand extends CafeBaseCommand <String, Void> {

    private InterestDAO dao;
    private InterestArticleList interestArticleList;
    private boolean clear;
    
    public GetInterestArticleListCommand(Context context, InterestArticleList interestArticleList, boolean clear) {
        super(context);
        dao = new InterestDAOImpl();
        this.interestArticleList = interestArticleList;
        this.clear = clear;
    }

    @Override
    protected Void onBackground(String... params) throws Exception {
        String cafeCode = params[0];
        InterestArticleListResult result = null;
        String lastKey = null;
        // A single parameter means there is no last key. For example, ("c") loads the first page,
        // while ("c", "k") loads the page after k.
        if(params.length > 1) {
            lastKey = params[1];
        }
        if(clear) {
            // Clearing happens before the DAO call, so if the fetch throws, the list stays empty.
            interestArticleList.clear();
        }
        
        if(CafeStringUtil.isEmpty(lastKey)) {
            result = dao.getInterestArticleList(cafeCode);
        } else {
            result = dao.getMoreInterestArticleList(cafeCode, lastKey);
        }
        // The result goes into the list object itself; onBackground returns null because the
        // result type is Void.
        interestArticleList.setInterestArticleInfo(result);
        return null;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
