/*
 * ViewModel that holds paging collaborators, paging flags and LiveData holders. countItems
 * delegates to ItemCounter when a data source is set. setIndexValue and setFlagValue create their
 * LiveData on first use and publish through postValueSafely.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import androidx.lifecycle.ViewModel;

public class PagedViewModel extends ViewModel {
    public PagedDataSource dataSource;
    public PagedState pagedState;
    public Executor backgroundExecutor;
    public PageLoader.Factory pagedListFactory;
    public PageLoader.ProgressListener pagedListListener;
    public Dispatcher retryDispatcher;

    public int pageIndex = 0;
    public int itemCount = 0;
    public Dispatcher refreshDispatcher;

    public MutableLiveData countLiveData;
    public MutableLiveData messageLiveData;
    public MutableLiveData emptyLiveData;
    public MutableLiveData refreshLiveData;
    public MutableLiveData errorLiveData;
    public MutableLiveData loadingLiveData;

    /** 백그라운드 스레드에서도 안전하게 LiveData 갱신 */
    public static void postValueSafely(MutableLiveData liveData, Object value) {
        // setValue updates immediately but is only allowed on the main thread. postValue queues
        // the update to the main thread, so if several posts arrive before it runs, observers
        // receive only the last value.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    public MutableLiveData indexLiveData;
    public MutableLiveData flagLiveData;
    public String token;
    public boolean autoLoad = true;
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean isAppending;
    public boolean isError;
    public boolean isDone;

    /**
     * Returns 0 until dataSource is assigned.
     */
    public final int countItems() {
        if (dataSource != null) {
            return ItemCounter.count(dataSource, pagedListListener);
        }
        return 0;
    }

    public final void setIndexValue(int index) {
        // Created on first use, so observers reading the field before the first call see null.
        if (indexLiveData == null) {
            indexLiveData = new MutableLiveData();
        }
        // The int is autoboxed to Integer before it is stored.
        postValueSafely(indexLiveData, index);
    }

    public final void setFlagValue(boolean flag) {
        if (flagLiveData == null) {
            flagLiveData = new MutableLiveData();
        }
        postValueSafely(flagLiveData, flag);
    }
}
