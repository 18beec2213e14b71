/*
 * Declares two named features, each at version 1; FEATURES lists them with register first and
 * unregister second.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ApiFeatures {
    public static final Feature REGISTER_FEATURE = new Feature("register", 1L, true);
    public static final Feature UNREGISTER_FEATURE = new Feature("unregister", 1L, true);
    public static final Feature[] FEATURES = {REGISTER_FEATURE, UNREGISTER_FEATURE};
}
