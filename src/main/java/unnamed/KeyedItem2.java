/*
 * Base FlowableSource that stores one key object, fixed at construction and returned by getKey.
 */
package unnamed;

public abstract class KeyedItem2 extends FlowableSource {

    public final Object key;

    public KeyedItem2(Object obj) {
        this.key = obj;
    }

    public Object getKey() {
        return this.key;
    }
}
