/*
 * Holds one shared companion instance for the Ext10 ad selection implementation, constructed with
 * a null argument.
 */
package unnamed;

import androidx.privacysandbox.ads.adservices.adselection.AdSelectionManagerImplCommon$Ext10Impl$Companion;

public abstract class ExtensionHolder {
    public static final AdSelectionManagerImplCommon$Ext10Impl$Companion Companion = new AdSelectionManagerImplCommon$Ext10Impl$Companion(null);
}
