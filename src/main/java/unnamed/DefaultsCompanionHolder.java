/*
 * Exposes the shared Defaults instance as a constant named Companion.
 */
package unnamed;

public interface DefaultsCompanionHolder {
    public static final Defaults Companion = Defaults.INSTANCE;
}
