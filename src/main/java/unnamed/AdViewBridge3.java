/*
 * Contract for a bridge around a zzcec ad view, covering its use from loading content and
 * readiness checks to event dispatch and teardown.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzcec;

import java.util.Map;

public interface AdViewBridge3 {
    public zzcec getAdView();

    public void loadUrl(String str);

    public boolean isReady();

    public void attachView(View view);

    public void dispatchEvent(String str, Map map, int i);

    public void destroy();
}
