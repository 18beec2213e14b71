/*
 * Singleton exposing one FeatureFlag created in its static initializer.
 */
package unnamed;

public final class MovedFromInterfaceCompanion {
    public static final MovedFromInterfaceCompanion INSTANCE;
    public static final FeatureFlag movedFlag;

    static {
        MovedFromInterfaceCompanion movedFromInterfaceCompanion = new MovedFromInterfaceCompanion();
        INSTANCE = movedFromInterfaceCompanion;
        // The exposed flag is the first booleanFirst result. A second booleanFirst result is
        // passed to booleanAfter, also during class initialization.
        movedFlag = FlagFactory2.booleanFirst();
        FlagFactory2.booleanAfter(FlagFactory2.booleanFirst());
    }

    public final FeatureFlag getIS_MOVED_FROM_INTERFACE_COMPANION() {
        return movedFlag;
    }
}
