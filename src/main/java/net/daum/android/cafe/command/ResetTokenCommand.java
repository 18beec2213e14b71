/*
 * Replaces the device's push token and reports the new one to the server. The constructor resolves
 * the logged-in user's SettingManager and a UserDAO up front. onBackground unregisters the old
 * token, waits, fetches a new token, stores it in settings, then sends it inside a PushModel.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.UserDAO;
import net.daum.android.cafe.dao.UserDAOImpl_;
import net.daum.android.cafe.login.LoginFacadeImpl_;
import net.daum.android.cafe.model.PushModel;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.push.gcm.GcmTokenRegistrant;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.setting.SettingManager;

/**
 * 푸시 토큰을 재생성하고 서버에 갱신한다.
 */
public class ResetTokenCommand extends CafeBaseCommand<Void, RequestResult> {
	private final Context context;
	private final UserDAO dao;
	private SettingManager settingManager;

	public ResetTokenCommand(Context context) {
		super(context);
		this.context = context;
		this.dao = UserDAOImpl_.getInstance_(context);
		this.settingManager = new SettingManager(context,
				LoginFacadeImpl_.getInstance_(context).getLoginUserId());
	}

	/**
	 * 1. 현재 토큰을 파괴
	 * 2. 신규 토큰을 생성
	 * 3. 신규 토큰이 있으면 저장하고 서버측 푸시 정보를 갱신
	 */
	@Override
	protected RequestResult onBackground(Void... params) throws Exception {
		GcmTokenRegistrant tokenRegistrant = new GcmTokenRegistrant(context);
		tokenRegistrant.unregisterToken();
		
		// 신규 토큰 생성시까지 대기
		Thread.sleep(2000);
		
		String newToken = tokenRegistrant.getToken();

		RequestResult result;

		// An empty token skips both saving and the server call. A bare RequestResult is returned,
		// so the caller still gets an object rather than null.
		if (CafeStringUtil.isEmpty(newToken)) {
			result = new RequestResult();
		} else {
			// The token is saved before the server call, so it stays stored even if updatePushInfo
			// throws.
			settingManager.setPushToken(newToken);
			result = dao.updatePushInfo(new PushModel(context, newToken, settingManager));
		}

		return result;
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}

}
