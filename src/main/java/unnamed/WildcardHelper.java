/*
 * Gives true only for a WildcardDescriptor whose bound is non-null and whose isExtends is false.
 * Any other descriptor gives false, and so does null, because the instanceof test fails for it.
 */
package unnamed;

public abstract class WildcardHelper {
    public static final boolean isSuperWildcard(AnnotatedDescriptor2 wildcard) {
        WildcardDescriptor jWildcard;
        boolean superWildcard;
        if (wildcard instanceof WildcardDescriptor) {
            jWildcard = (WildcardDescriptor) wildcard;
        } else {
            jWildcard = null;
        }
        if (jWildcard != null && jWildcard.getBound() != null && !jWildcard.isExtends()) {
            superWildcard = true;
        } else {
            superWildcard = false;
        }
        return superWildcard;
    }
}
