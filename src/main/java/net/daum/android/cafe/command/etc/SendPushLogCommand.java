/*
 * Completes a caller-built PushLogInfo with app version, device UUID, model/OS string, the fixed
 * OS name "android" and the stored push token, then sends it with CafeTopDAO.sendPushLog. Like the
 * feedback test command, it is marked as not login-based and returns null.
 */
package net.daum.android.cafe.command.etc;

import android.content.Context;
import android.os.Build;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.CafeTopDAOImpl;
import net.daum.android.cafe.util.PushManager;
import net.daum.android.cafe.util.setting.DataStoreManager;
import net.daum.android.cafe.model.etc.PushLogInfo;
import unnamed.DeviceUtil;
import net.daum.android.cafe.util.VersionHelper;

public class SendPushLogCommand extends CafeBaseCommand<PushLogInfo, Void> {
    CafeTopDAO dao;
    private final Context context;

    public SendPushLogCommand(Context context) {
        super(context);
        this.context = context;
        this.dao = new CafeTopDAOImpl();
        setLoginBased(false);
    }

    @Override
    protected Void onBackground(PushLogInfo... logInfo) throws Exception {
        // Only the first argument is read; an empty call throws ArrayIndexOutOfBoundsException.
        PushLogInfo pushLogInfo = logInfo[0];
        // Only the version name is sent here, without the version code.
        pushLogInfo.setAppVersion(VersionHelper.getVersionName());
        pushLogInfo.setDeviceId(getDeviceId());
        pushLogInfo.setDeviceInfo(getDeviceInfo());
        pushLogInfo.setOs("android");
        // An empty string is sent as the token when no push token has been stored.
        pushLogInfo.setToken(DataStoreManager.getStringSync(PushManager.PUSH_GCM_TOKEN_PREFERENCE_KEY, ""));

        dao.sendPushLog(pushLogInfo);

        return null;
    }

    /**
     * Produces "<model>|<OS release>", for example "X1|13".
     */
    private String getDeviceInfo() {
        StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append(Build.MODEL);
        deviceInfo.append("|");
        deviceInfo.append(Build.VERSION.RELEASE);

        return deviceInfo.toString();
    }

    private String getDeviceId() {
        return DeviceUtil.getUUID();
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
