/*
 * Routes callbacks from a Vtqds loader to static BannerAdView helpers, handing over the loader,
 * view and listener captured at construction; the mode picks which helper handles the string
 * callback.
 */
package unnamed;

import com.kakao.adfit.ads.ba.BannerAdView;
import com.kakao.adfit.ads.ba.ikDK;
import com.kakao.adfit.network.Vtqds;

public final class BannerLoadCallback implements Vtqds.YMuTjPHB, Vtqds.TkZ, Vtqds.ikDK, Vtqds.WHXA {
    public final int mode;
    public final Vtqds loader;
    public final BannerAdView bannerView;
    public final ikDK listener;

    public BannerLoadCallback(Vtqds vtqds, BannerAdView bannerAdView, ikDK ikdk, int i) {
        mode = i;
        loader = vtqds;
        bannerView = bannerAdView;
        listener = ikdk;
    }

    @Override
    public void zGtMWpp(String str) {
        // Modes 0 and 1 each have their own helper; any other value, negative ones included, takes
        // the default branch.
        switch (mode) {
            case 0:
                BannerAdView.c(loader, bannerView, listener, str);
                return;
            case 1:
                BannerAdView.d(loader, bannerView, listener, str);
                return;
            default:
                BannerAdView.a(loader, bannerView, listener, str);
        }
    }

    @Override
    public void zGtMWpp() {
        // The no-argument callback ignores mode and always goes to the same helper.
        BannerAdView bannerAdView = bannerView;
        ikDK ikdk = listener;
        BannerAdView.b(loader, bannerAdView, ikdk);
    }
}
