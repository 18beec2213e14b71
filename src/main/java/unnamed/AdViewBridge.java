/*
 * Declares the operations an ad object offers to the views that show it. These cover wiring an ad
 * view with its asset and clickable views, rendering a creative into a container, recording
 * impressions and clicks, and forwarding touches. They also cover the start, pause, resume and
 * destroy lifecycle and saving or restoring state through a Bundle. Listeners and a callback are
 * attached through setters, and getState, isActive and isReady expose state.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface AdViewBridge {
    void destroyAd();

    /**
     * The Map parameters here and below are raw, so only agreement between callers and
     * implementers fixes their key and value types.
     */
    void prepareAd(View adView, Map assetViews, Map clickableViews, View.OnTouchListener onTouchListener, View.OnClickListener onClickListener);

    void trackView(View adView, Map clickableViews);

    void renderCreative(View creativeView, View container, Map assetViews, Map clickableViews, boolean trackImpressions, ImageView.ScaleType scaleType);

    void performClick(String assetId);

    void saveState(Bundle output);

    void renderCreativeWithIndex(View creativeView, View container, Map assetViews, Map clickableViews, boolean trackImpressions, ImageView.ScaleType scaleType, int index);

    void recordImpression();

    boolean isActive();

    void onTouchEvent(View adView, MotionEvent event, View touchedView);

    void restoreState(Bundle input);

    JSONObject getClickJson(View adView, Map assetViews, Map clickableViews, ImageView.ScaleType scaleType);

    JSONObject getViewJson(View adView, Map assetViews, Map clickableViews, ImageView.ScaleType scaleType);

    void pause();

    void unregisterView(View adView);

    void setCallback(AdCallback callback);

    void resume();

    void setListener(AdEventListener listener);

    void setStateListener(AdStateListener listener);

    void recordClick();

    int getState();

    boolean isReady();

    void updateAdView(View adView, Map assetViews, Map clickableViews, ImageView.ScaleType scaleType);

    void confirmAdView(View adView, Map assetViews, Map clickableViews, ImageView.ScaleType scaleType);

    void start();

    boolean reportEvent(Bundle event);
}
