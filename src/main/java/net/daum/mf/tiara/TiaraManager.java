/*
 * Sends usage-tracking hits for an app through one process-wide singleton. Each hit is a URL run
 * by a one-thread executor that initializeEventTrack creates. initializeTiara also hooks
 * TaskStateManager, and its foreground and background callbacks send LIVE and EXIT hits. Campaign
 * values ("cid" and "ch") and extra query parameters are held in maps, and campaign values are
 * also kept in a private SharedPreferences file and added to every footstep URL. The executor and
 * context only exist after initializeEventTrack, so the send methods rely on that call coming
 * first, while the track methods return quietly while no executor exists.
 */
package net.daum.mf.tiara;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.daum.mf.common.BuildSettings;
import net.daum.mf.common.PermissionUtils;
import net.daum.mf.common.net.impl.Cookie;

public class TiaraManager {

	private static final String TAG = "TiaraManager";
	/**
	 * Values of currentTaskState, set by the task listener below.
	 */
	public static final int TASK_STATE_FOREGROUND = 0;
	public static final int TASK_STATE_BACKGROUND = 1;

	/**
	 * Manifest meta-data key read for the app name when none is given or set.
	 */
	public static final String NAME_TIARA_APP = "net.daum.mf.tiara.name";

    /**
     * Manifest meta-data keys used as the fallback for campaign te2 and te3 when SharedPreferences
     * holds no value.
     */
    public static final String NAME_TIARA_CAMPAIGN_TE2 = "net.daum.mf.tiara.campaign.te2";
    public static final String NAME_TIARA_CAMPAIGN_TE3 = "net.daum.mf.tiara.campaign.te3";

	private boolean DEBUG_ENABLE = false;

    /**
     * Created with one core and one maximum thread and an unbounded priority queue, so hits run
     * one at a time in queue order.
     */
    private ThreadPoolExecutor executor;
    private String versionName;
    /**
     * Extra query parameters appended to every footstep URL, with values already URL-encoded by
     * addParameter; created lazily.
     */
    private Map<String, String> parameterMap;
    private Context context;

    /**
     * In-memory campaign values keyed by "cid" (te2) and "ch" (te3); filled lazily by
     * buildCampaignMap or by the setters.
     */
    private Map<String, String> campaignMap;
    private boolean initialized = false;
    private boolean initEventTrack = false;
    /**
     * Set by initializeTiara so the first foreground callback sends no LIVE hit, since the
     * optional first hit is sent there.
     */
    private boolean ignoreFirstTiara = false;
    /**
     * Records the task state and turns foreground and background transitions into LIVE and EXIT
     * hits.
     */
    private TaskStateManager.OnTaskChangeListener onTaskChangeListener = new TaskStateManager.OnTaskChangeListener() {
        @Override
        public void onTaskForeground() {
            currentTaskState = TASK_STATE_FOREGROUND;
            // The flag is consumed once: the first foreground after initializeTiara clears it, and
            // every later one sends LIVE.
            if (ignoreFirstTiara) {
                ignoreFirstTiara = false;
            } else {
                sendLive();
            }
        }

        @Override
        public void onTaskBackground() {
            currentTaskState = TASK_STATE_BACKGROUND;
            sendExit();
        }
    };

    /**
     * Starts as background, so the state reads background until the first foreground callback.
     */
    private int currentTaskState = TASK_STATE_BACKGROUND;

	/**
	 * The holder class is initialised by the JVM on the first getInstance call, which creates the
	 * single instance then.
	 */
	private static class InstanceHolder {
		private static final TiaraManager INSTANCE = new TiaraManager();
	};

	private TiaraManager() {
	}

	public static TiaraManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

    /*
     * Initialize
     */

    public void initializeEventTrack(Context context) {
        initializeEventTrack(context, null/*appName*/);
    }
    
    /**
     * deprecated Use {@link #initializeEventTrack(Context)} instead
     * @param context
     * @param appName
     */
    @Deprecated
    public void initializeEventTrack(Context context, String appName) {
        // Runs at most once until uninitializeTiara clears the flag; the flag is set before any
        // check, so a call that throws still leaves it set and later calls return early.
        if (initEventTrack) {
            return;
        }
        initEventTrack = true;

        TaskStateManager.getInstance().addOnTaskChangeListener(onTaskChangeListener);

        /* 필수 permission 확인 */
        PermissionUtils.checkMandatoryPermission(context, android.Manifest.permission.INTERNET);
        // GET_TASKS is only checked below API 21 (Lollipop).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            PermissionUtils.checkMandatoryPermission(context, android.Manifest.permission.GET_TASKS);
        }
        PermissionUtils.checkMandatoryPermission(context, android.Manifest.permission.ACCESS_WIFI_STATE);

        /* 스레드 풀 생성 */
        executor = new ThreadPoolExecutor(   1                                  /*코어 스레드 개수*/
                                             , 1                                  /*MAX Thread 개수*/
                                             , 0L                               /*TIMEOUT*/
                                             , TimeUnit.MILLISECONDS            /*TIMEUNIT*/
                                             , new PriorityBlockingQueue<Runnable>(
                                             5                          /*INITIAL CAPACITY*/
                                             , new Comparator<Runnable>() {
            @Override
            public int compare(Runnable lhs, Runnable rhs) {
                // Orders by getPriority ascending, so lower values leave the queue first; any
                // other Runnable compares equal.
                if (lhs instanceof TiaraEventTrackRunnable && rhs instanceof TiaraEventTrackRunnable) {
                    TiaraEventTrackRunnable lhsRunnable = (TiaraEventTrackRunnable) lhs;
                    TiaraEventTrackRunnable rhsRunnable = (TiaraEventTrackRunnable) rhs;
                    return lhsRunnable.getPriority() - rhsRunnable.getPriority();
                }
                return 0;
            }
        })
                                             , new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // Names the worker thread so tracking work can be told apart in thread dumps.
                return new Thread(r, "tiara_event_tracking");
            }
        });

        // Keeps the application context rather than an Activity, because the singleton outlives
        // any one screen.
        this.context = context instanceof Application ? context : context.getApplicationContext();

        // A name already given through setAppName wins; otherwise the argument is used, then the
        // manifest meta-data, and if all are empty initialisation fails with
        // IllegalStateException.
        if (TextUtils.isEmpty(this.appName)) {
            if (TextUtils.isEmpty(appName)) {
                /* AndroidManifest.xml 에 meta 확인 */
                appName = TiaraInternalUtils.getManifestMetadata(context, NAME_TIARA_APP);

                if (!TextUtils.isEmpty(appName)) {
                    this.appName = appName;
                } else {
                    throw new IllegalStateException("should be set meta (" + NAME_TIARA_APP + ") in AndroidManifests.xml");
                }
            } else {
                this.appName = appName;
            }
        }

        // Campaign values set before initialisation live only in memory, because
        // setCampaignTiaraEvent persists only once initialized, so any non-empty ones are written
        // to preferences here.
        if (campaignMap != null) {
        	String te2 = campaignMap.get("cid");
        	String te3 = campaignMap.get("ch");
        	if (!TextUtils.isEmpty(te2) || !TextUtils.isEmpty(te3)) {
        	    SharedPreferences prefs = getApplicationContext().getSharedPreferences(
                        "net.daum.android.tiara", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if (!TextUtils.isEmpty(te2)) {
                    editor.putString("net.daum.android.tiara.campaign.te2", te2);
                }
                if (!TextUtils.isEmpty(te3)) {
                    editor.putString("net.daum.android.tiara.campaign.te3", te3);
                }
                // apply writes asynchronously, so the values may not be on disk yet when this
                // method returns.
                editor.apply();
        	}
        }

        // Failures here are ignored; versionName then stays null and param4 of each footstep URL
        // becomes "name|null".
        try {
            createCookieSyncManagerIfNeeded(this.context);
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
    }

    public void initializeTiara(Context context, boolean sendFirstTiara) {
        initializeTiara(context, null/*appName*/, sendFirstTiara);
    }

    /**
     * deprecated Use {@link #initializeTiara(Context, boolean)} instead
     * @param context
     * @param appName
     * @param sendFirstTiara
     */
    @Deprecated
    public void initializeTiara(Context context, String appName, boolean sendFirstTiara) {
        if (initialized) {
            return;
        }
        // Precondition checks run only in debug builds.
        if (BuildSettings.getInstance().isDebug()) {
            TiaraInternalUtils.checkPreConditions();
        }

        // Must come first: it creates the executor and this.context, which TaskStateManager.init
        // and the first hit below use.
        initializeEventTrack(context, appName);
        TaskStateManager.getInstance().init(this.context);

        initialized = true;
        // Set even when sendFirstTiara is false, so the first foreground callback sends no LIVE in
        // either case.
        ignoreFirstTiara = true;

        if (sendFirstTiara) {
            try {
                // The first hit's type comes from TiaraInternalUtils based on app name and
                // version; any failure skips the hit without stopping initialisation.
                String firstTiaraType = TiaraInternalUtils.getFirstTiaraType(context, this.appName, versionName);
                execute(firstTiaraType, TiaraParams.getDefaultTiaraParams());
            } catch (Exception e) {

            }
        }
    }

    public void uninitializeTiara(Context context) {
        // shutdown lets queued hits finish but rejects new ones, and the track methods check
        // isShutdown and drop work after this.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        // Clearing both flags lets a later initialize call build a new executor and register the
        // listener again.
        initialized = false;
        initEventTrack = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isInitEventTrack() {
        return initEventTrack;
    }

    public void onTiaraResume(Context context, Intent intent) {
        // These lifecycle forwards do nothing until initializeTiara has run.
        if (!initialized) {
            return;
        }
        TaskStateManager.getInstance().onResume(context);
    }

    public void onTiaraStop(Context context) {
        if (!initialized) {
            return;
        }
        TaskStateManager.getInstance().onStop(context);
    }

    public void onTiaraDestroy(Activity activity, boolean isMainActivity) {
        if (!initialized) {
            return;
        }
        TaskStateManager.getInstance().onDestroy(activity);
    }

    public int getCurrentTaskState() {
        return currentTaskState;
    }

    /**
     * Resolved in initializeEventTrack or set directly; it prefixes the preference keys read for
     * cookies and fills the service part of param4.
     */
    private String appName = null;

    public String getAppName() {
        return appName;
    }

    /**
     * Takes effect only when set before initializeEventTrack, or it replaces the resolved name
     * later.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }


    /*
     * Send Tiara
     */

    public void sendDownload() {
        execute("DOWNLOAD", TiaraParams.getDefaultTiaraParams());
    }

    public void sendUpdate() {
        execute("UPDATE", TiaraParams.getDefaultTiaraParams());
    }

    /**
     * Called by the task listener on foreground; sendExit is called on background.
     */
    public void sendLive(){
        execute("LIVE", TiaraParams.getDefaultTiaraParams());
    }
    public void sendExit(){
        execute("EXIT", TiaraParams.getDefaultTiaraParams());
    }

    /**
     * The type becomes param3, and a non-empty service name in params replaces the app name in
     * param4.
     */
    public void sendCustom(String type, TiaraParams params) {
        execute(type, params);
    }


    public String[] getTiaraCookies() {
        SharedPreferences prefs = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        // Stored cookies are joined by single backslashes (the regex "\\\\" matches one); when
        // nothing is stored the result is a one-element array holding an empty string.
        return prefs.getString(getAppName() + "WebTransferCookies", "").split("\\\\");
    }

    /**
     * Returns the stored cookie string unsplit, or "" when absent.
     */
    public String getTiaraCookieString() {
        SharedPreferences prefs = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        return prefs.getString(getAppName() + "Cookies", "");
    }

    public void setTiaraCookies() {
        String[] cookies = getTiaraCookies();
        if (cookies != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (int i = 0; i < cookies.length; i++) {
                Cookie cookie = Cookie.parseCookie(cookies[i]);
                if (cookie != null && !TextUtils.isEmpty(cookie.getDomain())) {
            		String domain = cookie.getDomain();
                	if (domain.startsWith(".")) {
                		domain = domain.substring(1);
                	}
                	if (cookie.isSecure()) {
                		domain = "https://" + domain; 
                	}
                	// The raw stored string is passed on, so its own attributes are kept; entries
                	// that fail to parse or have no domain are skipped.
                	cookieManager.setCookie(domain, cookies[i]);
                }
            }
        }
    }

    /*
     * Thread Execute
     */

    private void execute(String type, TiaraParams params) {
        TiaraEventTrackRunnable runnable = new TiaraEventTrackRunnable(buildTiaraUrl(type, params));
        // Every app-level hit uses priority 0, so these compare equal in the queue.
        runnable.setPriority(0);
        // Needs initializeEventTrack to have run first, since executor is only created there.
        executor.execute(runnable);
    }

    private String buildTiaraUrl(String type, TiaraParams params) {
        // An empty service name in params falls back to the app name.
        String serviceName = TextUtils.isEmpty(params.getServiceName()) ? this.appName : params.getServiceName();

        Uri.Builder builder = TiaraInternalUtils.newTrackUriBuilder()
                .path("/queen/footsteps")
                .appendQueryParameter("url", params.getUrl())
                .appendQueryParameter("param1", getDeviceId(context))
                .appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE))
                .appendQueryParameter("param3", type)
                .appendQueryParameter("param4", String.format("%s|%s", serviceName, versionName))
                .appendQueryParameter("param5", Build.MODEL)
                .appendQueryParameter("version", getVersion())
                .appendQueryParameter("cts", String.valueOf(System.currentTimeMillis()));

        // Network details are added by TiaraInternalUtils before campaign and custom parameters.
        TiaraInternalUtils.appendNetworkParameters(context, builder);

        String te2 = getCampaignTe2();
        String te3 = getCampaignTe3();
        // Both cid and ch are appended when either one is non-empty.
        if (!TextUtils.isEmpty(te2) || !TextUtils.isEmpty(te3)) {
            builder.appendQueryParameter("cid", te2);
            builder.appendQueryParameter("ch", te3);
        }
        // Custom parameters go last, after the fixed ones.
        if (parameterMap != null && !parameterMap.isEmpty()) {
            for (Map.Entry<String, String> entry : parameterMap.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return builder.toString();
    }

    public boolean addParameter(String key, String value) {
        // Empty keys or values are rejected with false and nothing stored.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            if (parameterMap == null) {
                parameterMap = new HashMap<String, String>();
            }
            // Values are stored URL-encoded in UTF-8, so "a b" is kept as "a+b"; a repeated key
            // replaces the older value.
            parameterMap.put(key, URLEncoder.encode(value, "utf-8"));
            return true;
        } catch (UnsupportedOperationException e) {
        } catch (ClassCastException e) {
        } catch (IllegalArgumentException e) {
        } catch (NullPointerException e) {
        } catch (UnsupportedEncodingException e) {
        }
        // Reached only when one of the caught exceptions was thrown.
        return false;
    }

    public boolean removeParameter(String key) {
        boolean result = false;
        if (TextUtils.isEmpty(key)) {
            return result;
        }
        // Returns true only when the key was present and removed.
        if (parameterMap != null && parameterMap.containsKey(key)) {
            try {
                parameterMap.remove(key);
                result = true;
            } catch (UnsupportedOperationException e) {
            }
        }
        return result;
    }

    Context getApplicationContext() {
        return context;
    }

    public String getAppVersionName() {
        return versionName;
    }

    public void trackEvent(TiaraEventTrackParamsBuilder builder) {
        // Drops the event quietly when the executor is missing or shut down, or when there is no
        // builder.
        if (executor == null || executor.isShutdown() || builder == null) {
            return;
        }
        try {
            String paramString = builder.build();
            TiaraEventTrackRunnable runnable = new TiaraEventTrackRunnable(paramString);
            executor.execute(runnable);
        } catch (IllegalArgumentException e) {
        }
    }

    public void trackAppToAppEvent() {
        if (executor == null || executor.isShutdown()) {
            return;
        }
        try {
            // Builds a click URL whose url value carries the app name; any failure drops the
            // event.
            String url = String.format("%s?%s=%s&%s=%s",
                             "http://tiara.daum.net/tiara.front/front/click/"
                         ,   "referer", "http://dummy.daum.net/mapp/"
                         ,   "url", String.format("t__nil_logo=%s", getAppName())
            );
            TiaraEventTrackRunnable runnable = new TiaraEventTrackRunnable(url);
            executor.execute(runnable);
        } catch (Exception e) {
        }
    }

    public void trackCompaignEvent(TiaraCampaignTrackParamsBuilder builder) {
        if (executor == null || executor.isShutdown() || builder == null) {
            return;
        }
        try {
            String paramString = builder.build();
            // An empty built string means nothing to send, so no task is queued.
            if (!TiaraParams.isEmptyString(paramString)) {
                TiaraEventTrackRunnable runnable = new TiaraEventTrackRunnable(paramString);
                executor.execute(runnable);
            }
        } catch (IllegalArgumentException e) {
        }
    }

    public void trackCompaignEvent(String referrerUriQuery) {
        if (executor == null || executor.isShutdown() || referrerUriQuery == null) {
            return;
        }
        try {
            TiaraCampaignTrackParamsBuilder builder = new TiaraCampaignTrackParamsBuilder();
            // Parses the referrer query into campaign parameters before building, as the
            // install-referrer receiver does.
            builder.resolveRefererParameters(referrerUriQuery);

            String paramString = builder.build();
            if (!TiaraParams.isEmptyString(paramString)) {
                TiaraEventTrackRunnable runnable = new TiaraEventTrackRunnable(paramString);
                executor.execute(runnable);
            }
        } catch (IllegalArgumentException e) {
        }
    }

    /*
     * Cookie
     */

    @SuppressWarnings("deprecation")
    private void createCookieSyncManagerIfNeeded(Context context) {
        try {
            // getInstance throws IllegalStateException until createInstance has been called, so
            // the first call creates the instance here.
            CookieSyncManager.getInstance();
        } catch (IllegalStateException e) {
            CookieSyncManager.createInstance(context);
        }catch (Exception e) {
            CookieSyncManager.createInstance(context);
        }
    }

    
    /**
     * te2 is stored under "cid" and te3 under "ch", matching the query names in buildTiaraUrl.
     */
    public String getCampaignTe2() {
    	return getCompaignTiaraEvent("cid");
    }
    public void setCampaignTe2(String campaignTe2) {
    	setCampaignTiaraEvent(	"cid", 
					    		"net.daum.android.tiara.campaign.te2", 
					    		campaignTe2);
    }
    
    public String getCampaignTe3() {
    	return getCompaignTiaraEvent("ch");
    }
    public void setCampaignTe3(String campaignTe3) {
    	setCampaignTiaraEvent(	"ch", 
					    		"net.daum.android.tiara.campaign.te3", 
					    		campaignTe3);
    }
    

    /**
     * Needs the context set by initializeEventTrack. Preferences come first and manifest meta-data
     * second, and only non-empty results go into the map.
     */
    private void buildCampaignMap() {
    	Context context = getApplicationContext();
    	SharedPreferences prefs = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);

        String prefTe2 = prefs.getString("net.daum.android.tiara.campaign.te2", "");
        String prefTe3 = prefs.getString("net.daum.android.tiara.campaign.te3", "");
    	if (campaignMap == null) {
    		campaignMap = new HashMap<String, String>();
    	}

    	/* 저장된 값이 없으면 AndroidManifest.xml 의 meta 사용 */
    	if (TextUtils.isEmpty(prefTe2)) {
    		// Reached when nothing is stored, for example before any campaign value was saved.
    		prefTe2 = TiaraInternalUtils.getManifestMetadata(context, NAME_TIARA_CAMPAIGN_TE2);
    	}

    	if (TextUtils.isEmpty(prefTe3)) {
        	prefTe3 = TiaraInternalUtils.getManifestMetadata(context, NAME_TIARA_CAMPAIGN_TE3);
    	}

    	if (!TextUtils.isEmpty(prefTe2)) {
    		campaignMap.put("cid", prefTe2);
    	}
    	if (!TextUtils.isEmpty(prefTe3)) {
    		campaignMap.put("ch", prefTe3);
    	}
    }
    
    private String getCompaignTiaraEvent(String key) {
    	// The map is built only while it is null; once a setter has created it, preferences and
    	// the manifest are not read again.
    	if (campaignMap == null) {
    		buildCampaignMap();
    	}
    	return campaignMap != null ? campaignMap.get(key) : null;
    }

    private void setCampaignTiaraEvent(String key, String prefName, String te) {
    	// Empty values are ignored, so an existing campaign value can't be cleared this way.
    	if (TextUtils.isEmpty(te)) 
    		return;
    	
    	if (campaignMap == null) {
    		campaignMap = new HashMap<String, String>();
    	}
    	campaignMap.put(key, te);
    	
    	// Before initialisation the value stays in memory only, and initializeEventTrack writes it
    	// out later.
    	if (isInitialized()) {
        	SharedPreferences prefs = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
    		SharedPreferences.Editor editor = prefs.edit();
    		editor.putString(prefName, te).apply();
    	}
    }

    /**
     * Advertising id 를 쿠키로 설정
     * @param adid
     * @param isLimitMode
     */
    public void setAdidCookie(String adid, boolean isLimitMode) {
        // Holds the expiry attribute; a non-empty adid keeps a far-future expiry.
        String cookie = "Fri, 20-Aug-2221 08:03:03 GMT";
        String adidParam;
        // An empty adid writes an empty quoted value with an expiry already in the past, which
        // removes the cookie.
        if( TextUtils.isEmpty(adid) ) {
            adidParam = "\"\"";
            cookie = "Thu, 01-Jan-1970 00:00:10 GMT";
        } else {
            adidParam = adid;
        }

        // Each entry pairs a dotted cookie domain with its bare host; both are used as the URL for
        // setCookie.
        Map<String, String> domains = new HashMap<String, String>();
        domains.put(".tiara.daum.net", "tiara.daum.net");
        domains.put(".tiara.kakao.com", "tiara.kakao.com");
        for (Map.Entry<String, String> entry: domains.entrySet()) {
            String setAdid = String.format("DaumKakaoAdID=%s; path=/; expires=%s; domain=%s", adidParam, cookie, entry.getKey());
            // The flag is 0 in limit mode and 1 otherwise, with the same expiry as the id cookie.
            String setEnable = String.format("DaumKakaoAdTrackingEnabled=%s; path=/; expires=%s; domain=%s", isLimitMode ? 0 : 1, cookie, entry.getKey());

            CookieManager.getInstance().setCookie(entry.getKey(), setAdid);
            CookieManager.getInstance().setCookie(entry.getKey(), setEnable);

            CookieManager.getInstance().setCookie(entry.getValue(), setAdid);
            CookieManager.getInstance().setCookie(entry.getValue(), setEnable);
        }
    }


    /**
     * Returns the same constant for every context; the argument is not read. The value becomes
     * param1 of each footstep URL.
     */
    public String getDeviceId(Context context) {
        return "MC00000000000000000000000000000000";
    }

    /**
     * Sent as the "version" query parameter; this differs from versionName, which is the app's own
     * version.
     */
    public String getVersion() {
        return "2.2.4";
    }
}
