/*
 * Carries a LoginClientResult across a Parcel. The public constructor copies twelve values out of
 * a result, writeToParcel writes them in a fixed order, and the private constructor, reached
 * through CREATOR, reads them back in that same order. createLoginClientResult then rebuilds a
 * fresh LoginClientResult on the receiving side.
 */
package net.daum.mf.login.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginClientParcelableResult implements Parcelable {

	public static final String EXTRA_LOGIN_PARCELABLE_RESULT = "extra.login.parcelable.result";

    private int mLoginAction;

    private int mErrorCode;

    private String mErrorTitle;

    private String mErrorMessage;

    private String mToken;

    private String mUserid;

    private String mLoginId;

    private String mRedirectUrl;

	private String mAssociatedDaumId;

	private String mKakaoEmailId;

	/**
	 * Travels through the parcel as the string "true" or "false", not as an int.
	 */
	private boolean isKakaoAccountLinked;

	private String kakaoWebLoginAPI;

    /**
     * Only the twelve parcelled values are set; anything else on LoginClientResult keeps the
     * default from its no-argument constructor.
     */
    public LoginClientResult createLoginClientResult() {
        LoginClientResult result = new LoginClientResult();

        result.setLoginAction(mLoginAction);
        result.setErrorCode(mErrorCode);
        result.setToken(mToken);
        result.setUserId(mUserid);
        result.setLoginId(mLoginId);
		result.setAssociatedDaumId(mAssociatedDaumId);
		result.setKakaoEmailId(mKakaoEmailId);
        result.setErrorTitle(mErrorTitle);
        result.setErrorMessage(mErrorMessage);
        result.setRedirectUrl(mRedirectUrl);
        result.setKakaoAccountLinked(isKakaoAccountLinked);
        result.setKakaoWebLoginAPI(kakaoWebLoginAPI);

        return result;
    }

    public LoginClientParcelableResult(LoginClientResult result) {
    	mLoginAction = result.getLoginAction();
    	mErrorCode = result.getErrorCode();
    	mToken = result.getToken();
    	mUserid = result.getUserId();
		mLoginId = result.getLoginId();
		mAssociatedDaumId = result.getAssociatedDaumId();
		mKakaoEmailId = result.getKakaoEmailId();
		mErrorTitle = result.getErrorTitle();
    	mErrorMessage = result.getErrorMessage();
    	mRedirectUrl = result.getRedirectUrl();
        isKakaoAccountLinked = result.isKakaoAccountLinked();
        kakaoWebLoginAPI = result.getKakaoWebLoginAPI();
    }

    /**
     * The read order must match writeToParcel exactly, since a parcel has no field names; swapping
     * two reads would put one string in the other's field.
     */
    private LoginClientParcelableResult(Parcel source) {
    	mLoginAction = source.readInt();
    	mErrorCode = source.readInt();
    	mToken = source.readString();
    	mUserid = source.readString();
		mLoginId = source.readString();
		mAssociatedDaumId = source.readString();
		mKakaoEmailId = source.readString();
		mErrorTitle = source.readString();
    	mErrorMessage = source.readString();
    	mRedirectUrl = source.readString();
        // parseBoolean yields false for null or any text other than "true", ignoring case.
        isKakaoAccountLinked = Boolean.parseBoolean(source.readString());
        kakaoWebLoginAPI = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLoginAction);
        dest.writeInt(mErrorCode);
        dest.writeString(mToken);
        dest.writeString(mUserid);
        dest.writeString(mLoginId);
		dest.writeString(mAssociatedDaumId);
		dest.writeString(mKakaoEmailId);
		dest.writeString(mErrorTitle);
        dest.writeString(mErrorMessage);
        dest.writeString(mRedirectUrl);
        dest.writeString(Boolean.toString(isKakaoAccountLinked));
        dest.writeString(kakaoWebLoginAPI);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    /**
     * Android finds this static field by its name when unparcelling; without it reading the object
     * fails.
     */
    public static final Parcelable.Creator<LoginClientParcelableResult> CREATOR
            = new Parcelable.Creator<LoginClientParcelableResult>() {

        @Override
        public LoginClientParcelableResult createFromParcel(Parcel source) {
            return new LoginClientParcelableResult(source);
        }

        @Override
        public LoginClientParcelableResult[] newArray(int size) {
            return new LoginClientParcelableResult[size];
        }
    };

}
