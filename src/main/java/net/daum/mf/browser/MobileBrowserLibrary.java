/*
 * Process-wide singleton holding the application Context, app name and app version name used by
 * the browser library. initializeLibrary must be called first: it checks the INTERNET permission,
 * stores the application context, reads versionName from PackageManager, initializes DipUtils,
 * ensures a CookieSyncManager exists, sets cookies through BrowserCookieUtils, and only then marks
 * itself initialized so that later calls do nothing. getAppName falls back to TiaraManager through
 * reflection when no name is set. finalizeLibrary asks SchemeManager to finish all scheme actors.
 */
package net.daum.mf.browser;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieSyncManager;

import net.daum.mf.browser.gen.MobileBrowserLibraryAndroidMeta;
import net.daum.mf.browser.scheme.SchemeManager;
import net.daum.mf.common.PermissionUtils;
import net.daum.mf.common.graphics.DipUtils;
import net.daum.mf.common.lang.reflect.MethodInvoker;
import net.daum.mf.tiara.TiaraManager;

public final class MobileBrowserLibrary {
    /**
     * LOG TAG
     */
    private static final String TAG = "MobileBrowserLibrary";

    /**
     * Singletone Instance
     */
    private static volatile MobileBrowserLibrary instance = null;

    /**
     * Library Context
     */
    private Context context;

    /**
     * App Name
     */
    private String appName = null;

    /**
     * App Version Name
     */
    private String appVersionName = null;

    /**
     * 최초 initializeLibrary 실행되었을때 아/래 로직이 실행되기 위한 것을 위함
     */
    private boolean initialized = false;
    private MobileBrowserLibrary() {
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static MobileBrowserLibrary getInstance() {
        if (instance == null) {
            synchronized (MobileBrowserLibrary.class) {
                if (instance == null) {
                    instance = new MobileBrowserLibrary();
                }
            }
        }
        return instance;
    }
    
    /*
     * 현재 설정된 appName으로 초기화한다.
     * */
    public void initializeLibrary(Context appContext) {
        // Passes the current appName field, so a name given earlier through setAppName is kept, or
        // null if none was set.
        initializeLibrary(appContext,appName);
    }    
    /**
     * 브라우저 라이브러리 사용을 위해서 먼저 호출해야하는 메소드이다.
     * 
     * @param appContext application 이 끝날때 까지 존재할 수 있는 Context
     *            (Application Context 추천)
     */
    public void initializeLibrary(Context appContext,String appName) {
        // initialized is set only at the end of a successful run, so a null context, missing
        // permission or caught exception leaves it false and a later call tries again.
        if(!initialized)
        {        
	        if (appContext == null) {
	            Log.e(TAG, "appContext must be not null.");
	        } else {
	            try {            
	                // INTERNET Permission 체크는 반드시 해주어야 함.
	                if (!PermissionUtils.checkMandatoryPermission(appContext, Manifest.permission.INTERNET)) {
	                    Log.e(TAG, "You need to add INTERNET permission.");
	                    return;
	                }
	
	                // Only the application context is kept, so this process-long singleton does
	                // not hold on to an Activity.
	                if (appContext instanceof Application) {
	                    context = appContext;
	                } else {
	                    context = appContext.getApplicationContext();
	                }
	
	                // Overwrites any name set earlier with the argument, even when the argument is
	                // null.
	                this.appName = appName;
	
	                // App Version Name Setting
	                PackageManager manager = context.getPackageManager();
	                // Throws NameNotFoundException when the package is unknown; it is caught below
	                // and leaves the library uninitialized.
	                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
	                this.appVersionName = info.versionName;
	
	                // Dip Utils Init
	                DipUtils.init(context);
	
	
	                // Run before the cookie step so a CookieSyncManager instance exists by then.
	                createCookieSyncManagerIfNeeded(context);
	                
	                // Goes through getAppName so a name from TiaraManager is used when appName is
	                // empty.
	                BrowserCookieUtils.setCookieForDaumGlue(getAppName(), appVersionName);
	
	                initialized = true;
	
	            } catch (NameNotFoundException e) {
	                Log.e(TAG, null, e);
	            } catch (NoClassDefFoundError e) {
	                Log.e(TAG, "You must add the daum-ml-android library to your project", e);
	            } catch (Exception e) {
	                Log.e(TAG, "Failed to initialize browser library", e);
	            }
	            // Logged after failures too; only the null-context and missing-permission paths
	            // skip it.
	            Log.d(TAG, "[MobileBrowserLibrary] Version : " + getVersion());
	        }
        }
    }

    /**
     * 브라우저 라이브러리 사용을 종료할 때 호출해야하는 메소드이다.
     */
    public void finalizeLibrary() {
        SchemeManager.getInstance().finishAllSchemeActor();
    }

    /**
     * 라이브러리의 버전을 반환한다.
     * 
     * @return Library Version
     */
    public String getVersion() {
        return MobileBrowserLibraryAndroidMeta.getVersion();
    }

    /**
     * Getter For Application Context
     * 
     * @return Application Context
     */
    public Context getApplicationContext() {
        return context;
    }

    /**
     * Getter For Application Name
     * 
     * @return Application Name
     */
    public String getAppName() {

        // The trimmed-length test also treats a whitespace-only name such as "  " as unset.
        if (TextUtils.isEmpty(appName) || TextUtils.getTrimmedLength(appName) <= 0) {

            try {

                Object tiaraInstance = MethodInvoker.invokeStaticMethod("net.daum.mf.tiara.TiaraManager", "getInstance",
                        null);

                if (tiaraInstance != null) {
                    // A name from TiaraManager.getAppName is tried first.
                    appName = (String) MethodInvoker.invokeMethod(TiaraManager.class, tiaraInstance, "getAppName");
                }

                // A String from getTiaraAppName(context) then overrides it; whichever name is
                // found is stored in appName and reused on later calls.
                Object tiaraAppName = MethodInvoker.invokeStaticMethod("net.daum.mf.tiara.TiaraManager",
                        "getTiaraAppName", new Class[] { Context.class }, context);

                if (tiaraAppName != null && tiaraAppName instanceof String) {
                    appName = (String) tiaraAppName;
                }
            } catch (NoClassDefFoundError e) {
                Log.e(TAG, "You must add the daum-ml-android library to your project", e);
            }
        }

        return appName;
    }

    /**
     * Setter For Application Name
     * 
     * @param appName Application Name
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Getter For Application Version Name
     * 
     * @return Application Version Name
     */
    public String getAppVersionName() {
        return appVersionName;
    }

    /**
     * Create A CookieSyncManager If Needed.
     * 
     * @param context context
     */
    private void createCookieSyncManagerIfNeeded(Context context) {
        // CookieSyncManager.getInstance throws IllegalStateException until createInstance has been
        // called, so the catch blocks create it on first use.
        try {
            CookieSyncManager.getInstance();
        } catch (IllegalStateException e) {
            Log.e(TAG, null, e);
            CookieSyncManager.createInstance(context);
        } catch (Exception e) {
            Log.e(TAG, null, e);
            CookieSyncManager.createInstance(context);
        }
    }

}
