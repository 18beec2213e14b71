/*
 * Returns the text argument stored in the held bundle under the set-text action key, or whatever
 * the bundle gives when that key is missing.
 */
package unnamed;

public final class AccessibilitySetTextAction extends BundleHolder {
    public CharSequence getText() {
        return bundle.getCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE");
    }
}
