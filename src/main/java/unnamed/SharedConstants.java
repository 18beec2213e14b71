/*
 * Exposes the shared SharedConstantsCompanion instance as Companion.
 */
package unnamed;

public interface SharedConstants {
    public static final SharedConstantsCompanion Companion = SharedConstantsCompanion.INSTANCE;
}
