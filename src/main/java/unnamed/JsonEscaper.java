/*
 * Writes a string in escaped form by passing unchanged runs and escape replacements, as (text,
 * start, end) ranges, to a three-argument callback.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonEscaper {
    public static final JsonEscaper INSTANCE = new JsonEscaper();

    public final void doWriteEscaping(String str, Function3 block) {
        int length = str.length();
        int start = 0;
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            // A char is escaped only if it indexes a non-null ESCAPE_STRINGS entry. If only index
            // 3 qualifies, block gets (str, 0, 3), then the replacement, then (str, 4, length).
            if (charAt < StringOpsKt.getESCAPE_STRINGS().length && StringOpsKt.getESCAPE_STRINGS()[charAt] != null) {
                block.invoke(str, start, index);
                String escaped = StringOpsKt.getESCAPE_STRINGS()[charAt];
                block.invoke(escaped, 0, escaped.length());
                start = index + 1;
            }
        }
        // The final run can be empty, for example when the string is empty or its last char was
        // escaped.
        block.invoke(str, start, str.length());
    }
}
