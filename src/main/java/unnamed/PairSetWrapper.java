/*
 * Turns each string pair it receives into a StringPairEvent and dispatches it through the base
 * class. Because onPair is synchronized, concurrent calls dispatch one at a time.
 */
package unnamed;

import java.util.Set;

public final class PairSetWrapper extends AdEventDispatcherBase implements PairListener {
    public PairSetWrapper(Set set) {
        super(set);
    }

    @Override
    public final synchronized void onPair(String str, String str2) {
        dispatch(new StringPairEvent(str, str2));
    }
}
