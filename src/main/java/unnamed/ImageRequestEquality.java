/*
 * Defines equality and hashing for ImageRequest by comparing a fixed set of its fields, so two
 * separately built requests with the same inputs count as the same key. Values that are not both
 * ImageRequests fall back to ordinary equals and hashCode. equals and hashCode read the same
 * twenty fields in the same order, so equal requests get equal hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestEquality implements Equivalence {

    @Override
    public boolean equals(Object a, Object b) {
        // Identity, including both values being null, returns true before any field is read.
        if (a == b)
            return true;
        // Inputs that are not both ImageRequests use Intrinsics.areEqual, a null-safe equals.
        if (!(a instanceof ImageRequest) || !(b instanceof ImageRequest))
            return Intrinsics.areEqual(a, b);

        ImageRequest imageRequestA = (ImageRequest) a;
        ImageRequest imageRequestB = (ImageRequest) b;

        // Properties not checked here are ignored, so requests that differ only in other
        // properties compare equal. Any field added here must also be added to hashCode, or equal
        // requests could hash differently.
        return Intrinsics.areEqual(imageRequestA.getContext(), imageRequestB.getContext()) &&
            Intrinsics.areEqual(imageRequestA.getData(), imageRequestB.getData()) &&
            Intrinsics.areEqual(imageRequestA.getPlaceholderMemoryCacheKey(), imageRequestB.getPlaceholderMemoryCacheKey()) &&
            Intrinsics.areEqual(imageRequestA.getMemoryCacheKey(), imageRequestB.getMemoryCacheKey()) &&
            Intrinsics.areEqual(imageRequestA.getDiskCacheKey(), imageRequestB.getDiskCacheKey()) &&
            imageRequestA.getBitmapConfig() == imageRequestB.getBitmapConfig() &&
            Intrinsics.areEqual(imageRequestA.getColorSpace(), imageRequestB.getColorSpace()) &&
            Intrinsics.areEqual(imageRequestA.getTransformations(), imageRequestB.getTransformations()) &&
            Intrinsics.areEqual(imageRequestA.getHeaders(), imageRequestB.getHeaders()) &&
            imageRequestA.getAllowConversionToBitmap() == imageRequestB.getAllowConversionToBitmap() &&
            imageRequestA.getAllowHardware() == imageRequestB.getAllowHardware() &&
            imageRequestA.getAllowRgb565() == imageRequestB.getAllowRgb565() &&
            imageRequestA.getPremultipliedAlpha() == imageRequestB.getPremultipliedAlpha() &&
            imageRequestA.getMemoryCachePolicy() == imageRequestB.getMemoryCachePolicy() &&
            imageRequestA.getDiskCachePolicy() == imageRequestB.getDiskCachePolicy() &&
            imageRequestA.getNetworkCachePolicy() == imageRequestB.getNetworkCachePolicy() &&
            Intrinsics.areEqual(imageRequestA.getSizeResolver(), imageRequestB.getSizeResolver()) &&
            imageRequestA.getScale() == imageRequestB.getScale() &&
            imageRequestA.getPrecision() == imageRequestB.getPrecision() &&
            Intrinsics.areEqual(imageRequestA.getParameters(), imageRequestB.getParameters());
    }

    @Override
    public int hashCode(Object a) {
        if (!(a instanceof ImageRequest))
            return a != null ? a.hashCode() : 0;

        ImageRequest imageRequest = (ImageRequest) a;

        // Each step computes hash * 31 + field hash, with int overflow wrapping silently. For
        // example, a context hash of 7 and a data hash of 3 give 7 * 31 + 3 = 220 before the next
        // field.
        int hashCode = imageRequest.getContext().hashCode();
        hashCode = (hashCode * 31) + imageRequest.getData().hashCode();
        // Only the three cache keys and the color space are null-checked, and each hashes to 0
        // when absent. Every other field is dereferenced directly and must be non-null.
        hashCode = (hashCode * 31) + (imageRequest.getPlaceholderMemoryCacheKey() != null ? imageRequest.getPlaceholderMemoryCacheKey().hashCode() : 0);
        hashCode = (hashCode * 31) + (imageRequest.getMemoryCacheKey() != null ? imageRequest.getMemoryCacheKey().hashCode() : 0);
        hashCode = (hashCode * 31) + (imageRequest.getDiskCacheKey() != null ? imageRequest.getDiskCacheKey().hashCode() : 0);
        hashCode = (hashCode * 31) + imageRequest.getBitmapConfig().hashCode();
        hashCode = (hashCode * 31) + (imageRequest.getColorSpace() != null ? imageRequest.getColorSpace().hashCode() : 0);
        hashCode = (hashCode * 31) + imageRequest.getTransformations().hashCode();
        hashCode = (hashCode * 31) + imageRequest.getHeaders().hashCode();
        hashCode = (hashCode * 31) + Boolean.hashCode(imageRequest.getAllowConversionToBitmap());
        hashCode = (hashCode * 31) + Boolean.hashCode(imageRequest.getAllowHardware());
        hashCode = (hashCode * 31) + Boolean.hashCode(imageRequest.getAllowRgb565());
        hashCode = (hashCode * 31) + Boolean.hashCode(imageRequest.getPremultipliedAlpha());
        hashCode = (hashCode * 31) + imageRequest.getMemoryCachePolicy().hashCode();
        hashCode = (hashCode * 31) + imageRequest.getDiskCachePolicy().hashCode();
        hashCode = (hashCode * 31) + imageRequest.getNetworkCachePolicy().hashCode();
        hashCode = (hashCode * 31) + imageRequest.getSizeResolver().hashCode();
        hashCode = (hashCode * 31) + imageRequest.getScale().hashCode();
        hashCode = (hashCode * 31) + imageRequest.getPrecision().hashCode();
        hashCode = (hashCode * 31) + imageRequest.getParameters().hashCode();

        return hashCode;
    }
}
