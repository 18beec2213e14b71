/*
 * Holds the cafe's business info in one MutableLiveData; setBizInfo pushes each value to
 * observers, and getCafeBizInfo returns that same live data object.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.daum.android.cafe.model.CafeBizInfo;

public final class CafeBizInfoViewModel extends ViewModel {
    public static final int $stable = 8;
    public final MutableLiveData<CafeBizInfo> cafeBizInfoLiveData = new MutableLiveData<>();

    public final MutableLiveData<CafeBizInfo> getCafeBizInfo() {
        return this.cafeBizInfoLiveData;
    }

    public final void setBizInfo(CafeBizInfo bizInfo) {
        // LiveData.setValue must run on the main thread and throws otherwise; use postValue from
        // background work.
        this.cafeBizInfoLiveData.setValue(bizInfo);
    }
}
