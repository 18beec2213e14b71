/*
 * Holds the result of linking a login to an account: login id, associated Daum id, token, an ITG
 * flag, user id and Kakao email id. It is a Parcelable, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package net.daum.mf.login;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginAccountLinkStatus implements Parcelable {

    private String loginId;
    /**
     * Unlike the other fields, this one is public, so it can also be changed without
     * setAssociatedDaumId.
     */
    public String associatedDaumId;
    private String token;
    private boolean isItgAccount;
    private String userid;
    private String kakaoEmailId;

    /**
     * Leaves every string null and isItgAccount false.
     */
    public LoginAccountLinkStatus() {
    }

    public LoginAccountLinkStatus(String loginId, String associatedDaumId, String token, boolean isItgAccount, String userid, String kakaoEmailId) {
        this.loginId = loginId;
        this.associatedDaumId = associatedDaumId;
        this.token = token;
        this.isItgAccount = isItgAccount;
        this.userid = userid;
        this.kakaoEmailId = kakaoEmailId;
    }

    public String getAssociatedDaumId() {
        return associatedDaumId;
    }

    public String getKakaoEmailId() {
        return kakaoEmailId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isItgAccount() {
        return isItgAccount;
    }

    public void setAssociatedDaumId(String associatedDaumId) {
        this.associatedDaumId = associatedDaumId;
    }

    public void setItgAccount(boolean isItgAccount) {
        this.isItgAccount = isItgAccount;
    }

    public void setKakaoEmailId(String kakaoEmailId) {
        this.kakaoEmailId = kakaoEmailId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the order writeToParcel writes them; isItgAccount is stored as a byte, where
     * any nonzero value means true.
     */
    public LoginAccountLinkStatus(Parcel source) {
        this.loginId = source.readString();
        this.associatedDaumId = source.readString();
        this.token = source.readString();
        this.isItgAccount = source.readByte() != 0;
        this.userid = source.readString();
        this.kakaoEmailId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loginId);
        dest.writeString(associatedDaumId);
        dest.writeString(token);
        // The boolean is written as one byte, 1 or 0, between the token and the user id.
        dest.writeByte((byte) (isItgAccount ? 1 : 0));
        dest.writeString(userid);
        dest.writeString(kakaoEmailId);
    }

    /**
     * Required by Parcelable; rebuilds instances through the public Parcel constructor.
     */
    public static final Parcelable.Creator<LoginAccountLinkStatus> CREATOR = new Parcelable.Creator<LoginAccountLinkStatus>() {

        @Override
        public LoginAccountLinkStatus createFromParcel(Parcel source) {
            return new LoginAccountLinkStatus(source);
        }

        @Override
        public LoginAccountLinkStatus[] newArray(int size) {
            return new LoginAccountLinkStatus[size];
        }
    };

}
