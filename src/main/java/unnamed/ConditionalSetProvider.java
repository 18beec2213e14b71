/*
 * Supplies a set holding at most one ContextualSource. Whether the set is filled depends on
 * whether the settings provider returns a JSON object. The ad request info and the UI executor are
 * fetched on every call, even when they end up unused.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class ConditionalSetProvider implements ObjectProvider {
    public final CompositeResponse adProvider;
    public final CompositeResponse settingsProvider;

    public ConditionalSetProvider(CompositeResponse ojr, CompositeResponse ojr2) {
        this.adProvider = ojr;
        this.settingsProvider = ojr2;
    }

    /**
     * The factory keeps its first and third providers as the ad and settings providers.
     */
    public static ConditionalSetProvider create(CompositeResponse ojr, CompositeResponse ojr2, CompositeResponse ojr3) {
        return new ConditionalSetProvider(ojr, ojr3);
    }

    @Override
    public final Object get() {
        Set set;
        AdRequestInfo adRequestInfo = (AdRequestInfo)this.adProvider.get();
        CloseableExecutorService ui = ExecutorProvider.provideUiq();
        JSONObject settings = (JSONObject)this.settingsProvider.get();
        // With null settings the result is the shared immutable empty set. Otherwise it is a
        // one-element set.
        if (settings == null) {
            set = Collections.EMPTY_SET;
        } else {
            set = Collections.singleton(new ContextualSource(adRequestInfo, ui));
        }
        Checks.checkSet(set);
        return set;
    }
}
