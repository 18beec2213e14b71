/*
 * Immutable value that pairs required interstitial options with an optional click handler, and
 * builds equality, hashing and text from both fields. copy and copy$default produce altered
 * instances, and the marker constructor lets callers leave out the handler. Two accessor pairs
 * return the same fields, so either name gives identical results.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdMutableParam {
    public final InterstitialAdOptions interstitialAdOptions;
    public final ClickHandler clickHandler;

    public final InterstitialAdMutableParam copy(InterstitialAdOptions interstitialAdOptions, ClickHandler clickHandler) {
        // The options are null-checked here as well as in the constructor, so copy fails before it
        // allocates anything.
        interstitialAdOptions.getClass();
        return new InterstitialAdMutableParam(interstitialAdOptions, clickHandler);
    }

    public final InterstitialAdOptions getInterstitialAdOptions() {
        return this.interstitialAdOptions;
    }

    public InterstitialAdMutableParam(InterstitialAdOptions interstitialAdOptions, ClickHandler clickHandler) {
        interstitialAdOptions.getClass();
        this.interstitialAdOptions = interstitialAdOptions;
        this.clickHandler = clickHandler;
    }

    /**
     * Bits in the mask pick which arguments are replaced by this instance's values: bit 1 keeps
     * the options and bit 2 keeps the handler. Example: mask 2 with new options gives
     * copy(newOptions, oldHandler), while mask 0 uses both arguments as given.
     */
    public static InterstitialAdMutableParam copy$default(InterstitialAdMutableParam interstitialAdMutableParam, InterstitialAdOptions interstitialAdOptions, ClickHandler clickHandler, int i, Object obj) {
        if ((i & 1) != 0) {
            interstitialAdOptions = interstitialAdMutableParam.interstitialAdOptions;
        }
        if ((i & 2) != 0) {
            clickHandler = interstitialAdMutableParam.clickHandler;
        }
        return interstitialAdMutableParam.copy(interstitialAdOptions, clickHandler);
    }

    public final ClickHandler getClickHandler() {
        return this.clickHandler;
    }

    public final ClickHandler getHandler() {
        return this.clickHandler;
    }

    public final InterstitialAdOptions getAdOptions() {
        return this.interstitialAdOptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdMutableParam)) {
            return false;
        }
        InterstitialAdMutableParam interstitialAdMutableParam = (InterstitialAdMutableParam) obj;
        if (!Intrinsics.areEqual(this.interstitialAdOptions, interstitialAdMutableParam.interstitialAdOptions)) {
            return false;
        }
        return Intrinsics.areEqual(this.clickHandler, interstitialAdMutableParam.clickHandler);
    }

    @Override
    public int hashCode() {
        // Computes the options hash times 31 plus the handler's hash, or 0 when there is no
        // handler; an options hash of 5 with no handler gives 155.
        int iHashCode = this.interstitialAdOptions.hashCode() * 31;
        ClickHandler clickHandler = this.clickHandler;
        return iHashCode + (clickHandler == null ? 0 : clickHandler.hashCode());
    }

    @Override
    public String toString() {
        return "InterstitialAdMutableParam(interstitialAdOptions=" + this.interstitialAdOptions + ", clickHandler=" + this.clickHandler + ")";
    }

    public InterstitialAdMutableParam(InterstitialAdOptions interstitialAdOptions, ClickHandler clickHandler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 drops the handler argument and stores null in its place.
        this(interstitialAdOptions, (i & 2) != 0 ? null : clickHandler);
    }
}
