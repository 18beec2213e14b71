/*
 * Contract for the mutable scroll state of a collapsing bar: a height offset and its limit, a
 * content offset, and a read-only collapsed fraction.
 */
package unnamed;

public interface CollapsingToolbarState {
    public static final CollapsingToolbarStateCompanion Companion = CollapsingToolbarStateCompanion.INSTANCE;

    float getCollapsedFraction();

    float getContentOffset();

    float getHeightOffset();

    float getHeightOffsetLimit();

    void setContentOffset(float f);

    void setHeightOffset(float f);

    void setHeightOffsetLimit(float f);
}
