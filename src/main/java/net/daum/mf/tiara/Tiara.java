/*
 * Constant holder for the tracking host and paths, cookie domains, expiry strings, log-type names,
 * and preference file and key names; the private constructor keeps it from being instantiated.
 */
package net.daum.mf.tiara;

public final class Tiara {
   
   private Tiara(){}
   
   public static final String AUTHORITY = "track.tiara.daum.net";   
   public static final String PATH_FMT = "/queen/footsteps";
   public static final String PATH_TOUCH = "/queen/touch";
   static final String PATH_ROOT = "/";
   /**
    * Format template with one %s placeholder.
    */
   static final String AUTHORITY_APP = "%s.m.app";
   /**
    * Two strings in the HTTP cookie Expires format; the second lies at the Unix epoch, a value
    * browsers treat as already expired.
    */
   static final String EXPIRE_DATE = "Fri, 20-Aug-2221 08:03:03 GMT";
   static final String EXPIRE_DATE_FOR_REMOVE = "Thu, 01-Jan-1970 00:00:10 GMT";
   /**
    * The leading-dot forms are cookie domains that also match subdomains; the SIMPLE_ forms are
    * bare hostnames.
    */
   static final String TIARA_DOMAIN = ".tiara.daum.net"; 
   static final String TIARA_KAKAO_DOMAIN = ".tiara.kakao.com"; 
   static final String SIMPLE_TIARA_DOMAIN = "tiara.daum.net"; 
   static final String SIMPLE_TIARA_KAKAO_DOMAIN = "tiara.kakao.com"; 
   public static final String DEFAULT_TIARA_URL = "http://track.mobileapp.daum.net/";

   /**
    * Names for the kinds of log events.
    */
   public static final String TIARA_LOG_TYPE_EXIT = "EXIT";
   public static final String TIARA_LOG_TYPE_UPDATE = "UPDATE";
   public static final String TIARA_LOG_TYPE_DOWNLOAD = "DOWNLOAD";
   public static final String TIARA_LOG_TYPE_LIVE = "LIVE";

   /**
    * SharedPreferences file name and key names.
    */
   public final static String TIARA_PREFERENCE_NAME = "net.daum.android.tiara";
   public final static String TIARA_APP_INFO_CHECKED_NAME = "net.daum.android.tiara.appinfo.checked";
   public static final String TIARA_CAMPAIGN_TE1 = "campaign";
   public final static String TIARA_CAMPAIGN_PREFERENCE_NAME_TE2 = "net.daum.android.tiara.campaign.te2";
   public final static String TIARA_CAMPAIGN_PREFERENCE_NAME_TE3 = "net.daum.android.tiara.campaign.te3";
 
}
