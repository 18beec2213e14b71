/*
 * Split rule that adds an isSticky flag to the base rule's fields, equality and hash.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public final class StickySplitRule extends SplitRuleBase {

    public final boolean isSticky;

    /**
     * Default-argument constructor. Mask bit 1 makes the tag null; bits 8, 16 and 32 replace the
     * three ints with 600; bits 64 and 128 pick the default aspect ratios. Example: mask 9 gives a
     * null tag and a first int of 600.
     */
    public StickySplitRule(String tag, androidx.window.embedding.j splitAttributes, boolean sticky, int i, int i2, int i3, AspectRatio portraitRatio, AspectRatio landscapeRatio, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : tag, splitAttributes, sticky, (mask & 8) != 0 ? 600 : i, (mask & 16) != 0 ? 600 : i2, (mask & 32) != 0 ? 600 : i3, (mask & 64) != 0 ? SPLIT_MAX_ASPECT_RATIO_PORTRAIT_DEFAULT : portraitRatio, (mask & 128) != 0 ? SPLIT_MAX_ASPECT_RATIO_LANDSCAPE_DEFAULT : landscapeRatio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The base class must also compare equal, so two rules that differ only in base fields are
        // not equal.
        if (!(other instanceof StickySplitRule) || !super.equals(other)) {
            return false;
        }
        StickySplitRule stickySplitRule = (StickySplitRule) other;
        return this.isSticky == stickySplitRule.isSticky;
    }

    @Override
    public int hashCode() {
        // Gives 31 times the base hash plus the hash of isSticky.
        return Boolean.hashCode(this.isSticky) + (super.hashCode() * 31);
    }

    public final boolean isSticky() {
        return this.isSticky;
    }

    @Override
    public String toString() {
        return FieldToStringHelper.appendField(new StringBuilder(StickySplitRule.class.getSimpleName()).append("{tag=").append(getTag()).append(", defaultSplitAttributes=").append(getDefaultSplitAttributes()).append(", isSticky="), this.isSticky, '}');
    }

    public StickySplitRule(String tag, androidx.window.embedding.j splitAttributes, boolean sticky, int i, int i2, int i3, AspectRatio portraitRatio, AspectRatio landscapeRatio) {
        // requireNonNull makes a null split attribute or aspect ratio throw NullPointerException
        // before the base constructor runs.
        super(tag, i, i2, i3, (AspectRatio) Objects.requireNonNull(portraitRatio), (AspectRatio) Objects.requireNonNull(landscapeRatio), (androidx.window.embedding.j) Objects.requireNonNull(splitAttributes));
        this.isSticky = sticky;
    }
}
