/*
 * Stateless Function2 singleton that ignores its second argument and maps a StringPair3 to its
 * key: an empty string when the key is null or empty, otherwise a fixed placeholder when
 * ErrorListener asks for faked debug logs, or else the key itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.text.TextUtils;

public final class DebugTagMapper implements Function2 {
    public static final DebugTagMapper INSTANCE = new DebugTagMapper();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return apply(obj);
    }

    public final Object apply(Object obj) {
        String str = ((StringPair3) obj).key;
        return TextUtils.isEmpty(str) ? "" : ErrorListener.shouldFakeDebugLog() ? "fakeForAdDebugLog" : str;
    }
}
