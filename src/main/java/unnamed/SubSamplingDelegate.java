/*
 * Value object pairing an ImageRequest2 source with an imageOptions value; equality, hashing and
 * the text form all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubSamplingDelegate implements ImageDelegate {
    public static final int $stable = 0;
    public final ImageRequest2 source;
    public final me.saket.telephoto.subsamplingimage.a imageOptions;

    /**
     * Bit 2 of the mask means imageOptions was omitted, so Companion.getDefault() is used in its
     * place: with i = 2 the passed value is ignored, and with i = 0 it is kept.
     */
    public SubSamplingDelegate(ImageRequest2 imageRequest2, me.saket.telephoto.subsamplingimage.a imageOptions, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(imageRequest2, (i & 2) != 0 ? me.saket.telephoto.subsamplingimage.a.Companion.getDefault() : imageOptions);
    }

    public SubSamplingDelegate(ImageRequest2 imageRequest2, me.saket.telephoto.subsamplingimage.a imageOptions) {
        this.source = imageRequest2;
        this.imageOptions = imageOptions;
    }

    public final ImageRequest2 getSource() {
        return this.source;
    }

    public final me.saket.telephoto.subsamplingimage.a getImageOptions() {
        return this.imageOptions;
    }

    public int hashCode() {
        // Combines the two hashes as source * 31 + options, so hashes 1 and 2 give 33; it calls
        // hashCode on both fields directly, so both fields must be non-null.
        return (this.source.hashCode() * 31) + this.imageOptions.hashCode();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SubSamplingDelegate)) {
            return false;
        }
        SubSamplingDelegate subSamplingDelegate = (SubSamplingDelegate) object;
        // Intrinsics.areEqual checks for null and then compares with equals, so fields are matched
        // by value.
        if (!Intrinsics.areEqual(this.source, subSamplingDelegate.source)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageOptions, subSamplingDelegate.imageOptions);
    }

    public String toString() {
        ImageRequest2 imageRequest2 = this.source;
        me.saket.telephoto.subsamplingimage.a imageOptions = this.imageOptions;
        return "SubSamplingDelegate(source=" + imageRequest2 + ", imageOptions=" + imageOptions + ")";
    }
}
