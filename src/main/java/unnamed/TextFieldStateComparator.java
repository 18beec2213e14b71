/*
 * Treats two text-field input snapshots as equivalent when they share the same state object and
 * match in style, single-line, soft-wrap and phone-keyboard settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldStateComparator implements Equivalence2 {
    @Override
    public boolean equivalent(Object first, Object second) {
        return equivalent((TextFieldValueHolder.Inputs) first, (TextFieldValueHolder.Inputs) second);
    }

    public boolean equivalent(TextFieldValueHolder.Inputs first, TextFieldValueHolder.Inputs second) {
        // Two nulls are equivalent, but a null and a non-null never are.
        if (first == null || second == null) {
            return first == second;
        }
        // The state is compared by identity, while the text style is compared with equals.
        return first.getTextFieldState() == second.getTextFieldState() && Intrinsics.areEqual(first.getTextStyle(), second.getTextStyle()) && first.getSingleLine() == second.getSingleLine() && first.getSoftWrap() == second.getSoftWrap() && first.isKeyboardTypePhone() == second.isKeyboardTypePhone();
    }
}
