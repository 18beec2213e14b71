/*
 * Groups fixed strings and numbers for the player: endpoint domains, and request URL templates
 * filled with String.format, where each %s is replaced in order. Some templates are built by
 * concatenating a domain constant, which keeps them compile-time constants; others are written out
 * in full and do not follow a change to the domain constants.
 */
package net.daum.android.tvpot.player;

public class PlayerConstants {
    /**
     * Used as the fallback return value and as the empty domain argument in PlayerManager, for
     * example when no cookie is found.
     */
    public final static String EMPTY = "";
    public final static String DEFAULT_DEVICEID = "unknown";

    /**
     * 광고 요청 URL.
     */
    public final static String URL_XYLOPHONE = "http://vads-api.daumkakao.com/xylophone/adrequest/json";
    /**
     * NetInsight Resource URL.
     */
    public final static String URL_SMR_RESOURCE = "http://ad.smartmediarep.com/NetInsight/%s";
    /**
     * 광고 노출 URL.
     */
    public final static String URL_ADVIEW = "http://display.ad.daum.net/imp?slotid=%s";

    public final static String DOMAIN_VIDEOFARM = "http://videofarm.daum.net";

    /**
     * DOMAIN_TVPOT and DOMAIN_TVPOT_API hold the same text but are separate constants, so changing
     * one does not change URLs built from the other.
     */
    public final static String DOMAIN_TVPOT = "http://tvpot.daum.net";
    public final static String DOMAIN_VIDEOFARM_STATISTICS = "http://statistics.videofarm.daum.net";
    public final static String DOMAIN_TVPOT_API = "http://tvpot.daum.net";
    public final static String APP_NAME_TVPOT = "tvpot";

    public static final String MESSAGE_UNKNOWN_ERROR = "동작을 수행하던 중 문제가 발생했습니다.";
    /**
     * Takes six arguments in order: vid, profile, play_loc, consumer_type, domain, uuid; every
     * other query parameter is fixed in the string and does not use DOMAIN_VIDEOFARM.
     */
    public static final String URL_INTEGRATED_MOVIE_DATA = "http://videofarm.daum.net/controller/api/closed/v1_3/IntegratedMovieData.json?vid=%s&profile=%s&play_loc=%s&consumer_type=%s&domain=%s&dte_type=ANDROID&contents_type=MP4&mt=aapp&player_name=TvpotAndroidPlayer&uuid=%s";
    public static final String URL_MOVIE_LOCATION = DOMAIN_VIDEOFARM + "/controller/api/open/v1_4/MovieLocation.json?vid=%s&profile=%s&play_loc=%s&contents_type=MP4&dte_type=ANDROID";
    /**
     * Takes six arguments in order: vid, playLoc, ref, cprog, mprog, name; cateid, storage, clipid
     * and ip are sent empty.
     */
    public static final String URL_CLIPSTART = DOMAIN_TVPOT + "/player/ClipStart.do?cateid=&vid=%s&pino=false&storage=&clipid=&type=rtes&ip=&mt=aapp&playLoc=%s&ref=%s&cprog=%s&mprog=%s&name=%s";
    /**
     * Takes nine arguments in order: act, type, target, vid, mprog, cprog, osversion, devicename,
     * version; playloc is fixed to APP_NAME_TVPOT when the class loads.
     */
    public static final String URL_STATISTICS = DOMAIN_VIDEOFARM_STATISTICS + "/Player?act=%s&type=%s&target=%s&vid=%s&mprog=%s&cprog=%s&playloc=" + APP_NAME_TVPOT + "&devicetype=mobile&os=android&osversion=%s&devicename=%s&version=%s";
    /**
     * Takes eight arguments in order: vid, ownerid, time, advid, secid, type, playloc, emurl;
     * adtype is fixed to pre.
     */
    public static final String URL_STATISTICS_AD = DOMAIN_VIDEOFARM_STATISTICS + "/Ads?adtype=pre&vid=%s&ownerid=%s&time=%s&advid=%s&secid=%s&type=%s&playloc=%s&emurl=%s";
    public static final String URL_TVPOT_CLIPVIEW = DOMAIN_TVPOT + "/v/%s";

    /**
     * Takes four arguments: vid, play_loc, consumer_type, domain.
     */
    public static final String URL_MOVIE_DATA = DOMAIN_VIDEOFARM + "/controller/api/open/v1_2/MovieData.json?vid=%s&play_loc=%s&consumer_type=%s&domain=%s";
    public static final String URL_GET_CLIP = DOMAIN_TVPOT_API + "/api/apps/clip/v1_1/get.json?vid=%s&is_play_view=true&is_tvpot=%s";
    public static final String URL_RISE_UP = DOMAIN_TVPOT_API + "/api/apps/clip/v1_1/rise_up.json?clipid=%s";
    public static final String URL_PUT_DIBS = DOMAIN_TVPOT_API + "/api/apps/clip/v1_1/put_dibs_on.json?clipid=%s";
    public static final String URL_REMOVE_DIBS = DOMAIN_TVPOT_API + "/api/apps/clip/v1_1/cancel_dibs_on.json?clipid=%s";

    /**
     * Takes the clip id and then the page number.
     */
    public static final String URL_RELATE_CLIP_LIST = DOMAIN_TVPOT_API + "/api/apps/clip/v1_1/get_relate_clip.json?clipid=%s&page=%s";
    /**
     * Takes two arguments: the thumbnail size segment and the file name.
     */
    public static final String URL_TVPOT_THUMBNAIL = "http://m1.daumcdn.net/thumb/%s/?fname=%s";
    public static final String SMR_AD_TYPE = "SMR";
    public final static int ERROR_YOUTH_PEST = 8001;
}
