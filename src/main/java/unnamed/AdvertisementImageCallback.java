/*
 * Handles the outcome of an advertisement image load. Case 0 receives a Bitmap and makes the
 * binding's ivAdvertisement view visible. Any other case receives an Exception and hides that view
 * with setGone.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.function.Consumer;

import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.view.advertisement.PowercontentsAdvertisementLayout;

public final class AdvertisementImageCallback implements Consumer {

    public final int caseIndex;
    public final AdvertisementBinding binding;

    public AdvertisementImageCallback(AdvertisementBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override
    public final void accept(Object obj) {
        int caseIndex = this.caseIndex;
        AdvertisementBinding binding = this.binding;

        // The case index is fixed at construction and decides how obj is cast. If the index and
        // the argument type do not match, accept throws ClassCastException.
        switch (caseIndex) {
					        case 0:
					            Bitmap it = (Bitmap) obj;
					            PowercontentsAdvertisementLayout.Companion companion6 = PowercontentsAdvertisementLayout.Companion;
					            ViewKt.setVisible(binding.ivAdvertisement);
					            return;
					        default:
					            Exception e = (Exception) obj;
					            PowercontentsAdvertisementLayout.Companion companion7 = PowercontentsAdvertisementLayout.Companion;
					            ViewKt.setGone(binding.ivAdvertisement);
					            return;

					    }
    }
}
