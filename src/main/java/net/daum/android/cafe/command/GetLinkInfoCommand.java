/*
 * Fetches a LinkInfoModel for the URL in the first parameter through a LinkDaoImpl created for
 * each command. Unlike the commands that cancel their DAOs through DataAccessObject, it overrides
 * no onBeforeCancel.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.LinkDao;
import net.daum.android.cafe.dao.LinkDaoImpl;
import net.daum.android.cafe.model.LinkInfoModel;

public class GetLinkInfoCommand extends CafeBaseCommand<String, LinkInfoModel>{
    
    private LinkDao dao;
    
    public GetLinkInfoCommand(Context context) {
        super(context);
        dao = new LinkDaoImpl();
    }

    @Override
    protected LinkInfoModel onBackground(String... params) throws Exception {
        String url = params[0];
        // The URL is passed as given, with no checks.
        return dao.getLinkInfo(url);
    }
    
    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
