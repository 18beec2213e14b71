/*
 * Declares the cafe join calls: loading the join form, checking a quiz answer, submitting the join
 * request, and acting on waiting users by type.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.join.Join;

public interface JoinDao {
	
	Join joinForm(String grpcode);
	Join joinQuizAnswer(String grpcode, String quizAnswer);
	
	Join joinSubmit(String grpcode, String nickname, String useMemberInfo, String profileImg, String quizAnswer, String answer1, String answer2, String answer3);
	void joinAllowDeny(String grpcode, String type, String userids);
}
