/*
 * Forwards a companion-ad click to the static method c on the fullscreen ad object given at
 * construction, and holds no other state.
 */
package unnamed;

public final class CompanionAdClickListener2 implements CompanionAdClickListener {
    public final com.naver.gfpsdk.internal.mediation.nda.fullscreen.d fullscreenAd;

    public CompanionAdClickListener2(com.naver.gfpsdk.internal.mediation.nda.fullscreen.d fullscreenAd) {
        this.fullscreenAd = fullscreenAd;
    }

    @Override
    public final void onCompanionAdClick() {
        com.naver.gfpsdk.internal.mediation.nda.fullscreen.d.c(this.fullscreenAd);
    }
}
