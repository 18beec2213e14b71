/*
 * Declares one method that returns a Function0 for a native ad request factory; Companion is
 * DefaultProvider2.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface FeatureInstaller {
    public static final DefaultProvider2 Companion = DefaultProvider2.INSTANCE;

    Function0 installFor(NativeAdRequestFactory nativeAdRequestFactory);
}
