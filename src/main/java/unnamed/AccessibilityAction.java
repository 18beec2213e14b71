/*
 * Immutable-by-reference pair of a label and an Action, compared and hashed by value so two
 * instances built from equal parts match as map keys or in equality checks. Either field may be
 * null, and equals, hashCode and toString each handle null without throwing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final Action action;
    public final String label;
    public static final int $stable = 0;

    public AccessibilityAction(String str, Action action) {
        this.label = str;
        this.action = action;
    }

    public final Action getAction() {
        return this.action;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        // The label is checked first, so a label mismatch returns false without calling the
        // action's equals.
        if (!Intrinsics.areEqual(this.label, accessibilityAction.label)) {
            return false;
        }
        if (Intrinsics.areEqual(this.action, accessibilityAction.action)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.label;
        int i = 0;
        int hashCode;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Standard 31-multiplier combine: label "a" (hash 97) with a null action gives 97 * 31 + 0
        // = 3007.
        int i2 = hashCode * 31;
        Action action = this.action;
        if (action != null) {
            i = action.hashCode();
        }
        return i2 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "AccessibilityAction(label=" + ((Object) this.label) + ", action=" + this.action + ')';
    }
}
