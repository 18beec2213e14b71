/*
 * Holds one login account and carries it between Android components as a Parcelable. An integer
 * accountType drives the is...Account predicates. Some settings are kept as the strings true or
 * false and parsed on read. writeToParcel and the private Parcel constructor must stay in the same
 * field order.
 */
package net.daum.mf.login;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.mf.login.impl.Constant;

public class LoginAccount implements Parcelable {

    /**
     * Account types; the default constructor leaves accountType at 0, which is
     * LOGIN_ACCOUNT_TYPE_NORMAL.
     */
    public static final int LOGIN_ACCOUNT_TYPE_UNKNOWN = -1;
    public static final int LOGIN_ACCOUNT_TYPE_NORMAL  = 0;
    public static final int LOGIN_ACCOUNT_TYPE_AUTO    = 1;
    public static final int LOGIN_ACCOUNT_TYPE_SIMPLE  = 2;
    public static final int LOGIN_ACCOUNT_TYPE_KAKAO   = 3;
    public static final int LOGIN_ACCOUNT_TYPE_AUTO_ITG = 4;
    public static final int LOGIN_ACCOUNT_TYPE_SIMPLE_ITG  = 5;

    private String userId;
    private String loginId;
    private String associatedDaumId;
    private String kakaoEmailId;
    private int  accountType;

    /**
     * Stored as the text of a boolean; Boolean.parseBoolean turns null, or anything but true
     * ignoring case, into false.
     */
    private String isKakaoAccountLinked;

    private String appKey;
    private String appAndroidKeyHash;
    private String appKaHeader;
    /**
     * Text of a boolean, set to false by both constructors; it selects between the KakaoTalk and
     * account login types below.
     */
    private String useKakaoTalk;

    private long   termOfLoginValidity;
    private String accountId;
    private boolean isItgRelease;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginid) {
        this.loginId = loginid;
    }

    public String getUserId() {
        return userId;
    }

    public String getKakaoEmailId(){
        return kakaoEmailId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKakaoEmailId(String kakaoEmailId){
        this.kakaoEmailId = kakaoEmailId;
    }

    public void setUseKakaoTalk(String useKakaoTalk){ this.useKakaoTalk = useKakaoTalk; }

    public void setAppKey(String appKey){ this.appKey = appKey; }

    public void  setAppAndroidKeyHash(String appAndroidKeyHash){ this.appAndroidKeyHash = appAndroidKeyHash; }

    public void setAppKaHeader(String appKaHeader){this.appKaHeader = appKaHeader;}

    public void setKakaoAccountLinked(boolean isKakaoAccountLinked){
        this.isKakaoAccountLinked = String.valueOf(isKakaoAccountLinked);
    }
    public boolean isKakaoAccountLinked(){
        return Boolean.parseBoolean(isKakaoAccountLinked);
    }

    public LoginAccount() {
        useKakaoTalk = "false";
    }

    /**
     * Starts a normal account whose associated Daum id is the same as the login id.
     */
    public LoginAccount(String loginId) {
        this.loginId = loginId;
        this.associatedDaumId = loginId;
        this.accountType = LOGIN_ACCOUNT_TYPE_NORMAL;
        this.useKakaoTalk = "false";
    }

    public void setAccountType(int type) {
        this.accountType = type;
    }

    public int getAccountType() {
        return accountType;
    }

    public boolean isKakaoAccount() {
        return (accountType == LOGIN_ACCOUNT_TYPE_KAKAO);
    }

    /**
     * SIMPLE_ITG counts as simple here and as ITG in isKakaoItgAccount, so a type of 5 makes both
     * true.
     */
    public boolean isSimpleAccount() {
        return (accountType == LOGIN_ACCOUNT_TYPE_SIMPLE || accountType == LOGIN_ACCOUNT_TYPE_SIMPLE_ITG);
    }

    public boolean isKakaoItgAccount(){
        return (accountType == LOGIN_ACCOUNT_TYPE_AUTO_ITG || accountType == LOGIN_ACCOUNT_TYPE_SIMPLE_ITG);
    }

    public boolean isItgSimpleAccount(){
        return (accountType == LOGIN_ACCOUNT_TYPE_SIMPLE_ITG);
    }

    /**
     * True for every type from 1 to 5; only NORMAL, UNKNOWN or any other value give false.
     * Example: KAKAO, which is 3, counts as an auto login.
     */
    public boolean isAutoLogin(){
        return (accountType == LOGIN_ACCOUNT_TYPE_AUTO || accountType == LOGIN_ACCOUNT_TYPE_SIMPLE || accountType == LOGIN_ACCOUNT_TYPE_KAKAO || accountType == LOGIN_ACCOUNT_TYPE_SIMPLE_ITG || accountType == LOGIN_ACCOUNT_TYPE_AUTO_ITG);
    }

    public String getUseKakaoTalk(){
        return useKakaoTalk;
    }

    public String getAppKey(){ return appKey; }

    public String getAppAndroidKeyHash(){ return appAndroidKeyHash; }

    public String getAppKaHeader(){ return appKaHeader; }

    /**
     * With useKakaoTalk true this gives DEFAULT_KAKAO_TALK, and otherwise, including null,
     * DEFAULT_KAKAO_ACCOUNT; getKakaoLoginTypeAuto below picks the matching AUTO values the same
     * way.
     */
    public Constant.KAKAO_LOGIN_TYPE getKakaoLoginTypeDefault() {
        return Boolean.parseBoolean(useKakaoTalk) ?
               Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_TALK : Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT;
    }

    public Constant.KAKAO_LOGIN_TYPE getKakaoLoginTypeAuto() {
        return Boolean.parseBoolean(useKakaoTalk) ?
               Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_TALK : Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_ACCOUNT;
    }

    public void setTermOfLoginValidity(long timestamp){
        this.termOfLoginValidity = timestamp;
    }
    public long getTermOfLoginValidity(){
        return  termOfLoginValidity;
    }
    public void setItgReleased(boolean isRelease){
        this.isItgRelease = isRelease;
    }
    public boolean isItgReleased(){
        return  this.isItgRelease;
    }

    public void setAccountId(String accountId){
        this.accountId = accountId;
    }
    public String getAccountId(){
        return this.accountId;
    }
    public void setAssociatedDaumId(String associatedDaumId){
        this.associatedDaumId = associatedDaumId;
    }
    public String getAssociatedDaumId(){ return this.associatedDaumId; }

    @Override
    public String toString() {
        // Builds comma-separated name=value pairs that start with a comma, with the two Kakao
        // predicates in parentheses after the type.
        return new StringBuilder().append(",userId=").append(userId).append(",loginid=").append(loginId)
                .append(",daumid=").append(associatedDaumId)
                .append(",type=").append(accountType)
                .append("(isKakaoAccount : ").append(isKakaoAccount()).append(")")
                .append("(isKakaoItgAccount : ").append(isKakaoItgAccount()).append(")")
                .append(",kakaoEmailId=").append(kakaoEmailId)
                .append(",isKakaoAccountLinked=").append(isKakaoAccountLinked)
                .append(",termOfLoginValidity =").append(termOfLoginValidity)
                .append(",itgRelease =").append(isItgRelease)
                .append(",userKakaoTalk =").append(useKakaoTalk)
                .append(",appKey =").append(appKey)
                .append(",appAndroidKeyHash =").append(appAndroidKeyHash)
                .append(",appKaHeader =").append(appKaHeader)
                .append(",accountId =").append(accountId)
                .toString();
    }

    /**
     * No file descriptors are written, so there are no special contents to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private LoginAccount(Parcel source) {
        // Reads in the exact order writeToParcel writes; a field added or moved on one side must
        // change on the other, or every later value is read from the wrong slot.
        accountType = source.readInt();
        userId = source.readString();
        loginId = source.readString();
        associatedDaumId = source.readString();
        kakaoEmailId = source.readString();
        isKakaoAccountLinked = source.readString();
        termOfLoginValidity = source.readLong();
        // The boolean travels as one byte, 1 for true, and any nonzero byte reads back as true.
        isItgRelease = source.readByte() != 0;
        useKakaoTalk = source.readString();
        appKey = source.readString();
        appAndroidKeyHash = source.readString();
        appKaHeader = source.readString();
        accountId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // accountType goes first and accountId last; the Parcel constructor expects this order.
        dest.writeInt(accountType);
        dest.writeString(userId);
        dest.writeString(loginId);
        dest.writeString(associatedDaumId);
        dest.writeString(kakaoEmailId);
        dest.writeString(isKakaoAccountLinked);
        dest.writeLong(termOfLoginValidity);
        dest.writeByte((byte) (isItgRelease ? 1 : 0));
        dest.writeString(useKakaoTalk);
        dest.writeString(appKey);
        dest.writeString(appAndroidKeyHash);
        dest.writeString(appKaHeader);
        dest.writeString(accountId);
    }

    /**
     * Required by Parcelable; createFromParcel rebuilds through the private Parcel constructor.
     */
    public static final Parcelable.Creator<LoginAccount> CREATOR = new Parcelable.Creator<LoginAccount>() {

        @Override
        public LoginAccount createFromParcel(Parcel source) {
            return new LoginAccount(source);
        }

        @Override
        public LoginAccount[] newArray(int size) {
            return new LoginAccount[size];
        }
    };

}
