/*
 * Author of an application: user id, nickname, role code, profile image, daumId, email, an exist
 * flag and a private flag. The values are read only through getters.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

public class ApplyWriter {

    /**
     * These four strings start as empty strings, so their getters return "" rather than null when
     * no value was set. daumId and email have no default and can be null.
     */
    private String userId = "";
    private String nickName = "";
    private String roleCode = "";
    private String profileImage = "";
    private String daumId;
    private String email;
    private boolean exist;
    private boolean isPrivate;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getDaumId() {
        return daumId;
    }

    public String getEmail() {
        return email;
    }

    public boolean isExist() {
        return exist;
    }

    public boolean isPrivate() {
        return isPrivate;
    }
}
