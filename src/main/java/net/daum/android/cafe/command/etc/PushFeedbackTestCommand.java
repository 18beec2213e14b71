/*
 * Takes a caller-built PushLogInfo and adds the stored push token, the device UUID and a model/OS
 * string. It then sends it through CafeTopDAO's push feedback test call and returns null. The
 * constructor marks the command as not login-based.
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

public class PushFeedbackTestCommand extends CafeBaseCommand<PushLogInfo, Void> {
	private Context context;
	private CafeTopDAO dao; 

	public PushFeedbackTestCommand(Context context) {
		super(context);
		this.context = context;
		this.dao = new CafeTopDAOImpl();
		setLoginBased(false);
	}

	@Override
	protected Void onBackground(PushLogInfo... logInfo) throws Exception {
		// Only the first argument is used; calling with no argument throws
		// ArrayIndexOutOfBoundsException.
		PushLogInfo pushLogInfo = logInfo[0];
		// Token read synchronously from DataStoreManager; an empty string is sent when none is
		// stored.
		pushLogInfo.setToken(DataStoreManager.getStringSync(PushManager.PUSH_GCM_TOKEN_PREFERENCE_KEY, ""));
		pushLogInfo.setDeviceId(getDeviceId());
		pushLogInfo.setDeviceInfo(getDeviceInfo());
		dao.sendPushFeedbackTest(pushLogInfo);
		
		return null;
	}
	
	/**
	 * Format is "<model>|<OS release>", for example model "X1" and release "13" give "X1|13".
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
