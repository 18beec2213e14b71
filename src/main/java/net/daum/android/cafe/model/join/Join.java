/*
 * Holds what a cafe join request returns: cafe info, member, stipulation text, join questions, a
 * quiz and an icon image. Only cafe info, member and icon image have setters here; the rest are
 * only read through getters.
 */
package net.daum.android.cafe.model.join;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.RequestResult;

import unnamed.CafeTextUtils;

public class Join extends RequestResult implements Serializable {
	
	private CafeInfo cafeInfo;
	private Member member;
	private String userStipulation;
	private List<JoinQuestion> joinQuestion;
	private String joinQuiz;
	private String iconImage;
	
	public CafeInfo getCafeInfo() {
		return cafeInfo;
	}
	
    public String getIconImage() {
        return iconImage;
    }

	/**
	 * Creates and keeps an empty list when none is set, so callers never get null. Items they add
	 * stay in this object.
	 */
	public List<JoinQuestion> getJoinQuestion() {
	    if (joinQuestion == null) {
	        joinQuestion = new ArrayList<JoinQuestion>();
	    }
		return joinQuestion;
	}

	public String getJoinQuiz() {
		return joinQuiz;
	}
	
	public Member getMember() {
		return member;
	}
	
	public String getUserStipulation() {
		return userStipulation;
	}
	
	/**
	 * CafeTextUtils decides whether the quiz text counts as present.
	 */
	public boolean hasJoinQuiz() {
		return CafeTextUtils.isNotEmpty(joinQuiz);
	}
	
	public void setCafeInfo(CafeInfo cafeInfo) {
		this.cafeInfo = cafeInfo;
	}
    
    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }
	
	public void setMember(Member member) {
		this.member = member;
	}

}
