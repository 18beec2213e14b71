/*
 * Value key combining a string with two flags. Two keys are equal when TextUtils.equals matches
 * the text and both flags match.
 */
package unnamed;

import android.text.TextUtils;

public final class TextFlagKey {
    public final String text;
    public final boolean enabled;
    public final boolean visible;

    public TextFlagKey(String str, boolean z, boolean z2) {
        this.text = str;
        this.enabled = z;
        this.visible = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj.getClass() == TextFlagKey.class) {
            TextFlagKey textFlagKey = (TextFlagKey) obj;
            if (TextUtils.equals(this.text, textFlagKey.text) && this.enabled == textFlagKey.enabled && this.visible == textFlagKey.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        boolean z = this.enabled;
        boolean z2 = this.visible;
        // Hashes the text with 31-based mixing plus 1231 or 1237 per flag, the values
        // Boolean.hashCode uses for true and false. text must be non-null here, or
        // NullPointerException.
        return ((((this.text.hashCode() + 31) * 31) + (z ? 1231 : 1237)) * 31) + (z2 ? 1231 : 1237);
    }
}
