/*
 * Stores values keyed by StructuredConcurrency in a Compose snapshot state map, seeded from at
 * least one key-value pair passed to the constructor. contains$ui, get$ui and set$ui act directly
 * on that map, so writes go through snapshot state.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.SnapshotStateKt;

public final class LocalStateMap extends ComposeModifierNode {
    public static final int $stable = 0;
    public final StateMap states = SnapshotStateKt.mutableStateMapOf();

    public LocalStateMap(Pair<? extends StructuredConcurrency, ? extends Object> pair, Pair<? extends StructuredConcurrency, ? extends Object>... pairArr) {
        super(null);
        this.states.put(pair.getFirst(), pair.getSecond());
        // putAll runs after the first put, so a later pair that repeats a key overwrites the
        // earlier value.
        this.states.putAll(kotlin.collections.MapsKt.toMap(pairArr));
    }

    @Override
    public boolean contains$ui(StructuredConcurrency structuredConcurrency) {
        return this.states.containsKey(structuredConcurrency);
    }

    @Override
    public <T> T get$ui(StructuredConcurrency structuredConcurrency) {
        T t = (T) this.states.get(structuredConcurrency);
        // An absent key and a key mapped to null both return null; contains$ui tells them apart.
        if (t == null) {
            return null;
        }
        return (T) t;
    }

    @Override
    public <T> void set$ui(StructuredConcurrency structuredConcurrency, T t) {
        this.states.put(structuredConcurrency, t);
    }
}
