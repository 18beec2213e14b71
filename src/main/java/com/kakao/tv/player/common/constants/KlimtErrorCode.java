/*
 * Collects error code strings as public static final constants, each value spelled exactly like
 * its field name, so a received code can be matched against them by plain string comparison.
 */
package com.kakao.tv.player.common.constants;

/**
 * The fields are compile-time constants, so Java copies their values into any class that uses
 * them; changing a value needs those classes rebuilt.
 */
public class KlimtErrorCode {
    /**
     * Field names keep the value's mixed case rather than upper snake case, so each reference
     * reads the same as the code it stands for.
     */
    public static final String UserNameAlreadyExists = "UserNameAlreadyExists";
    public static final String UserNameTooShort = "UserNameTooShort";
    public static final String UserNameTooLong = "UserNameTooLong";
    public static final String UserNameNotClean = "UserNameNotClean";
    public static final String OperationPolicy = "OperationPolicy";
    public static final String Violation = "Violation";
    public static final String GeoBlocked = "GeoBlocked";
    public static final String CheckingSystem = "CheckingSystem";
    public static final String FailedEncoding = "FailedEncoding";
    public static final String EncodingNotCompleted = "EncodingNotCompleted";
    public static final String FileUploadFailed = "FileUploadFailed";
    public static final String Restriction = "Restriction";
    public static final String AgeLimited18 = "AgeLimited18";
    public static final String AgeLimited19 = "AgeLimited19";
    public static final String AgeLimitedLive19 = "AgeLimitedLive19";
    public static final String NeedLogin = "NeedLogin";
    public static final String NeedAuth18 = "NeedAuth18";
    public static final String NeedAuth19 = "NeedAuth19";
    public static final String NeedAuthLive19 = "NeedAuthLive19";
    public static final String Need19Login = "Need19Login";
    public static final String NeedPassword = "NeedPassword";
    public static final String NoOwnership = "NoOwnership";
    public static final String NotOpenClipOrLive = "NotOpenClipOrLive";
    public static final String LiveFinished = "LiveFinished";
    public static final String NotEnoughCookies = "NotEnoughCookies";
    public static final String VideoCopyright = "VideoCopyright";
    public static final String CleanCenterTemporaryRightViolations = "CleanCenterTemporaryRightViolations";

}
