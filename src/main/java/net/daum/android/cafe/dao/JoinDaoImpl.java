/*
 * Sends join requests for one cafe through the inherited request helpers, always passing grpcode
 * to buildRequestURI as a path segment after the endpoint. joinForm and joinQuizAnswer use GET,
 * and joinSubmit and joinAllowDeny use POST. The first three bind the reply to Join.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.join.Join;

public class JoinDaoImpl extends ObjectJSONBindDAO implements JoinDao {
	
	@Override
	public boolean isLoginCheck() {
		return true;
	}

	@SuppressWarnings("unchecked")
	public Join joinForm(String grpcode) {
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "cafejoin", grpcode), Join.class);
	}

	@SuppressWarnings("unchecked")
	public Join joinQuizAnswer(String grpcode, String quizAnswer) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("joinQuizAnswer", quizAnswer);
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "cafejoin/quizcheck", grpcode), Join.class, params);
	}

	@SuppressWarnings("unchecked")
	public Join joinSubmit(String grpcode, String nickname,
			String useMemberInfo, String profileImg, String quizAnswer,
			String answer1, String answer2, String answer3) {
		// Each argument maps to one form field, and useMemberInfo is sent under mailrcvyn. HashMap
		// accepts null values, so missing answers are put as nulls.
		Map<String, String> params = new HashMap<String, String>();
		params.put("nickname", nickname);
		params.put("mailrcvyn", useMemberInfo);
		params.put("profileimg", profileImg);
		params.put("joinQuizAnswer", quizAnswer);
		params.put("answer1", answer1);
		params.put("answer2", answer2);
		params.put("answer3", answer3);
		return requestPost(buildRequestURI(ApiUrl.getUrl(), "cafejoin/member", grpcode), Join.class, params);
	}

	@SuppressWarnings("unchecked")
	public void joinAllowDeny(String grpcode, String type, String userids) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userids", userids);
		requestPost(buildRequestURI(ApiUrl.getUrl(), "manage/joinwaiters", grpcode, type), params);
	}
}
