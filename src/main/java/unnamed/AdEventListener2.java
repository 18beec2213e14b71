package unnamed;

import com.naver.ads.video.VideoAdEventType;

/**
 * Forwards ad events to static methods on a p1 controller, always passing along the selected ad it
 * was built with. Video ad event types always go to p1.a. Provider events go to p1.a or p1.b
 * depending on kind.
 */
public final class AdEventListener2 implements EventListener2, com.naver.ads.internal.video.d1.a {
    // 0 forwards provider events through p1.a, anything else through p1.b
    public final int kind;
    public final com.naver.ads.internal.video.p1 controller;
    public final com.naver.ads.internal.video.f0.c selectedAd;

    public AdEventListener2(com.naver.ads.internal.video.p1 controller, com.naver.ads.internal.video.f0.c selectedAd, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.selectedAd = selectedAd;
    }

    /**
     * Called through the d1.a interface; unlike onEvent, this path ignores kind.
     */
    @Override
    public final void a(VideoAdEventType type) {
        com.naver.ads.internal.video.p1.a(this.controller, this.selectedAd, type);
    }

    @Override // unnamed.EventListener2
    public final void onEvent(ProviderEvent providerEvent) {
        int i = this.kind;
        com.naver.ads.internal.video.f0.c genericSelectedAd = this.selectedAd;
        com.naver.ads.internal.video.p1 videoAdController = this.controller;
        // Only kind 0 selects p1.a; every other value, negative ones included, falls to the
        // default branch and p1.b.
        switch (i) {
            case 0:
                com.naver.ads.internal.video.p1.a(videoAdController, genericSelectedAd, providerEvent);
                return;
            default:
                com.naver.ads.internal.video.p1.b(videoAdController, genericSelectedAd, providerEvent);
                return;
        }
    }
}
