/*
 * Response model for a schedule screen: categories, calendar id, the viewing member and an
 * optional favorite folder. Its accessors tolerate a missing member or favoriteFolder and then
 * answer false or an empty string.
 */
package net.daum.android.cafe.schedule.model;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.schedule.ScheduleCategory;

public class ScheduleInfo extends RequestResult {
    private List<ScheduleCategory> categories = new ArrayList<>();
    private int calendarId;
    private Member member;
    private ScheduleFolderInfo favoriteFolder;

    public List<ScheduleCategory> getCategories() {
        return categories;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public boolean isAdmin() {
        return member != null && member.isAdmin();
    }

    public boolean isGuest() {
        return member != null && member.isGuest();
    }

    /*
    * favoriteFolder
     */
    public boolean emptyFavoriteFolder() {
        return favoriteFolder == null;
    }

    public boolean isNotiYN() {
        return favoriteFolder != null && favoriteFolder.isNotiYN();
    }

    /**
     * If a folder already exists, only its flag changes and grpcode and fldid are ignored;
     * otherwise a new folder is built from all three, so after this call emptyFavoriteFolder
     * returns false.
     */
    public void setNotiYN(String grpcode, String fldid, String notiyn) {
        if (favoriteFolder != null) {
            favoriteFolder.setNotiyn(notiyn);
        } else {
            favoriteFolder = new ScheduleFolderInfo(grpcode, fldid, notiyn);
        }
    }

    public String getUserid() {
        if (member != null) {
            return member.getUserid();
        }

        return "";

    }
}
