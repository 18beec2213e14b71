/*
 * Request result describing a calendar: its id, its categories, the current member, and an
 * optional favorite folder whose notification flag can be read or set.
 */
package net.daum.android.cafe.model.schedule;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.RequestResult;

public class ScheduleInfo extends RequestResult {
    private int calendarId;
    private List<ScheduleCategory> categories = new ArrayList<>();
    private Member member;
    private ScheduleFolderInfo favoriteFolder;

    public boolean emptyFavoriteFolder() {
        return null == this.favoriteFolder;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public List<ScheduleCategory> getCategories() {
		return categories;
	}

    /**
     * Falls back to an empty string when no member is present.
     */
    public String getUserid() {
        if (member != null) {
            return member.getUserid();
        } else {
            return "";
        }
    }

    public boolean isAdmin() {
        return this.member.isAdmin();
    }

    public boolean isGuest() {
        return (member != null && member.isGuest());
    }

    public boolean isNotiYN() {
        return (null != this.favoriteFolder) && this.favoriteFolder.isNotiYN();
    }

    /**
     * If a favorite folder already exists, only its flag changes and grpcode and fldid are
     * ignored. Otherwise a folder is created from all three arguments, after which
     * emptyFavoriteFolder returns false.
     */
    public void setNotiYN(String grpcode, String fldid, String notiYN) {
        if( null != this.favoriteFolder ) {
            this.favoriteFolder.setNotiyn(notiYN);
        }
        else {
            this.favoriteFolder = new ScheduleFolderInfo(grpcode, fldid, notiYN);
        }
    }

}
