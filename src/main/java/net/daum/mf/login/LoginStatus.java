/*
 * Wraps a LoginAccount with a logged-in flag, a redirect URL and a login notice, and mostly
 * forwards account questions to the wrapped account. As a Parcelable, it writes the account as a
 * nested parcel, the flag as text and the URL as a string. The notice is not written, so it is
 * null after unmarshalling.
 */
package net.daum.mf.login;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.notice.LoginNotice;

/**
 * Define api data holder class for login status.
 */
public class LoginStatus implements Parcelable {

    private LoginAccount mLoginAccount;

    private boolean mIsLoggedIn;

    private LoginNotice loginNotice;
    private String mRedirectUrl;


    public LoginStatus(LoginAccount account) {
        mLoginAccount = account;
    }

    /**
     * The copy shares the same LoginAccount object and copies the flag and redirect URL; the login
     * notice is not copied and stays null.
     */
    public LoginStatus(LoginStatus loginStatus) {
        this.setLoginAccount(loginStatus.getLoginAccount());
        this.setLoggedIn(loginStatus.isLoggedIn());
        this.setRedirectUrl(loginStatus.getRedirectUrl());
    }

    /**
     * Uses an account from the no-argument constructor, so type NORMAL with no ids, and is not
     * logged in.
     */
    public static LoginStatus getEmptyLoginStatus(){
        return new LoginStatus(new LoginAccount());
    }
    public LoginAccount getLoginAccount() {
        return mLoginAccount;
    }

    public void setLoginAccount(LoginAccount account) {
        mLoginAccount = account;
    }

    public boolean isLoggedIn() {
        return mIsLoggedIn;
    }

    /**
     * A non-auto-login account counts as valid without asking LoginAccountManager, while an
     * auto-login one needs isTokenValid to pass. Example: type NORMAL and logged in gives true,
     * type AUTO with an invalid token gives false, and a null account always gives false.
     */
    public boolean isTokenValidAndLoggedIn() {
        boolean isValid = (mLoginAccount != null) &&
                !(mLoginAccount.isAutoLogin() && !LoginAccountManager.getInstance().isTokenValid(mLoginAccount));
        return isValid && isLoggedIn();
    }

    public void setLoggedIn(boolean isLoggedIn) {
        mIsLoggedIn = isLoggedIn;
    }

    /**
     * This and the delegating methods below dereference mLoginAccount without a null check, so
     * they need an account to be set.
     */
    public boolean isAutoLogin() {
        return mLoginAccount.isAutoLogin();
    }

    public boolean isKakaoAcount() {
        return mLoginAccount.isKakaoAccount();
    }
    /**
     * Parses the account's useKakaoTalk text, so null counts as false.
     */
    public boolean isUseKakaotalk(){
        return Boolean.parseBoolean(mLoginAccount.getUseKakaoTalk());
    }

    public LoginNotice getLoginNotice() {
        return loginNotice;
    }

    public void setLoginNotice(LoginNotice loginNotice) {
        this.loginNotice = loginNotice;
    }

    public boolean isSimpleAccount() {
        return mLoginAccount.isSimpleAccount();
    }

    public boolean isKakaoItgAccount(){
        return mLoginAccount.isKakaoItgAccount();
    }
    public boolean isKakaoAccountLinked(){
        return mLoginAccount.isKakaoAccountLinked();
    }
    public boolean isItgReleased() {
        return mLoginAccount.isItgReleased();
    }
    public String getLoginId() {
        return mLoginAccount.getLoginId();
    }

    public String getUserId() {
        return mLoginAccount.getUserId();
    }
    public String getAssociatedDaumId(){
        return mLoginAccount.getAssociatedDaumId();
    }
    public String getKakaoEmailId(){
        return mLoginAccount.getKakaoEmailId();
    }
    public String getRedirectUrl(){
        return mRedirectUrl;
    }
    public void setRedirectUrl(String url){
        mRedirectUrl = url;
    }
    @Override
    public int describeContents() {
        return 0;
    }


    /*****************************************************************************
     * Parcelable interface implementations
     *****************************************************************************/

    public LoginStatus(Parcel source) {
        // Uses LoginAccount's class loader to find its CREATOR; the field order here must match
        // writeToParcel.
        mLoginAccount = source.readParcelable(LoginAccount.class.getClassLoader());
        // The flag is stored as the text true or false and parsed back with Boolean.valueOf.
        this.mIsLoggedIn = Boolean.valueOf(source.readString());
        this.mRedirectUrl = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mLoginAccount, flags);
        dest.writeString(Boolean.toString(mIsLoggedIn));
        dest.writeString(mRedirectUrl);
    }


    public static final Parcelable.Creator<LoginStatus> CREATOR = new Parcelable.Creator<LoginStatus>() {

        @Override
        public LoginStatus createFromParcel(Parcel source) {
            return new LoginStatus(source);
        }

        @Override
        public LoginStatus[] newArray(int size) {
            return new LoginStatus[size];
        }
    };
}
