/*
 * Describes a named, prioritized player provider whose static helpers look up providers through
 * ServiceProviderRegistry.INSTANCE. Ordering uses that registry's PRIORITY_ORDER comparator. The
 * raw compareTo(Object) casts its argument, so comparing with anything other than a PlayerFactory
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public interface PlayerFactory extends Comparable {

    ServiceProviderRegistry Companion = ServiceProviderRegistry.INSTANCE;

    static PlayerFactory getFirst() {
        return Companion.getFirst();
    }

    static Set<PlayerFactory> getProviders() {
        return Companion.getProviders();
    }

    static <T extends PlayerFactory> T getTypeOf(Class<? extends T> kClass) {
        return Companion.getTypeOf(kClass);
    }

    default int compareTo(PlayerFactory other) {
        return ServiceProviderRegistry.PRIORITY_ORDER.compare(this, other);
    }

    com.naver.ads.video.player.e create(Context context);

    CacheManager getCacheManager();

    String getName();

    int getPriority();

    @Override
    default int compareTo(Object other) {
        return compareTo((PlayerFactory) other);
    }
}
