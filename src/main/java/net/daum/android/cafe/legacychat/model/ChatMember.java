/*
 * Describes one chat room participant. Several fields can also arrive packed in the profile string
 * as semicolon-separated key=value pairs. getStatus, isAllowWhisper and getEncUserid re-parse that
 * string on every call and overwrite rolecode, status, typing, owner, whisper, private and mobile
 * with whatever it holds. As a result, values set directly through setters can be replaced by the
 * profile's values.
 */
package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;

import net.daum.android.cafe.util.CafeStringUtil;

public class ChatMember implements Serializable {

	public static final String PHONE = "P";
	public static final String BUSY = "B";
	public static final String DINNER = "D";
	public static final String TALK = "T";
	public static final String EMPTY = "E";
	
    private String userid;
    private String rolecode;
    private String nickname;
    private boolean isOwner;
    private boolean isPrivate;
    private String profile;
    private String status;
    private String encUserid;
    private boolean allowWhisper;
    private boolean typing;
    private boolean isMobile;
    
    public String getUserid() {
        return userid;
    }
    
    public void setUserid(String userid) {
        this.userid = userid;
    }
    
    public String getRolecode() {
        return rolecode;
    }
    
    public void setRolecode(String rolecode) {
        this.rolecode = rolecode;
    }
    
    public String getNickname() {
    	// Writes the empty string back into the field, so the null is replaced once and later
    	// reads return the same "".
    	if (nickname == null) {
    		nickname = "";
    	}
        return nickname;
    }
    
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    
    public boolean isOwner() {
        return isOwner;
    }
    
    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }
    
    public boolean isPrivate() {
        return isPrivate;
    }
    
    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
    
    public String getProfile() {
        return profile;
    }
    
    public void setProfile(String profile) {
        this.profile = profile;
    }

	/**
	 * Splits on ';' then '='. A token that does not split into exactly two parts is skipped, so
	 * "a=b=c", a bare "flag" or "status=" (split drops the empty value) changes nothing. Booleans
	 * become true only for "true" in any letter case. Example: "rolecode=20;isMobile=TRUE;x" sets
	 * rolecode "20" and isMobile true. Unknown keys are ignored, and encUserid is never set from
	 * here.
	 */
	private void parseProfile(String profile) {
		if (CafeStringUtil.isEmpty(profile)) {
			return;
		}
		
		String[] tokens = profile.split(";");
		for (String token : tokens) {
			String[] keyAndValue = token.split("=");
			if (keyAndValue.length != 2) {
				continue;
			}
			String key = keyAndValue[0];
			String value = keyAndValue[1];
			if ("rolecode".equals(key)) {
				setRolecode(value);
			} else if ("status".equals(key)) {
				setStatus(value);
			} else if ("typing".equals(key)) {
				setTyping(Boolean.valueOf(value));
			} else if ("isOwner".equals(key)) {
				setOwner(Boolean.valueOf(value));
			} else if ("allowWhisper".equals(key)) {
				setAllowWhisper(Boolean.valueOf(value));
			} else if ("isPrivate".equals(key)) {
				setPrivate(Boolean.valueOf(value));
			} else if ("isMobile".equals(key)) {
				setMobile(Boolean.valueOf(value));
			}
		}
	}

	public String getStatus() {
		parseProfile(profile);
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTyping(boolean typing) {
		this.typing = typing;
	}

	public boolean isAllowWhisper() {
		parseProfile(profile);
		return allowWhisper;
	}

	public void setAllowWhisper(boolean allowWhisper) {
		this.allowWhisper = allowWhisper;
	}

	public String getEncUserid() {
		// Parses the profile for its effect on the other fields; the returned encUserid itself
		// comes only from setEncUserid.
		parseProfile(profile);
		return encUserid;
	}

	public void setEncUserid(String encUserid) {
		this.encUserid = encUserid;
	}

	public boolean isMobile() {
		return isMobile;
	}

	public void setMobile(boolean isMobile) {
		this.isMobile = isMobile;
	}

	public String getDefaultNickName() {
		// Unlike getNickname, leaves the field untouched and maps an empty or null nickname to "".
		return CafeStringUtil.isEmpty(nickname) ? "" : nickname;
	}
	
}
