/*
 * Immutable value holding a delegate, a crossfade duration and an optional placeholder painter,
 * with equals, hashCode and toString based on those three values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.painter.Painter;

public final class ResolveResult {
    public static final int $stable = 0;
    public final ResolveDelegate delegate;
    /**
     * Packed duration kept as a raw long and handled only through TimeDuration's helpers for
     * equality, hashing and formatting.
     */
    public final long crossfadeDuration;
    public final Painter placeholder;

    public ResolveResult(ResolveDelegate delegate, long crossfadeDuration, Painter placeholder, DefaultConstructorMarker marker) {
        this.delegate = delegate;
        this.crossfadeDuration = crossfadeDuration;
        this.placeholder = placeholder;
    }

    /**
     * Constructor for default arguments. Bit 2 of defaultsMask replaces the duration with zero and
     * bit 4 replaces the placeholder with null, so mask 6 resets both. The delegate is always
     * taken as given.
     */
    public ResolveResult(ResolveDelegate delegate, long crossfadeDuration, Painter placeholder, int defaultsMask, DefaultConstructorMarker marker) {
        this(delegate, (defaultsMask & 2) != 0 ? TimeDuration.Companion.getZERO_UwyO8pc() : crossfadeDuration, (defaultsMask & 4) != 0 ? null : placeholder, (DefaultConstructorMarker) null);
    }


    public final long getCrossfadeDuration_UwyO8pc() {
        return this.crossfadeDuration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ResolveResult)) return false;
        else {
            ResolveResult result = (ResolveResult) other;
            if (!Intrinsics.areEqual(delegate, result.delegate)) {
                return false;
            } else if (!TimeDuration.equals_impl0(crossfadeDuration, result.crossfadeDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(placeholder, result.placeholder))  return false;
            else return true;
        }
    }

    public final ResolveDelegate getDelegate() {
        return this.delegate;
    }

    public final Painter getPlaceholder() {
        return this.placeholder;
    }

    @Override
    public int hashCode() {
        ResolveDelegate delegate = this.delegate;
        // Standard combination with 31, in which a null delegate or placeholder counts as 0. This
        // matches equals, where two nulls are equal.
        int result = (delegate == null ? 0 : delegate.hashCode()) * 31;
        int result1 = (TimeDuration.hashCode_impl(this.crossfadeDuration) + result) * 31;
        Painter placeholder = this.placeholder;
        return result1 + (placeholder != null ? placeholder.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The duration is formatted through TimeDuration rather than printed as the raw long.
        String duration = TimeDuration.toString_impl_2(this.crossfadeDuration);
        return "ResolveResult(delegate=" + this.delegate + ", crossfadeDuration=" + duration + ", placeholder=" + this.placeholder + ')';
    }
}
