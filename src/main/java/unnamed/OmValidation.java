/*
 * Static checks used before OM SDK calls: a missing activation goes to the mode dispatcher's
 * illegal-state call, while null, empty or overlong values are only logged as errors and the
 * caller carries on.
 */
package unnamed;

import android.text.TextUtils;

public abstract class OmValidation {
    public static void checkActivation() {
        if (!OmActivation.isActivated()) {
            ModeDispatcher.throwIllegalState("Method called before OM SDK activation");
        }
    }

    public static void checkNotNull(Object value, String errorMessage) {
        if (value == null) {
            Logger3.error(errorMessage);
        }
    }

    public static void checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            Logger3.error(message);
        }
    }

    public static void checkMaxLength(String name, int length, String className) {
        // Only the name's length counts: 257 characters is logged, 256 passes.
        if (name.length() > 256) {
            Logger3.error("CustomReferenceData is greater than 256 characters");
        }
    }
}
