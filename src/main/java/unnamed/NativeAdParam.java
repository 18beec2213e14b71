/*
 * Bundles native ad options, an optional click handler and an optional show-interest listener,
 * with component accessors, getters, copy and defaulting helpers. The shorter constructors
 * delegate through the mask-taking one, which nulls the handler or listener by bit. copy$default
 * instead fills unset arguments from an existing instance before calling copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdParam {

    public final com.naver.gfpsdk.f nativeAdOptions;
    public final ClickHandler clickHandler;
    /**
     * Unlike the other two fields this one is not final, so it can be replaced after construction.
     */
    public ShowInterestListener userShowInterestListener;

    public NativeAdParam(com.naver.gfpsdk.f gfpNativeAdOptions) {
        // Mask 6 sets bits 2 and 4, so both the click handler and the listener become null.
        this(gfpNativeAdOptions, null, null, 6, null);
    }

    public NativeAdParam(com.naver.gfpsdk.f gfpNativeAdOptions, ClickHandler clickHandler) {
        // Mask 4 sets only bit 4, so the given handler is kept and the listener becomes null.
        this(gfpNativeAdOptions, clickHandler, null, 4, null);
    }

    public NativeAdParam(com.naver.gfpsdk.f nativeAdOptions, ClickHandler clickHandler, ShowInterestListener userShowInterestListener) {
        this.nativeAdOptions = nativeAdOptions;
        this.clickHandler = clickHandler;
        this.userShowInterestListener = userShowInterestListener;
    }

    public NativeAdParam(com.naver.gfpsdk.f nativeAdOptions, ClickHandler clickHandler, ShowInterestListener userShowInterestListener, int mask, ConstructorMarker marker) {
        // Bit 1 is not tested here, so the options always pass through as given; the marker
        // argument is not read.
        this(nativeAdOptions, (mask & 2) != 0 ? null : clickHandler, (mask & 4) != 0 ? null : userShowInterestListener);
    }

    public static /* synthetic */ NativeAdParam copy$default(NativeAdParam nativeAdParam, com.naver.gfpsdk.f gfpNativeAdOptions, ClickHandler clickHandler, ShowInterestListener showInterestListener, int mask, Object obj) {
        // Bits 1, 2 and 4 take the current options, handler and listener.
        if ((mask & 1) != 0) {
            gfpNativeAdOptions = nativeAdParam.nativeAdOptions;
        }
        if ((mask & 2) != 0) {
            clickHandler = nativeAdParam.clickHandler;
        }
        if ((mask & 4) != 0) {
            showInterestListener = nativeAdParam.userShowInterestListener;
        }
        // Example: mask 4 with new options and a new handler yields a copy carrying those two and
        // this instance's listener; the final parameter is not read.
        return nativeAdParam.copy(gfpNativeAdOptions, clickHandler, showInterestListener);
    }

    public final com.naver.gfpsdk.f component1() {
        return this.nativeAdOptions;
    }

    public final ClickHandler component2() {
        return this.clickHandler;
    }

    public final ShowInterestListener component3() {
        return this.userShowInterestListener;
    }

    /**
     * Always builds a new instance that stores the three arguments as given.
     */
    public final NativeAdParam copy(com.naver.gfpsdk.f nativeAdOptions, ClickHandler clickHandler, ShowInterestListener userShowInterestListener) {
        return new NativeAdParam(nativeAdOptions, clickHandler, userShowInterestListener);
    }

    public final ClickHandler getClickHandler() {
        return this.clickHandler;
    }

    public final com.naver.gfpsdk.f getNativeAdOptions() {
        return this.nativeAdOptions;
    }

    public final ShowInterestListener getUserShowInterestListener() {
        return this.userShowInterestListener;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdParam)) {
            return false;
        }
        NativeAdParam nativeAdParam = (NativeAdParam) obj;
        return Intrinsics.areEqual(this.nativeAdOptions, nativeAdParam.nativeAdOptions) && Intrinsics.areEqual(this.clickHandler, nativeAdParam.clickHandler) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    public int hashCode() {
        int hashCode = this.nativeAdOptions.hashCode() * 31;
        ClickHandler clickHandler = this.clickHandler;
        return ((hashCode + (clickHandler == null ? 0 : clickHandler.hashCode())) * 31) + 0;
    }

    public String toString() {
        return "NativeAdMutableParam(nativeAdOptions=" + this.nativeAdOptions + ", clickHandler=" + this.clickHandler + ", userShowInterestListener=null)";
    }
}
