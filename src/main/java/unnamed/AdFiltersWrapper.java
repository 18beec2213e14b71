/*
 * Wraps optional frequency-cap filters and converts them to the platform AdFilters type through
 * its builder. Equality, hashing and the string form all follow the wrapped filters, including
 * when they are null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.adservices.common.AdFilters;

public final class AdFiltersWrapper {
    public final FrequencyCapFiltersWrapper frequencyCapFilters;

    public AdFiltersWrapper(FrequencyCapFiltersWrapper frequencyCapFilters) {
        this.frequencyCapFilters = frequencyCapFilters;
    }

    public final FrequencyCapFiltersWrapper getFrequencyCapFilters() {
        return this.frequencyCapFilters;
    }

    public final AdFilters convertToAdServices$ads_adservices_release() {
        AdFilters.Builder builder = new AdFilters.Builder();
        FrequencyCapFiltersWrapper filters = this.frequencyCapFilters;
        // With no filters, null is passed to setFrequencyCapFilters rather than skipping the
        // setter.
        AdFilters build = builder.setFrequencyCapFilters(filters != null ? filters.convertToAdServices$ads_adservices_release() : null).build();
        return build;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AdFiltersWrapper) && Intrinsics.areEqual(this.frequencyCapFilters, ((AdFiltersWrapper) obj).frequencyCapFilters);
    }

    @Override
    public int hashCode() {
        FrequencyCapFiltersWrapper filters = this.frequencyCapFilters;
        if (filters != null) {
            return filters.hashCode();
        }
        // A null wrapped value hashes to 0. This matches equals, where Intrinsics.areEqual treats
        // two nulls as equal.
        return 0;
    }

    @Override
    public String toString() {
        return "AdFilters: frequencyCapFilters=" + this.frequencyCapFilters;
    }
}
