/*
 * Serializable record of how a received push was judged and who was logged in when it arrived. The
 * main constructor classifies the notification through getPushLogStatus, copies its dataKey and
 * raw type only if the payload parsed, and then snapshots the login details from LoginFacade. The
 * string constructor and newInstanceForParseErr skip classification and take the status as given.
 * Token, OS, device, version, rssi and feedback fields start null and are filled afterwards
 * through the setters.
 */
package net.daum.android.cafe.model.etc;

import java.io.Serializable;

import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UserIdUtil;
import net.daum.android.cafe.login.LoginFacade;

import net.daum.android.cafe.model.push.CafeRawNotiData;
import net.daum.android.cafe.model.push.NotiData;
import net.daum.android.cafe.model.push.PushType;

public class PushLogInfo implements Serializable {

	private String status;
	private String associatedDaumId;
	private String loginUserId;
	private String pushedDaumId;
	private String loginAccountInfo;
	private String token;
	private String os;
	private String deviceId;
	private String appVersion;
	private String type;
	private String dataKey;
	private String deviceInfo;
	private String rssi;
	private String feedbackUrl;

	/**
	 * The status is computed first because the payload fields below are read only when it is not
	 * the parse-error status. A null data yields that status, so data is never dereferenced when
	 * it is null.
	 */
	public PushLogInfo(NotiData data, String pushedDaumId) {
		status = getPushLogStatus(data, pushedDaumId);

		if (!isStatusParseErr()) {
			// Only CafeRawNotiData carries a dataKey; any other NotiData leaves it null.
			dataKey = data instanceof CafeRawNotiData ? ((CafeRawNotiData) data).dataKey() : null;
			type = data.rawType();
		}

		// Login details are recorded whatever the status, including the error cases.
		setLoginInfo(pushedDaumId);
	}

	public PushLogInfo(String status)  {
		this.status = status;
		// Stores an empty pushedDaumId rather than null, and still reads the current login state.
		setLoginInfo("");
	}

	private boolean isStatusParseErr() {
		return "err_parse_string".equals(status);
	}

	public static PushLogInfo newInstanceForParseErr()  {
		return new PushLogInfo("err_parse_string");
	}

	/**
	 * Reads LoginFacade at construction time, so later login changes don't affect an existing
	 * record.
	 */
	private void setLoginInfo(String pushedDaumId) {
		this.pushedDaumId = pushedDaumId;

		this.associatedDaumId = LoginFacade.INSTANCE.getDaumId();
		this.loginUserId = LoginFacade.INSTANCE.getUserId();
		this.loginAccountInfo = LoginFacade.INSTANCE.getSimpleAccountInfo();
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getAssociatedDaumId() {
		return associatedDaumId;
	}

	public String getDataKey() {
		return dataKey;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public String getLoginAccountInfo() {
		return loginAccountInfo;
	}

	public String getLoginUserId() {
		return loginUserId;
	}

	public String getOs() {
		return os;
	}

	/**
	 * The checks run in a fixed order and the first failure wins. For example, with non-null data,
	 * a logged-in user and a pushedDaumId that doesn't match, the result is err_wrong_userid even
	 * if the push type is disabled. It is public and depends on the live LoginFacade state.
	 */
	public String getPushLogStatus(NotiData data, String pushedDaumId) {
		if (data == null) {
			return "err_parse_string";
		}
		// An empty Daum id counts as not logged in even when isLoggedIn() is true.
		if (CafeStringUtil.isEmpty(LoginFacade.INSTANCE.getDaumId()) ||
			!LoginFacade.INSTANCE.isLoggedIn()) {
			return "err_can_not_login";
		}
		// An empty pushedDaumId skips the ownership check, so the push-enabled test decides the
		// result.
		if (CafeStringUtil.isNotEmpty(pushedDaumId) && !UserIdUtil.isMyUserid(LoginFacade.INSTANCE.getDaumId(), pushedDaumId)) {
			return "err_wrong_userid";
		}
		if (!data.type().isPushEnabled()) {
			return "err_disable_push";
		}

		return "ok";
	}

	public String getPushedDaumId() {
		return pushedDaumId;
	}

	public String getFeedbackUrl() {
		return feedbackUrl;
	}

	public void setFeedbackUrl(String feedbackUrl) {
		this.feedbackUrl = feedbackUrl;
	}

	public String getRssi() {
		return rssi;
	}

	public String getStatus() {
		return status;
	}

	public String getToken() {
		return token;
	}

	public String getType() {
		return type;
	}

	public boolean isStatusOk() {
		return "ok".equals(status);
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setRssi(String rssi) {
		this.rssi = rssi;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setType(String type) {
		this.type = type;
	}

}
