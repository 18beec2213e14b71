/*
 * Keeps a process-wide singleton and a static application context for the uploader. Once
 * initialized, it registers UploadClientImpl.networkStatusMonitor for connectivity broadcasts, and
 * finalizeLibrary unregisters it. newUploadClient reads default shared preferences through the
 * stored context, so initializeLibrary must run first. The isInit flag makes repeated init or
 * finalize calls do nothing.
 */
package net.daum.mf.uploader;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

import net.daum.mf.common.PermissionUtils;
import net.daum.mf.uploader.gen.MobileUploaderLibraryAndroidMeta;
import net.daum.mf.uploader.impl.client.AsyncTask;
import net.daum.mf.uploader.impl.client.UploadClientImpl;
import net.daum.mf.uploader.impl.exception.UploadException;

public final class MobileUploaderLibrary {
    public static final String HTTP_HEADER_NAME_COOKIE = "Cookie";
    public static final String USER_AGENT = "MobileUploaderLibrary";

    private boolean isInit = false;
    private static volatile MobileUploaderLibrary _instance = null;

    private static Context appContext;
    private WeakReference<SharedPreferences> sharedPreferencesRef;

    private MobileUploaderLibrary() {
    }

    /**
     * Double-checked locking on a volatile field, so threads racing on the first call still share
     * one instance.
     */
    public static MobileUploaderLibrary getInstance() {
        if (_instance == null) {
            synchronized (MobileUploaderLibrary.class) {
                if (_instance == null) {
                    _instance = new MobileUploaderLibrary();
                }
            }
        }
        return _instance;
    }

    public void initializeLibrary(Context context) {
        if (!isInit) {
            isInit = true;

            if (context == null) {
                throw new UploadException("initializeLibrary fail : context is null");
            } else
                setAppContext(context);

            // Preferences and the receiver are set up only when both the INTERNET and
            // ACCESS_WIFI_STATE checks pass. Initialization still counts as done if either check
            // fails.
            if (PermissionUtils.checkMandatoryPermission(context, Manifest.permission.INTERNET) &&
                        PermissionUtils.checkMandatoryPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {

                sharedPreferencesRef = new WeakReference<SharedPreferences>(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));

                MobileUploaderLibrary.getAppContext().registerReceiver(UploadClientImpl.networkStatusMonitor,
                            new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    public void finalizeLibrary() {
        if (isInit) {
            isInit = false;
            sharedPreferencesRef.clear();

            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example after a failed permission check; that exception is swallowed
            // here.
            try {
                MobileUploaderLibrary.getAppContext().unregisterReceiver(UploadClientImpl.networkStatusMonitor);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    public String getVersion() {
        return MobileUploaderLibraryAndroidMeta.getVersion();
    }

    public UploadClient newUploadClient() {
        // Each client gets the default shared preferences of the stored app context, so that
        // context must already be set.
        return new UploadClientImpl(PreferenceManager.getDefaultSharedPreferences(appContext));
    }

    public void setMaxConcurrentCount(final int maxConcurrentCount) {
        // The limit is stored statically on the uploader's AsyncTask, so it applies to every
        // client at once.
        AsyncTask.setMaxConcurrentCount(maxConcurrentCount);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context appContext) {
        MobileUploaderLibrary.appContext = appContext;
    }

}
