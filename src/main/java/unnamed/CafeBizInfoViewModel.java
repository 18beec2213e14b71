package unnamed;

import net.daum.android.cafe.model.CafeBizInfo;

public final class CafeBizInfoViewModel extends hxi {
    public static final int $stable = 8;
    public final sab cafeBizInfoLiveData = new sab();

    /**
     * Exposes the live data holder itself, so observers see every later setBizInfo value.
     */
    public final sab getCafeBizInfo() {
        return this.cafeBizInfoLiveData;
    }

    public final void setBizInfo(CafeBizInfo bizInfo) {
        this.cafeBizInfoLiveData.setValue(bizInfo);
    }
}
