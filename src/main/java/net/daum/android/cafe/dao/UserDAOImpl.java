/*
 * Sends the push model objects themselves through the inherited requestJsonWithObject instead of a
 * parameter map. updatePushInfo targets settings/android/push and binds RequestResult, while
 * pushSelfTest targets notification/send and binds TokenModel. Both build their paths under
 * ApiUrl.getUrl().
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.PushModel;
import net.daum.android.cafe.model.PushTestModel;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.push.TokenModel;

public class UserDAOImpl extends ObjectJSONBindDAO implements UserDAO {
	
	@Override
	public boolean isLoginCheck() {
		return true;
	}

	@SuppressWarnings("unchecked")
	public RequestResult updatePushInfo(PushModel info) {
		return requestJsonWithObject(buildRequestURI(ApiUrl.getUrl(), "settings/android/push"), RequestResult.class, info);
	}

	@SuppressWarnings("unchecked")
	public TokenModel pushSelfTest(PushTestModel info) {
		return requestJsonWithObject(buildRequestURI(ApiUrl.getUrl(), "notification/send"), TokenModel.class, info);
	}
}
