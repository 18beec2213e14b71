/*
 * Plain holder of string parameters, each with a getter and a setter that stores the value without
 * checks. grpid and node have no initializer, so they read as null until set, while every other
 * field starts as "".
 */
package net.daum.android.cafe.model.legacy;

public class InsertMemberParam {
	  private String grpid;
	  private String node;
	  private String agreeCheck = ""; //답변정보보호동의
	  private String joinQuizAnswer = ""; //답변
	  private String nickname = ""; //닉네임
	  private String mailrcvyn = ""; //메일수신여부
	  private String answer1 = ""; //답변1
	  private String answer2 = ""; //답변2
	  private String answer3 = ""; //답변3
	  /**
	   * Starts as "" like the other answer fields, so it is never null unless null is passed to
	   * its setter.
	   */
	  private String secureAnswer = "";
	public String getGrpid() {
		return grpid;
	}
	public void setGrpid(String grpid) {
		this.grpid = grpid;
	}
	public String getNode() {
		return node;
	}
	public void setNode(String node) {
		this.node = node;
	}
	public String getAgreeCheck() {
		return agreeCheck;
	}
	public void setAgreeCheck(String agreeCheck) {
		this.agreeCheck = agreeCheck;
	}
	public String getJoinQuizAnswer() {
		return joinQuizAnswer;
	}
	public void setJoinQuizAnswer(String joinQuizAnswer) {
		this.joinQuizAnswer = joinQuizAnswer;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getMailrcvyn() {
		return mailrcvyn;
	}
	public void setMailrcvyn(String mailrcvyn) {
		this.mailrcvyn = mailrcvyn;
	}
	public String getAnswer1() {
		return answer1;
	}
	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}
	public String getAnswer2() {
		return answer2;
	}
	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}
	public String getAnswer3() {
		return answer3;
	}
	public void setAnswer3(String answer3) {
		this.answer3 = answer3;
	}
	public String getSecureAnswer() {
		return secureAnswer;
	}
	public void setSecureAnswer(String secureAnswer) {
		this.secureAnswer = secureAnswer;
	}
}
