/*
 * Builds a LogEntity from four string arguments plus the app version, device model and OS release,
 * and sends it through CafeTopDAO.sendLogToApi in the background step. The constructor marks the
 * command as not login-based.
 */
package net.daum.android.cafe.command.etc;

import android.content.Context;
import android.os.Build;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.CafeTopDAOImpl;
import net.daum.android.cafe.model.etc.LogEntity;
import net.daum.android.cafe.util.VersionHelper;

public class SendLogToApiCommand extends CafeBaseCommand<String, Void> {
	CafeTopDAO dao = new CafeTopDAOImpl();

	public SendLogToApiCommand(Context context) {
		super(context);
		setLoginBased(false);
	}

	@Override
	protected Void onBackground(String... type) throws Exception {
		// Arguments are positional: type, api, key, msg; fewer than four throws
		// ArrayIndexOutOfBoundsException.
		String logType = type[0];
		String api = type[1];
		String key = type[2];
		String msg = type[3];
		LogEntity logEntity = new LogEntity();
		// Combines name and code, for example version name "3.1" with code 42 gives "3.1(42)".
		logEntity.setAppver(VersionHelper.getVersionName() + "(" + VersionHelper.getVersionCode() + ")");
		logEntity.setModel(Build.MODEL);
		logEntity.setOsver(Build.VERSION.RELEASE);
		logEntity.setType(logType);
		logEntity.setApi(api);
		logEntity.setKey(key);
		logEntity.setMsg(msg);
		dao.sendLogToApi(logEntity);

		return null;
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}
}
