/*
 * Profile of an application's writer. userId, nickName, roleCode and profileImage start as empty
 * strings, while daumId and email start as null. So daumId and email can be null when no value was
 * filled.
 */
package net.daum.android.cafe.model.apply;

public class ApplyWriter {

    private String userId = "";       //가입자 동그라미 아이디
    private String nickName = "";     //가입자 닉네임
    private String roleCode = "";
    private String profileImage = ""; //프로필 이미지
    private String daumId;
    private boolean isPrivate;
    private boolean exist;
    private String email;

    public String getDaumId() {
        return daumId;
    }

    public String getEmail() {
        return email;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExist() {
        return exist;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

}
