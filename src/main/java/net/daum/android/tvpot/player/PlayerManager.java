/*
 * Keeps process-wide player state in a lazily created singleton and launches the player activity.
 * Persisted settings (guide shown, current profile, 3G/4G, volume gesture, audio mode, button
 * rotation) live in one preferences file, PREFERENCES_PLAYER, and each is read from disk once,
 * then served from an in-memory copy that is updated on every write. initialize stores the app
 * name and PlayerConfiguration; isUseAutoRotation reads that configuration field directly, so
 * initialize or getConfiguration must run first. startPlayer records an error listener that the
 * player side reads back through getErrorListener, and remembers the last vid to choose the intent
 * flags for the next launch.
 */
package net.daum.android.tvpot.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;

import net.daum.android.tvpot.player.access.VideoAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.activity.PlayerActivity;
import net.daum.android.tvpot.player.listener.PlayerErrorListener;
import net.daum.android.tvpot.player.model.api.IntegratedMovieData;
import net.daum.android.tvpot.player.utils.AES;
import net.daum.android.tvpot.player.utils.PlayerLog;
import net.daum.android.tvpot.player.utils.SharedPreferenceUtil;
import net.daum.android.tvpot.player.utils.shared.TVPotPlayerSharedPreference;
import net.daum.mf.tiara.TiaraManager;

public class PlayerManager {
    public static final String VERSION = "1.3.0";
    public static final String DEFAULT_APP_NAME = "tvpot";
    public static final String LOG_TAG = "TvpotPlayer";

    /**
     * Not final, so a caller can change them; the startPlayer variants pass PLAYER_REQUEST_CODE
     * and showGuideAndCheck passes GUIDE_REQUEST_CODE, which onActivityResult handlers must
     * compare against.
     */
    public static int PLAYER_REQUEST_CODE = 0x1004;
    public static int GUIDE_REQUEST_CODE = 0x1005;

    public static final String PREFERENCES_PLAYER = "net.daum.android.tvpot.player";
    public static final String KEY_PLAYER_IS_SHOWN_GUIDE = "net.daum.android.tvpot.player.isShownGuide";
    public static final String KEY_PLAYER_CURRENT_PROFILE = "net.daum.android.tvpot.player.currentProfile";
    public static final String KEY_PLAYER_USE_3G4G = "net.daum.android.tvpot.player.use3G4G";
    public static final String KEY_PLAYER_USE_VOLUME_GESTURE = "net.daum.android.tvpot.player.useVolumeGesture";
    public static final String KEY_PLAYER_USE_AUDIO_MODE = "net.daum.android.tvpot.player.useAudioMode";
    public static final String KEY_PLAYER_USE_BUTTON_ROTATION = "net.daum.android.tvpot.player.useButtonRotation";

    /**
     * In-memory copy of the guide flag; once it is true, isShownGuide stops reading preferences
     * until setShownGuide(false) resets it.
     */
    private boolean isShownGuide = false;
    private boolean hasSoftKey = false;
    private boolean isInited = false;

    private String appName;

    private String lastVid;
    private PlayerConfiguration configuration;

    /**
     * volatile so the double-checked locking in getInstance never shows another thread a partly
     * built instance.
     */
    private static volatile PlayerManager instance;
    private PlayerErrorListener errorListener;
    private String currentProfile;

    /**
     * Caches one AES encoder per vid; it is created on the first getEncKey call and never cleared.
     */
    private HashMap<String, AES> aesMap;
    private boolean isDebugMode = false;
    private Context debuggingContext;
    private Handler debuggingHandler;

    private boolean isCurrentFullscreen = false;
    private boolean isCurrentRotationLock = false;
    /**
     * Cache of boolean preferences keyed by the KEY_PLAYER_* names; setFlag and getFlag keep it in
     * step with the preferences file.
     */
    private HashMap<String, Boolean> flagMap = new HashMap<String, Boolean>();

    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    public static PlayerManager getInstance() {
        if(instance == null) {
            synchronized (PlayerManager.class) {
                if(instance == null) {
                    instance = new PlayerManager();
                }
            }
        }
        return instance;
    }

    public interface OnPlayerThumbnailLoadListener {
        void onSuccess(String url);

        void onError(Exception e);
    }

    /**
     * Uses a default configuration, so auto rotation is allowed and the other options stay off or
     * null.
     */
    public void initialize(Context context, String appName) {
        initialize(context, appName, new PlayerConfiguration.Builder().build());
    }

    /**
     * If anything throws, the error is logged and isInited stays false, while appName and
     * configuration may already be assigned.
     */
    public void initialize(Context context, String appName, PlayerConfiguration configuration) {
        try {
            this.appName = appName;
            this.configuration = configuration;
            setupHasSoftKey(context);
            isInited = true;
        } catch(Exception e) {
            PlayerLog.print(e);
        }
    }

    public boolean isInited() {
        return isInited;
    }

    /**
     * An exception here is only logged, leaving hasSoftKey at its previous value, false by
     * default.
     */
    private void setupHasSoftKey(Context context) {
        try {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                hasSoftKey = false;
            } else if(!TextUtils.isEmpty(Build.MODEL) && Build.MODEL.matches(".*(IM-A860|IM-A840SP|LG-F320|LG-V500).*")) {
                hasSoftKey = true;
            } else {
                // On every other device, soft keys are assumed whenever ViewConfiguration reports
                // no permanent menu key.
                Method hasPermanentMenuKeyFunc = Class.forName("android.view.ViewConfiguration").getMethod("hasPermanentMenuKey");
                boolean weHaveAPermanentMenuKey = (Boolean)hasPermanentMenuKeyFunc.invoke(ViewConfiguration.get(context.getApplicationContext()));
                hasSoftKey = ! weHaveAPermanentMenuKey;
            }
        } catch(Exception e) {
            PlayerLog.e(LOG_TAG, "setupHasSoftKey error", e);
        }
    }

    /**
     * Uses commit, which writes synchronously, and refreshes the cached value so the next
     * getCurrentProfile does not read disk.
     */
    public void saveCurrentProfile(Context context, String profile) {
        SharedPreferences sharedPref = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_PLAYER);
        Editor editor = sharedPref.edit();
        editor.putString(KEY_PLAYER_CURRENT_PROFILE, profile);
        editor.commit();
        currentProfile = profile;
    }

    /**
     * Reads preferences only while the cache is null; with nothing stored it returns and caches
     * BASE.
     */
    public String getCurrentProfile(Context context) {
        if(currentProfile == null) {
            SharedPreferences sharedPref = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_PLAYER);
            currentProfile = sharedPref.getString(KEY_PLAYER_CURRENT_PROFILE, "BASE");
        }
        return currentProfile;
    }

    public void setCurrentFullscreen(boolean isCurrentFullscreen) {
        this.isCurrentFullscreen = isCurrentFullscreen;
    }

    public boolean isCurrentFullscreen() {
        return isCurrentFullscreen;
    }

    public void setCurrentRotationLock(boolean isCurrentRotationLock) {
        this.isCurrentRotationLock = isCurrentRotationLock;
    }

    public boolean isCurrentRotationLock() {
        return isCurrentRotationLock;
    }

    /**
     * Returns true only when the guide activity was launched here; the shown flag is saved right
     * away, so the guide opens once per install even if the user leaves it early.
     */
    public boolean showGuideAndCheck(Activity activity, Intent intent) {
        if(activity == null || intent == null) {
            return false;
        }

        if(!isShownGuide(activity)) {
            activity.startActivityForResult(intent, GUIDE_REQUEST_CODE);
            SharedPreferences sharedPref = SharedPreferenceUtil.getSharedPref(activity, PREFERENCES_PLAYER);
            Editor editor = sharedPref.edit();
            editor.putBoolean(KEY_PLAYER_IS_SHOWN_GUIDE, true);
            editor.commit();

            return true;
        }

        return false;
    }

    /**
     * A false result is not cached as final: each call re-reads preferences until the stored value
     * is true.
     */
    public boolean isShownGuide(Activity activity) {
        if(this.isShownGuide) {
            return isShownGuide;
        }

        SharedPreferences sharedPref = SharedPreferenceUtil.getSharedPref(activity, PREFERENCES_PLAYER);
        isShownGuide = sharedPref.getBoolean(KEY_PLAYER_IS_SHOWN_GUIDE, false);
        return isShownGuide;
    }

    public void setShownGuide(boolean isShownGuide) {
        this.isShownGuide = isShownGuide;
    }

    /**
     * True only when the configuration allows it and the system auto-rotate setting is 0 (off),
     * with 0 assumed when the setting is missing; for example, with the config left at true and
     * device auto-rotate on, it returns false.
     */
    public boolean isUseAutoRotation(Context context) {
        return configuration.isUseAutoRotation()
                && Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0;
    }

    /**
     * Always returns false; the context is not used.
     */
    public boolean isUseSensorRotation(Context context) {
        return false;
    }

    /**
     * Public so callers can read the last seen network type; isChangeNetwork3G4G overwrites both
     * fields.
     */
    public String activeNetworkType;
    public String oldNetworkType = null;

    /**
     * 3G4G로 셀룰러망 변경 여부 판단.
     *
     * @param context 기본 컨텍스트
     * @return true: 3G4G망 변경시, false: 나머지
     */
    public boolean isChangeNetwork3G4G(Context context) {
        // Trace: previous wifi, now mobile gives true; the next call, still mobile, gives false
        // because oldNetworkType is already mobile.
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork  = cm.getActiveNetworkInfo();

        if (activeNetwork  != null) {
            activeNetworkType = activeNetwork.getTypeName();
            // Constant-first equals also makes a null type name compare as not mobile.
            if (MOBILE_3G4G.equals(activeNetworkType) && activeNetworkType.equals(oldNetworkType) == false) {
                oldNetworkType = activeNetworkType;
                return true;
            } else {
                oldNetworkType = activeNetworkType;
                return false;
            }
        }

        // With no active network, oldNetworkType is left unchanged, so a return to the same mobile
        // network afterwards still yields false.
        return false;
    }

    public void setUse3G4G(Context context, boolean isUse3GAction) {
        setFlag(context, KEY_PLAYER_USE_3G4G, isUse3GAction);
    }

    public boolean isUse3G4G(Context context) {
        return getFlag(context, KEY_PLAYER_USE_3G4G);
    }

    public void setUseVolumeGesture(Context context, boolean isUseVolumeGesture) {
        setFlag(context, KEY_PLAYER_USE_VOLUME_GESTURE, isUseVolumeGesture);
    }

    public boolean isUseVolumeGesture(Context context) {
        return getFlag(context, KEY_PLAYER_USE_VOLUME_GESTURE);
    }

    public void setUseAudioMode(Context context, boolean isUseAudioMode) {
        setFlag(context, KEY_PLAYER_USE_AUDIO_MODE, isUseAudioMode);
    }

    public boolean isUseAudioMode(Context context) {
        return getFlag(context, KEY_PLAYER_USE_AUDIO_MODE);
    }

    public boolean isUseButtonRotation(Context context) {
        return getFlag(context, KEY_PLAYER_USE_BUTTON_ROTATION);
    }

    public void setUseButtonRotation(Context context, boolean isUseButtonRotation) {
        setFlag(context, KEY_PLAYER_USE_BUTTON_ROTATION, isUseButtonRotation);
    }

    @SuppressLint("NewApi")
    private void setFlag(Context context, String key, boolean value) {
        SharedPreferences sharedPref = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_PLAYER);
        Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        // Above API 9, apply writes in the background; on older versions commit writes
        // synchronously.
        if (Build.VERSION.SDK_INT > 9) {
            editor.apply();
        } else {
            editor.commit();
        }
        flagMap.put(key, value);
    }

    /**
     * A key never set reads as false, and that false is cached too, so later preference changes
     * made outside setFlag are not seen.
     */
    private boolean getFlag(Context context, String key) {
        boolean flag;

        if(flagMap.containsKey(key)) {
            flag = flagMap.get(key).booleanValue();
        } else {
            SharedPreferences sharedPref = SharedPreferenceUtil.getSharedPref(context, PREFERENCES_PLAYER);
            flag = sharedPref.getBoolean(key, false);
            flagMap.put(key, flag);
        }

        return flag;
    }

    public boolean hasSoftKey(Context context) {
        // Non-Activity contexts always get false, whatever was detected in setupHasSoftKey.
        if(!(context instanceof Activity)) {
            return false;   ///< Activity 컨텍스트가 아니면 softKey 영역을 계산하지 않음.
        }

        return hasSoftKey;
    }

    public PlayerConfiguration getConfiguration() {
        // Builds and keeps a default configuration when initialize never ran or failed before the
        // assignment.
        if(configuration == null) {
            configuration = new PlayerConfiguration.Builder().build();
        }
        return configuration;
    }

    public void startPlayer(Activity activity, Class<? extends PlayerActivity> playerActivityClass, String paramString) {
        // Passes a listener that ignores errors, so getErrorListener returns non-null after this
        // call.
        startPlayer(activity, playerActivityClass, paramString, new PlayerErrorListener() {
            @Override public void onPlayError(Exception ex) {}
        });
    }

    public void startPlayer(Activity activity, Class<? extends PlayerActivity> playerActivityClass, String paramString, PlayerErrorListener errorListener) {
        this.errorListener = errorListener;
        String urlString = "daumtvpot://playMovie?" + paramString;
        Uri uri = Uri.parse(urlString);
        Intent intent = new Intent(activity, playerActivityClass);
        intent.setData(uri);
        String vid = uri.getQueryParameter("vid");
        addPlayerFlag(intent, vid);
        activity.startActivityForResult(intent, PlayerManager.PLAYER_REQUEST_CODE);
    }

    public void startPlayer(Activity activity, Class<? extends PlayerActivity> playerActivityClass, String vid, String playLoc) {
        // Profile is fixed to BASE; the delegated overload takes the class before the activity.
        startPlayer(playerActivityClass, activity, vid, "BASE", playLoc);
    }

    public void startPlayer(Class<? extends PlayerActivity> playerActivityClass, Activity activity, String vid, String profile, String playLoc) {
        Intent intent = new Intent(activity, playerActivityClass);
        intent.putExtra("vid", vid);
        intent.putExtra("profile", profile);
        intent.putExtra("playLoc", playLoc);
        addPlayerFlag(intent, vid);
        activity.startActivityForResult(intent, PlayerManager.PLAYER_REQUEST_CODE);
    }

    /**
     * Skips addPlayerFlag, so no launch flags are added and lastVid keeps the value from the
     * previous vid-based launch.
     */
    public void startPlayerByUrl(Activity activity, Class<? extends PlayerActivity> playerActivityClass, String videoUrl) {
        Intent intent = new Intent(activity, playerActivityClass);
        intent.putExtra("videoUrl", videoUrl);
        activity.startActivityForResult(intent, PlayerManager.PLAYER_REQUEST_CODE);
    }

    /**
     * Launching the vid that was launched last adds SINGLE_TOP with CLEAR_TOP; any other vid,
     * including the first launch, adds only CLEAR_TOP.
     */
    private void addPlayerFlag(Intent intent, String vid) {
        if(!TextUtils.isEmpty(lastVid) && lastVid.equals(vid)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Recorded even when vid is null or empty; because empty lastVid never matches, the next
        // launch after that gets only CLEAR_TOP.
        lastVid = vid;
    }

    /**
     * Falls back to DEFAULT_APP_NAME when no name was set or it is empty.
     */
    public String getAppName() {
        String appName = this.appName;
        if(TextUtils.isEmpty(appName)) {
            appName = DEFAULT_APP_NAME;
        }
        return appName;
    }

    public static final String MOBILE_3G4G = "mobile";

    /**
     * Returns the first cookie starting with TIARA, cut just after its first semicolon; for
     * example TIARA=abc; path=/ becomes TIARA=abc;, and a cookie with no semicolon is returned
     * whole.
     */
    public String getTiaraCookies() {
        try {
            for(String cookie : TiaraManager.getInstance().getTiaraCookies()) {
                if(cookie.startsWith("TIARA")) {
                    int idx = cookie.indexOf(";");
                    if(idx > -1) {
                        cookie = cookie.substring(0, idx + 1);
                    }

                    return cookie;
                }
            }
        } catch(Exception e) {
            PlayerLog.e(LOG_TAG, "getTiaraCookies error", e);
        }

        // Reached when no cookie matches or an exception was logged.
        return PlayerConstants.EMPTY;
    }

    public void clearErrorListener() {
        this.errorListener = null;
    }

    public PlayerErrorListener getErrorListener() {
        return this.errorListener;
    }

    /**
     * Reuses the encoder built for a vid on earlier calls, so the key is derived once per vid;
     * errors from AES propagate to the caller.
     */
    public String getEncKey(String vid, long localTime) throws Exception {
        AES encoder;
        if(aesMap == null) {
            aesMap= new HashMap<String, AES>();
        }
        encoder = aesMap.get(vid);
        if(encoder == null) {
            encoder = new AES(AES.getKey(vid));
            aesMap.put(vid, encoder);
        }
        return encoder.encode(localTime);
    }

    public boolean isDebugMode() {
        return isDebugMode;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so enable debug mode from a thread that
     * has one; turning it off keeps the existing handler.
     */
    public void setDebugMode(boolean isDebugMode) {
        this.isDebugMode = isDebugMode;
        if(isDebugMode) {
            this.debuggingHandler = new Handler();
        }
    }

    public Context getDebuggingContext() {
        return debuggingContext;
    }

    public void setDebuggingContext(Context debuggingContext) {
        this.debuggingContext = debuggingContext;
    }

    public Handler getDebuggingHandler() {
        return debuggingHandler;
    }

    /**
     * Requests integrated movie data with profile BASE and an empty domain, sending the stored SMR
     * uuid, and passes the thumbnail URL to the listener.
     */
    public void getVideoThumbnail(Context context, String vid, String playLoc, OnPlayerThumbnailLoadListener listener) {

        final TVPotPlayerSharedPreference preference = new TVPotPlayerSharedPreference(context, "TVPOT_PLAYER");
        try {
            VideoAccess.getIntegratedMovieData(context, vid, "BASE", playLoc, PlayerConstants.EMPTY, preference.getString("TVPOT_PLAYER_SMR_UUID", ""), new AccessCallback<IntegratedMovieData>() {
                @Override
                public void onSuccess(IntegratedMovieData integratedMovieData) {
                    String uuid = integratedMovieData.getUuid();
                    // Saves the uuid returned by the server only when it differs from the stored
                    // one, so the next request sends the newest value.
                    if (!TextUtils.equals(uuid, preference.getString("TVPOT_PLAYER_SMR_UUID", ""))) {
                        preference.commitSharedPreference("TVPOT_PLAYER_SMR_UUID", uuid);
                    }

                    try {
                        listener.onSuccess(integratedMovieData.getThumbnailUrl());
                    } catch (Exception e) {
                        // An exception thrown by the listener's onSuccess is routed to the
                        // listener's onError.
                        onError(e);
                    }

                }

                @Override
                public void onError(Exception ex) {
                    listener.onError(ex);
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while starting the request and reports them through the
            // same listener.
            listener.onError(e);
        }
    }
}
