/*
 * Marker CoroutineContext element with no state of its own; all instances share the static Key,
 * and every context operation is delegated to the standard Element default implementations.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoroutineElement implements CoroutineContext.Element {
    /**
     * Because plus on a context replaces any element with an equal key, adding another
     * CoroutineElement replaces the one already present.
     */
    public static final ElementKey Key = new ElementKey(null);

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    /**
     * Defines no equals, so key lookups match only this same Key instance; the constructor
     * argument is ignored.
     */
    public static final class ElementKey implements CoroutineContext.Key {
        public ElementKey(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
