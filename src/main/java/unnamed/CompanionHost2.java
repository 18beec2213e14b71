/*
 * Holds one shared DefaultCompanion, built with a null argument, as a static constant.
 */
package unnamed;

public abstract class CompanionHost2 {
    public static final DefaultCompanion Companion = new DefaultCompanion(null);
}
