/*
 * Abstract base for ad UI views built on UiElementViewGroup. Each subclass must implement
 * initialize, which receives the marker, the ad request and the rendering options.
 */
package unnamed;

import android.content.Context;

import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.UiElementViewGroup;

public abstract class AdElementView2 extends UiElementViewGroup {

    public AdElementView2(Context context) {
        super(context);
    }

    @Override
    public abstract void initialize(Marker5 marker, VideoAdsRequest request, VideoAdsRenderingOptions options);
}
