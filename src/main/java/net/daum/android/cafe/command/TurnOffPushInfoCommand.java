/*
 * Tells the server to stop push for the last logged-in user. It reads the stored GCM token
 * synchronously, builds an unregistering PushModel from it and params[0], and sends it through
 * UserDAO.updatePushInfo. Without a stored token no server call is made, and the empty token is
 * reported through AppStateSender instead. The command yields null on both paths, so callers learn
 * nothing of the server's answer.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.UserDAO;
import net.daum.android.cafe.dao.UserDAOImpl;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.PushModel;
import net.daum.android.cafe.util.PushManager;
import net.daum.android.cafe.util.setting.DataStoreManager;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.util.CafeStringUtil;

public class TurnOffPushInfoCommand extends CafeBaseCommand<String, Void> {

    private final Context context;
    private final UserDAO dao;

    public TurnOffPushInfoCommand(Context context) {
        super(context);
        this.context = context;
        this.dao = new UserDAOImpl();
    }

    @Override
    protected Void onBackground(String... params) throws Exception {
        // The "" default means a missing preference takes the same empty-token path as a stored
        // empty value.
        String gcmToken = DataStoreManager.getStringSync(PushManager.PUSH_GCM_TOKEN_PREFERENCE_KEY, "");
        if (CafeStringUtil.isEmpty(gcmToken)) {
            AppStateSender.sendEmptyPushToken("TurnOffPushInfo", LoginFacade.INSTANCE.getUserId());
            return null;
        }

        // Push is marked off in the model before it is sent, or the server would receive the
        // current settings.
        PushModel pushInfo = PushModel.Companion.getInstanceForUnregisterLastLoginUser(gcmToken, params[0]);
        dao.updatePushInfo(pushInfo);

        return null;
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }
}
