/*
 * Wraps a fixed string label in an immutable object, with six shared predefined instances;
 * toString returns the label exactly as given to the constructor.
 */
package unnamed;

public final class AssumptionType {

    public static final AssumptionType AES_GCM = new AssumptionType("ASSUME_AES_GCM");
    public static final AssumptionType XCHACHA20_POLY1305 = new AssumptionType("ASSUME_XCHACHA20POLY1305");
    public static final AssumptionType CHACHA20_POLY1305 = new AssumptionType("ASSUME_CHACHA20POLY1305");
    public static final AssumptionType AES_CTR_HMAC = new AssumptionType("ASSUME_AES_CTR_HMAC");
    public static final AssumptionType AES_EAX = new AssumptionType("ASSUME_AES_EAX");
    public static final AssumptionType AES_GCM_SIV = new AssumptionType("ASSUME_AES_GCM_SIV");
    public final String name;

    /**
     * The constructor is public and equals is not overridden, so a new instance with the same
     * label is still a different object from the constant.
     */
    public AssumptionType(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
