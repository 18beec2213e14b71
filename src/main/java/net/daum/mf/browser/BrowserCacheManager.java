/*
 * Keeps the WebView disk cache folder under a size limit by deleting its oldest files on a
 * background task, and switches caching on or off through a reflective call. A single instance
 * holds the limit, the auto-clear switch and the disabled flag. startClearCache launches one
 * ClearCacheAsyncTask at a time, guarded by the task field and an atomic running flag, and
 * stopClearCache cancels it. The task measures the folder, sorts its files by modification time
 * and deletes from the oldest until enough space is freed, while the static helpers empty the
 * folder outright.
 */
package net.daum.mf.browser;

import android.content.Context;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicBoolean;

import android.os.AsyncTask;

/**
 * 브라우저 캐쉬의 크기가 정해진 크기를 초과하였을 경우 적절하게 오래된 캐쉬를 삭제하고
 * 캐쉬가 아예 사용되지 않도록 제어한다.
 */
public final class BrowserCacheManager {
    
    /**
     * Subfolder of the app cache directory that holds the WebView cache files.
     */
    private static final String CACHE_PATH = "webviewCache";
    
    private static final BrowserCacheManager _instance = new BrowserCacheManager();
    
    // 현재 동작중인 caching task가 있는지 판단
    private static AtomicBoolean _isRunningClearCache = new AtomicBoolean(false);
    
    public static BrowserCacheManager getInstance() {
        return BrowserCacheManager._instance;
    }
    
    /**
     * 캐시할 최대 크기를 정의한다.
     * 해당 변수가 설정한 크기를 벗어난다면 삭제 작업을 진행한다.
     */
    private long maxCacheSize = 1024 * 1024 * 5; //5MB;
    
    /**
     * true 인경우 BrowserCacheManager동작을 수행함.
     */
    private boolean autoClearCache = false; // true 동작, false 동작 않함.
    
    /**
     * true 인경우 캐쉬된 데이타를 읽어들이지 않으며
     * 응답받은 데이터를 캐슁하지 않는다.
     */
    private boolean cacheDisabled = false;
    
    private BrowserCacheManager() {
    }
    
    /**
     * @param mBaseDir Caching 폴더가 있는 곳
     */
    public static void clearCacheFolder(File mBaseDir) {
        // Deletes only the direct entries of the folder. Files or non-empty subfolders that fail
        // to delete are skipped, and security or null errors end the pass quietly.
        if (mBaseDir != null) {
            try {
                int numFiles = 0;
                String[] files = mBaseDir.list();
                if (files != null) {
                    numFiles = files.length;
                    for (int i = 0; (i < numFiles); i++) {
                        File file = new File(mBaseDir, files[i]);
                        if (!file.delete()) {
                        }
                    }
                }
            }
            catch (SecurityException ex) {
            }
            catch (final NullPointerException ex) {
            }
        }
    }
    
    /**
     * Returns true whatever the number of files deleted.
     */
    public static boolean removeAllCacheFiles(final Context context) {
        File mBaseDir = new File(context.getCacheDir(), CACHE_PATH);
        if (BrowserSettingsManager.getInstance().isDebugEnabled()) {
            System.currentTimeMillis();
        }
        
        clearCacheFolder(mBaseDir);
        
        if (BrowserSettingsManager.getInstance().isDebugEnabled()) {
            System.currentTimeMillis();
        }
        
        return true;
    }
    
    /**
     * Sums the lengths of direct entries. When a list is passed, each file is also collected for
     * deletion, and a cancelled task makes the result 0 and stops early.
     */
    private long getCacheFolderSize(File mBaseDir, ArrayList<File> cacheFileList) {
        long totalFileCacehSize = 0L;
        
        if (mBaseDir != null) {
            try {
                String[] files = mBaseDir.list();
                
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        File file = new File(mBaseDir, files[i]);
                        totalFileCacehSize += file.length();
                        
                        // 파일 삭제에 관련된 작업일 때만
                        if (cacheFileList != null) {
                            if (_cacheAsyncTask != null && _cacheAsyncTask.isCancelled()) {
                                // A zero total makes the caller see no excess, so the cancelled
                                // task deletes nothing.
                                totalFileCacehSize = 0;
                                break;
                            }
                            
                            cacheFileList.add(file);
                        }
                    }
                }
            }
            catch (SecurityException ex) {
            }
            catch (final NullPointerException ex) {
            }
        }
        
        return totalFileCacehSize;
    }
    
    /**
     * 전체 캐쉬 크기를 구한다.
     *
     * @param context Context
     *
     * @return cache size
     */
    public long getAllCacheSize(final Context context) {
        return getAllCacheSize(context, null);
    }
    
    /**
     * @param context       Context
     * @param cacheFileList 삭제에 과한한 작업일 경우 삭제 대상 file list 가 필요하기 때문이 이와 같이 구현함.
     *
     * @return cache size
     */
    private long getAllCacheSize(final Context context, ArrayList<File> cacheFileList) {
        File mBaseDir = new File(context.getCacheDir(), CACHE_PATH);
        
        if (BrowserSettingsManager.getInstance().isDebugEnabled()) {
            System.currentTimeMillis();
        }
        
        long totalFileCacehSize = getCacheFolderSize(mBaseDir, cacheFileList);
        
        if (BrowserSettingsManager.getInstance().isDebugEnabled()) {
            System.currentTimeMillis();
        }
        
        return totalFileCacehSize;
    }
    
    /**
     * @param disabled True if the WebView should not cache data, false otherwise.
     *
     * @return 이미 같은 설정이면 true, 그 외에는 false
     */
    public boolean setCacheDisabled(final boolean disabled) {
        // Returns true only when the requested state already matches; after a change, or on any
        // reflection failure, it returns false.
        boolean result = false;
        
        try {
            if (disabled == this.cacheDisabled) {
                return true;
            }
            
            // android.webkit.CacheManager is reached by reflection. If the class or its static
            // setCacheDisabled method is absent, the flag keeps its old value.
            Class<?> clz = Class.forName("android.webkit.CacheManager");
            if (clz != null) {
                Method m = clz.getDeclaredMethod("setCacheDisabled", new Class[] {boolean.class});
                m.setAccessible(true);
                m.invoke(null, disabled);
                // The flag changes only after the call succeeds, so a failed attempt can be
                // retried.
                this.cacheDisabled = disabled;
            }
            
        }
        catch (ClassNotFoundException ex) {
        }
        catch (SecurityException ex) {
        }
        catch (NoSuchMethodException ex) {
        }
        catch (IllegalArgumentException ex) {
        }
        catch (IllegalAccessException ex) {
        }
        catch (InvocationTargetException ex) {
        }
        
        return result;
    }
    
    public long getMaxCacheSize() {
        return this.maxCacheSize;
    }
    
    public void setMaxCacheSize(long maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }
    
    private ClearCacheAsyncTask _cacheAsyncTask;
    
    /**
     * 기존 캐쉬 삭제 동작을 시작 시킨다.
     */
    public void startClearCache() {
        // Starts only when auto-clear is on, caching is enabled, no task is held and none is still
        // running.
        if (autoClearCache && !cacheDisabled && _cacheAsyncTask == null && !_isRunningClearCache.get()) {
            _cacheAsyncTask = new ClearCacheAsyncTask();
            _isRunningClearCache.set(true);
            _cacheAsyncTask.execute();
        }
    }
    
    /**
     * 기존 캐쉬 삭제 동작이 있으면 중단 시킨다.
     */
    public void stopClearCache() {
        if (autoClearCache) {
            if (_cacheAsyncTask != null && _isRunningClearCache.get()) {
                if (_cacheAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                    // cancel(true) interrupts the background thread, and the delete loop checks
                    // isCancelled between files.
                    _cacheAsyncTask.cancel(true);
                }
            }
            
            // The field is cleared even if the task still runs. The atomic flag then blocks
            // startClearCache until onPostExecute or onCancelled resets it.
            _cacheAsyncTask = null;
        }
    }
    
    public boolean isAutoClearCache() {
        return autoClearCache;
    }
    
    public void setAutoClearCache(boolean autoClearCache) {
        this.autoClearCache = autoClearCache;
    }
    
    private final static class ClearCacheAsyncTask extends AsyncTask<Void, Void, Void> {
        
        @Override
        protected Void doInBackground(Void... params) {
            BrowserCacheManager cacheManager = BrowserCacheManager.getInstance();
            // The application context comes from MobileBrowserLibrary because the task holds no
            // context of its own.
            Context appContext = MobileBrowserLibrary.getInstance().getApplicationContext();
            ArrayList<File> cacheFileList = new ArrayList<File>();
            long maxCacheSize = cacheManager.getMaxCacheSize();
            long currentCcheSize = cacheManager.getAllCacheSize(appContext, cacheFileList);
            
            if (maxCacheSize < currentCcheSize) {
                // 초과한 용량에 최대 용량의 절반을 더한 만큼 오래된 파일부터 삭제 처리
                final long halfOfMaxCacheSize = (maxCacheSize / 2);
                // With a 5 MB limit and a 7 MB folder, the excess of 2 MB plus half the limit (2.5
                // MB) gives 4.5 MB. Deletion goes on until more than that is freed, leaving under
                // 2.5 MB.
                long exceededCacheSize = (currentCcheSize - maxCacheSize + halfOfMaxCacheSize);
                long deletedCacheSize = 0L;
                
                if (isCancelled()) {
                    return null;
                }
                
                try {
                    Collections.sort(cacheFileList, new CacheFileComparator());
                    
                    int size = cacheFileList.size();
                    for (int i = 0; (i < size && !isCancelled()); i++) {
                        File file = cacheFileList.get(i);
                        long fileLength = file.length();
                        // Only files that were actually deleted count toward the freed total.
                        if (file.delete()) {
                            deletedCacheSize += fileLength;
                        }
                        
                        if (deletedCacheSize > exceededCacheSize) {
                            break;
                        }
                    }
                }
                catch (SecurityException ex1) {
                }
                catch (IllegalArgumentException ex1) {
                }
            }
            
            cacheFileList.clear();
            
            return null;
        }
        
        @Override
        protected void onPostExecute(Void result) {
            // Clearing the flag lets startClearCache launch the next run.
            BrowserCacheManager._isRunningClearCache.set(false);
        }
        
        @Override
        protected void onCancelled() {
            super.onCancelled();
            
            BrowserCacheManager._isRunningClearCache.set(false);
        }
        
    }
    
    private static final class CacheFileComparator implements Comparator<File> {
        @Override
        public int compare(File file1, File file2) {
            // Sorts by lastModified ascending so the oldest file comes first, comparing rather
            // than subtracting so the long values cannot overflow an int.
            long t1 = file1.lastModified();
            long t2 = file2.lastModified();
            
            return (t1 < t2 ? -1 : (t1 > t2 ? 1 : 0));
        }
    }
}
