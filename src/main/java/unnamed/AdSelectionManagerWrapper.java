/*
 * Backs the androidx common ad-selection implementation with the platform AdSelectionManager
 * obtained from the given Context.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.adselection.AdSelectionManagerImplCommon;

public final class AdSelectionManagerWrapper extends AdSelectionManagerImplCommon {

  public AdSelectionManagerWrapper(Context context) {
    super(AdSelectionManager.get(context));
  }
}
