/*
 * Bundles the cafe info, the current member and chat data into one Serializable profile, and
 * answers questions about that member: whether their numeric role code meets a join level, whether
 * an encrypted user id is theirs, and what their nickname is.
 */
package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;

import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.cafe.CafeInfo;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatCafeProfile implements Serializable {
	private static final long serialVersionUID = -1236071190144745314L;
	
	// 카페 정보
	private CafeInfo cafeInfo;
	// 사용자 정보
	private Member member;
	// 채팅 정보
	private CafeON cafeON;
	private CafeChat cafeChat;

	public CafeInfo getCafeInfo() {
		return cafeInfo;
	}

	public void setCafeInfo(CafeInfo cafeInfo) {
		this.cafeInfo = cafeInfo;
	}

	public Member getMember() {
		return member;
	}

	public void setMember(Member member) {
		this.member = member;
	}

	public CafeON getCafeON() {
		return cafeON;
	}

	public CafeChat getCafeChat() {
		return cafeChat;
	}
	
	public boolean isPassJoinLevel(String joinLevel) {
		// Both strings are parsed as integers, so a non-numeric level or role code throws
		// NumberFormatException, and an empty join level counts as 0. Example: joinLevel "22" with
		// role code "20" gives 20 >= 22, false.
		int joinToLevel = Integer.parseInt(CafeStringUtil.isEmpty(joinLevel) ? "0" : joinLevel);
		int memberLevel = Integer.parseInt(member.getRolecode());
		
		return memberLevel >= joinToLevel;
	}

	public boolean isMyEncUserid(String encUserid) {
		// An empty id never matches; for any other id, member must be set.
		return !CafeStringUtil.isEmpty(encUserid) && member.getEncUserid().equals(encUserid);
	}

	public String getNickname() {
		return member.getNickname();
	}
	
	public String getEncUserid() {
		// Unlike getNickname, tolerates a missing member by returning an empty string.
		return member != null ? member.getEncUserid() : "";
	}
}
