package unnamed;

import android.view.View;

import com.naver.gfpsdk.GfpBannerAdSize;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.mediation.BannerAdapterListener;
import com.naver.gfpsdk.mediation.GfpBannerAdAdapter;

import java.util.Map;

// 네이버 배너 광고 어댑터 래퍼 클래스
public final class NaverBannerListener extends AdapterWrapper implements BannerAdapterListener {
    // final 필드 목록
    public final AdRequest request;   // 광고 요청 객체
    public final com.naver.gfpsdk.e adView; // 배너 광고 뷰 객체

    // 기본 생성자
    public NaverBannerListener(GfpBannerAdAdapter adapter, AdRequest request, com.naver.gfpsdk.e adView) {
        super(adapter);
        this.request = request;
        this.adView = adView;
    }

    // 어댑터 파괴 메서드
    @Override
    public void destroyAdapter() {
        super.destroyAdapter();
        this.adView.clearFocus();
        this.adView.removeAllViews();
    }

    // 광고 클릭 메서드
    @Override
    public void onAdClicked(GfpBannerAdAdapter adapter) {
        this.adView.a();
        AdCallback3 callback = this.callback;
        if(callback != null) {
            callback.onAdClicked();
        }
    }

    // 광고 노출 메서드
    @Override
    public void onAdImpression(GfpBannerAdAdapter adapter) {
        this.adView.b();
        AdCallback3 callback = this.callback;
        if(callback != null) {
            callback.onAdImpression();
        }
    }

    // 광고 로딩 완료 메서드
    @Override
    public void onAdLoaded(GfpBannerAdAdapter adapter, View adView, GfpBannerAdSize adSize) {
        // 광고 뷰 삭제 및 설정
        ViewUtils2.removeFromParent(adView);
        this.adView.setGravity(17);
        this.adView.clearFocus();
        this.adView.addView(adView);
        this.adView.b(adSize);

        // 콜백이 있으면 로딩 성공 알림
        AdCallback3 callback = this.callback;
        if(callback != null) {
            callback.onSuccessToLoad(this.adView);
        }
    }

    // 광고 메타데이터 변경 메서드
    @Override
    public void onAdMetaChanged(GfpBannerAdAdapter adapter, Map<String, String> metaDataMap) {
        this.adView.a(metaDataMap);
        AdCallback3 callback = this.callback;
        if(callback != null) {
            callback.onAdMetaChanged(metaDataMap);
        }
    }

    // 광고 음소거 메서드
    @Override
    public void onAdMuted(GfpBannerAdAdapter adapter) {
        this.adView.c();
        AdCallback3 callback = this.callback;
        if(callback != null) {
            callback.onAdMuted();
        }
    }

    // 광고 렌더링 메서드
    @Override
    public void onAdRendered(GfpBannerAdAdapter adapter) {
        this.adView.e();
        AdCallback3 callback = this.callback;
        if(callback != null) {
            callback.onAdRendered();
        }
    }

    // 광고 크기 변경 메서드
    @Override
    public void onAdSizeChanged(GfpBannerAdAdapter adapter, GfpBannerAdSize adSize) {
        this.adView.a(adSize);
        AdCallback3 callback = this.callback;
        if(callback != null) {
            callback.onAdSizeChanged(adSize);
        }
    }

    // 광고 로딩 실패 메서드
    @Override
    public void onLoadError(GfpBannerAdAdapter adapter, GfpError error) {
        // AdCallback 호출
        AdCallback3 callback = this.callback;
        if(callback != null) {
            callback.onFailedToLoad(error);
        }
    }

    // 광고 시작 실패 메서드
    @Override
    public void onStartError(GfpBannerAdAdapter adapter, GfpError error) {
        // 광고 뷰에 에러 알림
        this.adView.a(error);

        // AdCallback 호출
        AdCallback3 callback = this.callback;
        if(callback != null) {
            callback.onAdError(error);
        }
    }

    @Override
    public void requestAd(AdCallback3 callback, String sessionId) {
        super.requestAd(callback, sessionId);
        ((GfpBannerAdAdapter)this.adapter).requestAd(this.request, this);
    }
}
