/*
 * Banner ad contract layered on AdRequest2: it narrows the request metadata getters and adds the
 * banner size along with loadAd and destroy lifecycle calls.
 */
package unnamed;

import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.GfpBannerAdSize;

public interface NaverBannerAd extends AdRequest2 {
    GfpBannerAdSize getBannerAdSize();

    @Override
    String getAdCallId();

    @Override
    AdContextInfo getAdContextInfo();

    @Override
    AdParam getAdParam();

    @Override
    String getAdProviderName();

    @Override
    AdLoadInfo getResponseInfo();

    void loadAd();

    void destroy();
}
