/*
 * Declares two push calls: sending a push settings model, and requesting a test send that returns
 * a token model.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.PushModel;
import net.daum.android.cafe.model.PushTestModel;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.push.TokenModel;

public interface UserDAO {
	RequestResult updatePushInfo(PushModel info);
	TokenModel pushSelfTest(PushTestModel info);
}
