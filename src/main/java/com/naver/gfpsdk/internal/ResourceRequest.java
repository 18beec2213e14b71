/*
 * Groups the image and video requests to load for one ad call, along with rendering options and an
 * optional ad call id, and caches their combined count. Its factory builds Bundles that carry a
 * tag id and an optional flag, and hands a whole request to AdResourceLoader.load. The static
 * helpers at the end delegate to the shared FACTORY.
 */
package com.naver.gfpsdk.internal;

import android.os.Bundle;

import com.naver.ads.video.VideoAdsRequest;

import java.util.List;

import unnamed.AdLoadCallback;
import unnamed.AdRenderingOptions;
import kotlin.collections.CollectionsKt;
import unnamed.DefaultAdRenderingOptions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldToStringHelper;
import unnamed.HashUtils;
import unnamed.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceRequest {
    public final List<ImageRequest> imageRequests;
    public final List<VideoAdsRequest> videoAdsRequests;
    public final AdRenderingOptions videoAdsOptimizationOptions;
    public final String adCallId;
    /**
     * Computed once in the constructor from the two list sizes, for example 2 images plus 1 video
     * gives 3, so it reflects the sizes at construction only. It is left out of equals, hashCode
     * and copy because it follows from the lists.
     */
    public final int requestCount;

    /**
     * createBundle writes the literals "tag" and "optional" rather than these constants, so each
     * literal must stay equal to its constant.
     */
    public static final String TAG_KEY = "tag";
    public static final String DARK_MODE_KEY = "darkMode";
    public static final String OPTIONAL_KEY = "optional";

    public static final ResourceRequestFactory FACTORY = new ResourceRequestFactory(null);

    public ResourceRequest(List<ImageRequest> imageRequests, List<VideoAdsRequest> videoAdsRequests, AdRenderingOptions videoAdsOptimizationOptions, String adCallId) {
        // The two lists and the options must be non-null, while adCallId may be null.
        imageRequests.getClass();
        videoAdsRequests.getClass();
        videoAdsOptimizationOptions.getClass();
        this.imageRequests = imageRequests;
        this.videoAdsRequests = videoAdsRequests;
        this.videoAdsOptimizationOptions = videoAdsOptimizationOptions;
        this.adCallId = adCallId;
        this.requestCount = imageRequests.size() + videoAdsRequests.size();
    }

    /**
     * Bits 1 and 2 replace the lists with empty lists, bit 4 replaces the options with a new
     * DefaultAdRenderingOptions built from fixed arguments, and bit 8 nulls adCallId; the marker
     * is not read.
     */
    public ResourceRequest(List imageRequests, List videoAdsRequests, AdRenderingOptions videoAdsOptimizationOptions, String adCallId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : imageRequests,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : videoAdsRequests,
                (mask & 4) != 0 ? new DefaultAdRenderingOptions(0, null, 3, null) : videoAdsOptimizationOptions,
                (mask & 8) != 0 ? null : adCallId);
    }

    /**
     * Bit values 1 to 8, in parameter order, take that field from resourceRequest instead of the
     * argument; the new instance recomputes requestCount.
     */
    public static ResourceRequest copy$default(ResourceRequest resourceRequest, List imageRequests, List videoAdsRequests, AdRenderingOptions videoAdsOptimizationOptions, String adCallId, int mask, Object unused) {
        return resourceRequest.copy((mask & 1) != 0 ? resourceRequest.imageRequests : imageRequests,
                (mask & 2) != 0 ? resourceRequest.videoAdsRequests : videoAdsRequests,
                (mask & 4) != 0 ? resourceRequest.videoAdsOptimizationOptions : videoAdsOptimizationOptions,
                (mask & 8) != 0 ? resourceRequest.adCallId : adCallId);
    }

    public final List<ImageRequest> component1() {
        return this.imageRequests;
    }

    public final List<VideoAdsRequest> component2() {
        return this.videoAdsRequests;
    }

    public final AdRenderingOptions component3() {
        return this.videoAdsOptimizationOptions;
    }

    public final String component4() {
        return this.adCallId;
    }

    public final ResourceRequest copy(List<ImageRequest> imageRequests, List<VideoAdsRequest> videoAdsRequests, AdRenderingOptions videoAdsOptimizationOptions, String adCallId) {
        imageRequests.getClass();
        videoAdsRequests.getClass();
        videoAdsOptimizationOptions.getClass();
        return new ResourceRequest(imageRequests, videoAdsRequests, videoAdsOptimizationOptions, adCallId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceRequest)) {
            return false;
        }
        ResourceRequest resourceRequest = (ResourceRequest) obj;
        // Compares the four stored inputs only, since requestCount is derived from the lists.
        return Intrinsics.areEqual(this.imageRequests, resourceRequest.imageRequests) && Intrinsics.areEqual(this.videoAdsRequests, resourceRequest.videoAdsRequests) && Intrinsics.areEqual(this.videoAdsOptimizationOptions, resourceRequest.videoAdsOptimizationOptions) && Intrinsics.areEqual(this.adCallId, resourceRequest.adCallId);
    }

    @Override
    public int hashCode() {
        int hashCode = this.imageRequests.hashCode() * 31;
        int hashCode1 = HashUtils.hashObject(this.videoAdsRequests, hashCode, 31);
        int hashCode2 = (this.videoAdsOptimizationOptions.hashCode() + hashCode1) * 31;
        // A null adCallId contributes 0 to the hash.
        return hashCode2 + (this.adCallId == null ? 0 : this.adCallId.hashCode());
    }

    @Override
    public String toString() {
        return FieldToStringHelper.appendWithSuffix(new StringBuilder("ResourceRequest(imageRequests=").append(this.imageRequests).append(", videoAdsRequests=").append(this.videoAdsRequests).append(", videoAdsOptimizationOptions=").append(this.videoAdsOptimizationOptions).append(", adCallId="), this.adCallId, ')');
    }

    public final List<ImageRequest> getImageRequests() {
        return this.imageRequests;
    }

    public final List<VideoAdsRequest> getVideoAdsRequests() {
        return this.videoAdsRequests;
    }

    public final AdRenderingOptions getVideoAdsOptimizationOptions() {
        return this.videoAdsOptimizationOptions;
    }

    public final String getAdCallId() {
        return this.adCallId;
    }

    public final int getRequestCount() {
        return this.requestCount;
    }

    /**
     * Mask 15 sets all four bits, giving empty lists, default options, a null adCallId and a
     * requestCount of 0.
     */
    public ResourceRequest() {
        this(null, null, null, null, 15, null);
    }

    public static final class ResourceRequestFactory {
        public ResourceRequestFactory() {
        }

        public ResourceRequestFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 (the second parameter) forces optional to false.
         */
        public static Bundle createBundle$default(ResourceRequestFactory resourceRequestFactory, String tagId, boolean optional, int mask, Object unused) {
            if ((mask & 2) != 0) {
                optional = false;
            }
            return resourceRequestFactory.createBundle(tagId, optional);
        }

        /**
         * tagId must be non-null. The optional key is written only when the flag is true, so a
         * reader sees a false flag and a missing one the same way.
         */
        public final Bundle createBundle(String tagId, boolean optional) {
            tagId.getClass();
            Bundle bundle = new Bundle();

            bundle.putString("tag", tagId);
            if (optional) {
                bundle.putBoolean("optional", true);
            }

            return bundle;
        }

        public final Bundle createTagBundle(String tagId) {
            tagId.getClass();

            // Mask 2 forces optional to false, so the resulting Bundle holds only the tag.
            return createBundle$default(this, tagId, false, 2, null);
        }

        /**
         * Builds and returns no Bundle; it only null-checks the request and callback and passes
         * them, together with the flag, to AdResourceLoader.load.
         */
        public final void fillBundle(ResourceRequest resourceRequest, AdLoadCallback adLoadCallback, boolean optional) {
            resourceRequest.getClass();
            adLoadCallback.getClass();

            AdResourceLoader.load(resourceRequest, adLoadCallback, optional);
        }

        /**
         * Bit 2 forces optional to false before delegating.
         */
        public static void fillBundle$default(ResourceRequestFactory resourceRequestFactory, ResourceRequest resourceRequest, AdLoadCallback adLoadCallback, boolean optional, int mask, Object unused) {
            if ((mask & 2) != 0) {
                optional = false;
            }

            resourceRequestFactory.fillBundle(resourceRequest, adLoadCallback, optional);
        }
    }

    /**
     * Both static helpers go through the shared FACTORY, so they behave exactly like its instance
     * methods.
     */
    public static final Bundle createTagBundle(String tagId) {
        return ResourceRequest.FACTORY.createTagBundle(tagId);
    }

    public static final Bundle createTagBundleWithOptional(String tagId, boolean optional) {
        return ResourceRequest.FACTORY.createBundle(tagId, optional);
    }
}
