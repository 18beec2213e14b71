/*
 * Wraps an optional PrequestContext as a PrivacyContext whose equality, hash code and string form
 * depend only on that prequest.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final PrequestContext prequest;

    public ExternalPrivacyContext(final PrequestContext prequest) {
        this.prequest = prequest;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PrivacyContext through getPrequest, so another subclass holding an equal
        // prequest compares equal.
        if (o instanceof PrivacyContext) {
            final PrivacyContext other = (PrivacyContext)o;
            final PrequestContext prequest = this.prequest;
            // A null prequest equals only another null prequest.
            if (prequest == null) {
                return other.getPrequest() == null;
            }
            return prequest.equals(other.getPrequest());
        }
        return false;
    }

    @Override
    public PrequestContext getPrequest() {
        return this.prequest;
    }

    @Override
    public int hashCode() {
        final PrequestContext prequest = this.prequest;
        int hashCode;
        if (prequest == null) {
            hashCode = 0;
        }
        else {
            hashCode = prequest.hashCode();
        }
        // Mixes the field hash with a fixed constant. A null prequest gives 0 ^ 0xF4243, which is
        // 0xF4243 itself.
        return 0xF4243 ^ hashCode;
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
