/*
 * Background command that installs a home-screen shortcut for a cafe and then registers that
 * shortcut with the cafe API. The activity field, set by CreateShortCutCommand_ when the context
 * is an Activity, is passed to ShortcutHelper. The result of the registration call is returned, or
 * an empty RequestResult if that call fails.
 */
package net.daum.android.cafe.command;

import android.app.Activity;
import android.content.Context;
import android.text.Html;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.CafeDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.model.RequestResult;
import unnamed.ShortcutHelper;

@EBean
public class CreateShortCutCommand extends CafeBaseCommand<String, RequestResult> {
    @Bean(CafeDAOImpl.class)
    CafeDAO dao;

    @RootContext
    Activity activity;

    protected CreateShortCutCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        // Expects four arguments in order: group code, group name as HTML, icon image, user id.
        // Fewer throws ArrayIndexOutOfBoundsException. The name is turned into plain text by
        // Html.fromHtml.
        String grpCode = params[0];
        String grpName = Html.fromHtml(params[1]).toString();
        String iconImage = params[2];
        String userId = params[3];

        // The shortcut is installed before the request, so it stays in place even when
        // registration fails.
        ShortcutHelper.installShortcut(activity, grpCode, grpName, iconImage);
        RequestResult requestResult = new RequestResult();
        // Any exception from the request is caught, leaving the empty RequestResult built above as
        // the return value.
        try {
            // The DAO has no shortcut call; the API's own request is made here, on this background thread.
            requestResult = RetrofitServiceFactory.getCafeApi().registShortcut(grpCode, userId).toBlocking().value();
        } catch (Exception e) {
        }

        return requestResult;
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
