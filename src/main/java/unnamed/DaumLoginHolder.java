/*
 * Static holder for a login SDK config and two login API objects, which other code must assign
 * before any getter is used.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import net.daum.mf.login.api.DaumLoginApi;
import net.daum.mf.login.api.DaumLoginWebApi;

public abstract class DaumLoginHolder {
    public static DaumLoginSdkConfig daumLoginSdkConfig;
    public static DaumLoginApi daumLoginApi;
    public static DaumLoginWebApi daumLoginWebApi;

    public static final DaumLoginApi getDaumLoginApi() {
        DaumLoginApi daumLoginApi2 = daumLoginApi;
        if (daumLoginApi2 != null) {
            return daumLoginApi2;
        }
        // Throws Kotlin's UninitializedPropertyAccessException naming the field, so the null
        // return after it is never reached; the other two getters follow the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("daumLoginApi");
        return null;
    }

    public static final DaumLoginSdkConfig getDaumLoginSdkConfig() {
        DaumLoginSdkConfig sdkConfig = daumLoginSdkConfig;
        if (sdkConfig != null) {
            return sdkConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("daumLoginSdkConfig");
        return null;
    }

    public static final DaumLoginWebApi getDaumLoginWebApi() {
        DaumLoginWebApi daumLoginWebApi2 = daumLoginWebApi;
        if (daumLoginWebApi2 != null) {
            return daumLoginWebApi2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("daumLoginWebApi");
        return null;
    }
}
