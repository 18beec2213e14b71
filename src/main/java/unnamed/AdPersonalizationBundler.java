/*
 * Writes the ad-personalization flag into an Android Bundle under the key adid_p, as "1" when true
 * and "0" when false.
 */
package unnamed;

import android.os.Bundle;

public final class AdPersonalizationBundler implements BundleWriter {
  public final boolean adPersonalized;

  public AdPersonalizationBundler(boolean adPersonalized) {
    this.adPersonalized = adPersonalized;
  }

  @Override
  public final void applyToBundle(Object bundle) {
    ((Bundle) bundle).putString("adid_p", adPersonalized != true ? "0" : "1");
  }
}
